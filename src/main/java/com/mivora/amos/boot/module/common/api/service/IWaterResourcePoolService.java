package com.mivora.amos.boot.module.common.api.service;

/** Service of WaterResourcePool records. */
public interface IWaterResourcePoolService {
}
