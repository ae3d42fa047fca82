package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.RiskSourceScene;

/**
 * Risk-source scenes (t_risk_source_scene).
 */
public interface RiskSourceSceneMapper extends BaseMapper<RiskSourceScene> {
}
