package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.entity.FireVehicle;

	/**
	 * <p>
	 * 车辆 Mapper 接口
	 * </p>
	 */
	public interface FireVehicleMapper extends BaseMapper<FireVehicle> {
       
	}
