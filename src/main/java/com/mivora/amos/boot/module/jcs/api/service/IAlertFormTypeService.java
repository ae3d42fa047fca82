package com.mivora.amos.boot.module.jcs.api.service;

/**
 * <p>
 * 警情类型表 服务类
 * </p>
 *
 */
public interface IAlertFormTypeService{

}
