package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 安全报告-上报表 Mapper 接口
 * </p>
 *
 */
public interface OrgUsrSafeReportMapper{

}
