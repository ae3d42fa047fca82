package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 报警对象表 Mapper 接口
 * </p>
 *
 */
public interface AlertSubmittedObjectMapper{

}
