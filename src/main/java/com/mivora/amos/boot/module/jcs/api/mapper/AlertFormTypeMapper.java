package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 警情类型表 Mapper 接口
 * </p>
 *
 */
public interface AlertFormTypeMapper{

}
