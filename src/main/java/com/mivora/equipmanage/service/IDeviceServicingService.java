package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.DeviceServicing;
import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.core.metadata.IPage;

/**
 * 设备维保信息表 服务类
 * </p>
 *
 */
public interface IDeviceServicingService extends IService<DeviceServicing> {

    /**
     * 新增维保记录; false when the record misses its equipment code or name.
     */
    boolean saveDeviceServicing(DeviceServicing deviceServicing);

    boolean deleteById(Long id);

    /**
     * Fills the null fields of each side from the other: the stored record takes the non-null
     * values given, and the given object receives the stored values it lacked.
     */
    boolean updateByIdDeviceServicing(DeviceServicing deviceServicing);

    DeviceServicing selectById(Long id);

    /**
     * Records equal to the non-null fields of the filter, of the status, whose equipment code or
     * name contains the keyword; newest first.
     */
    IPage<DeviceServicing> listPage(String keyword, String status, DeviceServicing deviceServicing);

}
