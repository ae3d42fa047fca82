package com.mivora.amos.boot.module.jcs.api.service;

/**
 * <p>
 * 安全报告-上报表 服务类
 * </p>
 *
 */
public interface IOrgUsrSafeReportService{

}
