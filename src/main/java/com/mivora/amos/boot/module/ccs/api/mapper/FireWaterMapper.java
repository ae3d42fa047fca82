package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.entity.FireWater;

/**
 * <p>
 * 水Mapper接口
 * </p>
 */
public interface FireWaterMapper extends BaseMapper<FireWater> {


}
