package com.mivora.amos.boot.module.ccs.api.service;

	/**
	 * <p>
	 * 服务类
	 * </p>
	 */
	public interface IFireVehicleInfoService {

}
