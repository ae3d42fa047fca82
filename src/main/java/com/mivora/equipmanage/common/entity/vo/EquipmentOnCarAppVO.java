package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

/**
 * 车载装备（移动端）：车上一件装备或一批灭火剂
 */
@Data
public class EquipmentOnCarAppVO {

    /** 车载关系id */
    private Long id;

    /** 车辆id */
    private Long carId;

    /** 装备id（库存明细id） */
    private String equipmentId;

    /** 库存明细id */
    private Long stockDetailId;

    /** 装备名称 */
    private String name;

    /** 装备编码 */
    private String code;

    /** 装备分类id */
    private Long categoryId;

    /** 状态 */
    private String status;

    /** 数量 */
    private Double amount;

    /** 单位 */
    private String unitName;

    /** 目标位置 */
    private String targetLocation;
}
