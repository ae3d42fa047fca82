package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.entity.FireRpnChangeLog;

/**
 * 风险点 RPN 变化记录 Mapper 接口
 */
public interface FireRpnChangeLogMapper extends BaseMapper<FireRpnChangeLog> {
}
