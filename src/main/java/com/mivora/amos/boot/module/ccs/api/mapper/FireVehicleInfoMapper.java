package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.entity.FireVehicleInfo;

	/**
	 * <p>
	 * Mapper 接口
	 * </p>
	 */
	public interface FireVehicleInfoMapper extends BaseMapper<FireVehicleInfo> {

	
	}
