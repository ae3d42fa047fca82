package com.mivora.amos.boot.module.common.api.service;

/** Service of FailureAudit records. */
public interface IFailureAuditService {
}
