package com.mivora.amos.boot.module.common.api.service;

/** Service of FailureMaintain records. */
public interface IFailureMaintainService {
}
