package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.FormGroupColumn;

import java.util.List;
import java.util.Map;

/**
 * Columns of the form groups.
 */
public interface IFormGroupColumnService extends IService<FormGroupColumn> {

    List<FormGroupColumn> queryByGroup(String groupCode);

    /** Enumerated values of a column source: code → {key, label}. */
    Map<String, Map<String, Object>> processEnumData(String tableId, String enumDatabase);
}
