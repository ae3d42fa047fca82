package com.mivora.amos.boot.module.jcs.api.service;

/**
 * <p>
 * 警情表 服务类
 * </p>
 *
 */
public interface IAlertFormService{

}
