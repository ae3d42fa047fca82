package com.mivora.amos.boot.module.common.api.service;

/** Service of FailureVerify records. */
public interface IFailureVerifyService {
}
