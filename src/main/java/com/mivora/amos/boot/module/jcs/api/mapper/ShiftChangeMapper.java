package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 执勤班次 Mapper 接口
 * </p>
 *
 */
public interface ShiftChangeMapper{

}
