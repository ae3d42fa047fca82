package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.EquProperty;
import com.baomidou.mybatisplus.extension.service.IService;
import java.util.List;

/**
 * <p>
 * 设备属性 服务类
 * </p>
 *
 */
public interface IEquPropertyService extends IService<EquProperty> {

    /**
     * 一台设备（设备详情 id）的全部属性，带上指标名称、单位等
     */
    List<EquProperty> selectByEquipmentDetailId(String equipmentDetailId);

    /**
     * 保存一条属性：有 id 时更新，否则按设备详情和指标找到已有的一条更新，都没有时新增
     */
    boolean updateOne(EquProperty equProperty);

    /**
     * 从属性所指的指标带出指标名称、键、分组、单位
     */
    EquProperty populate(EquProperty property);

}
