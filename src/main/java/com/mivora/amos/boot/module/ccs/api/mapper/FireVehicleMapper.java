package com.mivora.amos.boot.module.ccs.api.mapper;

	/**
	 * <p>
	 * 车辆 Mapper 接口
	 * </p>
	 */
	public interface FireVehicleMapper {
       
	}
