package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 调度中心设备表 Mapper 接口
 * </p>
 *
 */
public interface ControllerEquipMapper{

}
