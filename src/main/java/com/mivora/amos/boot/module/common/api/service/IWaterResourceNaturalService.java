package com.mivora.amos.boot.module.common.api.service;

/** Service of WaterResourceNatural records. */
public interface IWaterResourceNaturalService {
}
