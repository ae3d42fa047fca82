/*
 * Pages hazardous-chemical records by several text filters.
 */
package com.mivora.amos.boot.module.common.api.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.FireChemicalDto;

/** Hazardous chemicals. */
public interface IFireChemicalService {

    /**
     * isDelete is a primitive boolean, so it cannot be left null.
     */
    Page<FireChemicalDto> queryForFireChemicalPage(Page<FireChemicalDto> page, String name, String cardnumber, String indexNo, String code, String type, boolean isDelete);
}
