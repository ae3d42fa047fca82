package com.mivora.amos.boot.module.ccs.api.mapper;

	/**
	 * <p>
	 * Mapper 接口
	 * </p>
	 */
	public interface FireVehicleInfoMapper {

	
	}
