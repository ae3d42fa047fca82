package com.mivora.amos.boot.module.jcs.api.service;

/**
 * <p>
 * 接口请求源 服务类
 * </p>
 *
 */
public interface IControllerLogService{

}
