package com.mivora.amos.boot.module.common.api.service;

/** Service of WaterResourceIot records. */
public interface IWaterResourceIotService {
}
