package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

/**
 * 值班人员 服务类
 */
public interface DutyDetailsService {

    /** One page of the persons on duty today; keyword (an organisation code prefix) may be empty. */
    IPage<Map<String, Object>> dutyPersonPageList(int pageNo, int pageSize, String keyword);
}
