package com.mivora.amos.boot.module.ccs.api.service;

	/**
	 * FmeaService 接口
	 */
	public interface IFireFmeaStatisticsService {
}
