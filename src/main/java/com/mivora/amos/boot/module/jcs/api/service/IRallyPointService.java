package com.mivora.amos.boot.module.jcs.api.service;

/**
 * <p>
 * 绑定调度中心表 服务类
 * </p>
 *
 */
public interface IRallyPointService{

}
