package com.mivora.amos.boot.module.common.api.service;

/** Service of WaterResourceIndex records. */
public interface IWaterResourceIndexService {
}
