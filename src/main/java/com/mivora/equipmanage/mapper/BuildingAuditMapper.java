package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.BuildingAudit;

/**
 * Mapper of BuildingAudit: building audit records; CRUD from BaseMapper.
 */
public interface BuildingAuditMapper extends BaseMapper<BuildingAudit> {
}
