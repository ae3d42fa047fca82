/*
 * Flat holder for one equipment record's ids, QR code, name, stock amount, storage location,
 * status, unit and category code. It has no logic of its own.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Each field is
 * a wrapper type, so any field left unset stays null.
 */
@Data
public class DownloadEquipmentDataVO {
    /**
     *  id
     */
    private Long equipmentSpecificId;
    /**
     * 装备详情ID
     */
    private Long equipmentSpecificEquipmentDetailId;
    /**
     * 装备二维码
     */
    private String equipmentSpecificQrCode;

    /**
     *  设置该装备的管理方式
     */
    private Boolean equipmentSpecificSingle;

    /**
     *  装备代码
     */
    private String equipmentSpecificCode;

    /**
     *  装备名称
     */
    private String equipmentDetailName;
    /**
     *  性能指标
     */
    private String equipmentDetailPerfQuotaStr;
    /**
     * 装备类型
     */
    private Long equipmentId;
    private String equipmentPrefQuota;
    /**
     * This is a Double, so stock amounts may be fractional. Null means no amount was set.
     */
    private Double stockDetailAmount;

    /**
     * 位置
     */
    private String warehouseStructureName;
    private String description;
    /**
     * 所属货位
     */
    private Long stockDetailWarehouseStructureId;


    /**
     * 所属仓库
     */
    private Long stockDetailWarehouseId;

    /**
     *  状态
     */
    private String stockDetailStatus;

    /**
     *  装备库存流水id
     */
    private Long stockDetailId;

    /**
     * 计量单位
     */
    private Long unitId;
    /**
     * 计量单位
     */
    private String unitName;
    /**
     *  分类编码
     */
    private String categoryCode;
}
