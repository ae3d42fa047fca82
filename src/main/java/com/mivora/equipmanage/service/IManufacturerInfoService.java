package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.ManufacturerInfo;

import java.util.List;

/**
 * 设备制造商 服务类
 */
public interface IManufacturerInfoService extends IService<ManufacturerInfo> {

    /**
     * 引用该制造商的装备型号数。
     */
    int finduseManufacturer(Long id);

    /**
     * 与 name 重名的其他制造商名称，没有时为 null。
     */
    String checkName(String name, Long id);

    /**
     * 按条件分页查询；page、size 为空时返回全部。
     */
    IPage<ManufacturerInfo> getPageInfo(String page, String size, ManufacturerInfo manufacturerInfo);

    /**
     * 删除未被引用的制造商，返回删除的条数。
     */
    int deleteByWorkIds(List<Long> ids);

    /**
     * 名称校验提示。
     */
    String checkOne(String name, Long id);
}
