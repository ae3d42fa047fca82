/*
 * One row of an equipment listing: warehouse, name, code, storage address, category, amount held
 * and unit.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class BuildingListVO {


    /**
     * Unlike the private fields, id is public, so it can be read directly as well as through the
     * Lombok accessors.
     */
    public Long id;
    /**
     * 仓库名称
     *
     */
    private String warehouseName;

    /**
     * 设备名称
     *
     */
    private String equipmentName;

    /**
     * 装备编码
     *
     */
    private String code;

    /**
     * 存放地址
     *
     */
    private String equipmentAddress;

    /**
     * 设备类型名称
     *
     */
    private String categoryName;

    /**
     * 拥有数量
     *
     */
    private String amount;

    /**
     * 单位名称
     *
     */
    private String unitName;
}
