/*
 * Flat data holder describing one piece of equipment for display: identifiers, QR codes, image,
 * location, organisation, coordinates and status flags. Lombok @Data generates getters, setters,
 * equals, hashCode and toString from every field. Most fields also carry Swagger @ApiModelProperty
 * markers.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class EquipTypeImgAmountVO {

    @ApiModelProperty
    private Long id;

    /**
     * Unlike the count in EquipTypeAmountVO, amount here is a String, so it can be null and no
     * numeric parsing happens in this class.
     */
    @ApiModelProperty
    private String amount;

    @ApiModelProperty
    private String qrCode;

    @ApiModelProperty
    private String fullqrCode;

    @ApiModelProperty
    private String equipmentName;

    @ApiModelProperty
    private String code;

    @ApiModelProperty
    private String iotCode;

    @ApiModelProperty
    private String unitName;

    @ApiModelProperty
    private String standard;

    @ApiModelProperty
    private String img;

    @ApiModelProperty
    private String   warehouseStructureName;

    @ApiModelProperty
    private String systemName;

    @ApiModelProperty
    private String manufacturerName;

    @ApiModelProperty
    private String status;

    @ApiModelProperty
    private String type;

    /**
     * These flags are boxed Booleans, so they can be null when unset, which is distinct from
     * false.
     */
    @ApiModelProperty
    private Boolean isMaintenance;

    @ApiModelProperty
    private Boolean isinspection;

    private String eqtype;

    @ApiModelProperty
    private Long stockDetailId;

    @ApiModelProperty
    private String bizOrgName;

    @ApiModelProperty
    private String bizOrgCode;

    @ApiModelProperty
    private String belongBuildName;

    @ApiModelProperty
    private Double longitude;

    @ApiModelProperty
    private Double latitude;

    @ApiModelProperty
    private Double equipStatus;

    @ApiModelProperty
    private String  carNum;

    @ApiModelProperty
    private String  systemType;

    @ApiModelProperty
    private String  other;

    @ApiModelProperty
    private String  equip;

}
