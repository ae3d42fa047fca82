package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.MaintenanceCompany;

/**
 * Mapper of MaintenanceCompany.
 */
public interface MaintenanceCompanyMapper extends BaseMapper<MaintenanceCompany> {
}
