package com.mivora.amos.boot.module.ccs.api.mapper;

/**
 * <p>
 * 水Mapper接口
 * </p>
 */
public interface FireWaterMapper {


}
