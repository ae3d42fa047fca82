package com.mivora.amos.boot.module.jcs.api.service;

/**
 * <p>
 * 客户端位置信息推送记录 服务类
 * </p>
 *
 */
public interface IAlertLocationLogService{

}
