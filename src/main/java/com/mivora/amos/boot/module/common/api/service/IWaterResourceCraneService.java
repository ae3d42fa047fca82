package com.mivora.amos.boot.module.common.api.service;

/** Service of WaterResourceCrane records. */
public interface IWaterResourceCraneService {
}
