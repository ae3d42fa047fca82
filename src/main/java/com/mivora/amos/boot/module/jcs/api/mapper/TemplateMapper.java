package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 模板表 Mapper 接口
 * </p>
 *
 */
public interface TemplateMapper{

}
