package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FireTeam;

/**
 * Mapper of FireTeam.
 */
public interface FireTeamMapper extends BaseMapper<FireTeam> {
}
