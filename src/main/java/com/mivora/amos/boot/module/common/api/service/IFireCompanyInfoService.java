package com.mivora.amos.boot.module.common.api.service;

/**
 * Service of company information.
 */
public interface IFireCompanyInfoService {
}
