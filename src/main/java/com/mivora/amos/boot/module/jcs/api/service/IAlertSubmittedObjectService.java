package com.mivora.amos.boot.module.jcs.api.service;

/**
 * <p>
 * 报警对象表 服务类
 * </p>
 *
 */
public interface IAlertSubmittedObjectService{

}
