package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.entity.FireBuilding;

/**
 * 建筑物 Mapper 接口
 */
public interface FireBuildingMapper extends BaseMapper<FireBuilding> {
}
