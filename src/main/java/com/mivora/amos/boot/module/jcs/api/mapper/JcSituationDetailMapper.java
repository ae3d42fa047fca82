package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 情况表 Mapper 接口
 * </p>
 *
 */
public interface JcSituationDetailMapper{

}
