/*
 * Flat record of equipment on a car, joining car, equipment detail, stock detail, specific item
 * and warehouse location identifiers with display names; Lombok generates accessors, equality and
 * toString.
 */
package com.mivora.equipmanage.common.vo;

import java.util.Date;
import lombok.Data;

@Data
public class EquipmentOnCarVo {

    private Long carId;

    private Long equipmentDetailId;

    private Long stockDetailId;

    /**
     * Boxed Double, so the amount stays null until set.
     */
    private Double amount;

    private Long equipmentSpecificId;

    private String equipmentSpecificName;

    private String equipmentSpecificCode;

    private String equipmentName;

    private String status;

    private String area;

    private Long warehouseId;

    private Long warehouseStructureId;

    private Long equipmentOnCarId;

    private Date createDate;

    /**
     * 装备名称
     */
    private String equipDefinitionName;

    /**
     * 所属组织机构编号
     */
    private String bizOrgCode;

}
