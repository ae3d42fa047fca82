/*
 * Queries duty shifts as a page or a list, optionally narrowed by code, with includeDeleted
 * choosing whether deleted shifts are returned.
 */
package com.mivora.amos.boot.module.common.api.service;

import java.util.List;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.DutyShiftDto;

/**
 * 值班班次业务层接口
 */
public interface IDutyShiftService {

    Page<DutyShiftDto> queryForDutyShiftPage(Page<DutyShiftDto> page, String code, Boolean includeDeleted);

    List<DutyShiftDto> queryForDutyShiftList(String code, Boolean includeDeleted);

    /**
     * Same list query without a code filter.
     */
    List<DutyShiftDto> queryForDutyShiftList(Boolean includeDeleted);
}
