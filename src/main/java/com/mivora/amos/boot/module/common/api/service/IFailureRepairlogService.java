package com.mivora.amos.boot.module.common.api.service;

/** Service of FailureRepairlog records. */
public interface IFailureRepairlogService {
}
