package com.mivora.amos.boot.module.common.api.service;

/** Service of WaterResourceHydrant records. */
public interface IWaterResourceHydrantService {
}
