/*
 * Holds one vehicle's details in a flat record: its fleet team, equipment and catalogue entry,
 * manufacturer, import and certification flags, IoT binding, images and attachments. Swagger
 * annotations document each field for the API. Lombok @Data generates getters, setters, equals,
 * hashCode and toString over all fields, so two instances are equal only when every field, lists
 * included, is equal.
 */
package com.mivora.equipmanage.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;
import java.util.Map;

/**
 * 车辆信息表
 *
 */
@Data
@ApiModel
public class CarInfoDto {

    @ApiModelProperty(name = "id", value = "车辆id")
    private Long id;

    @ApiModelProperty(name = "name", value = "车辆名称")
    private String name;

    /**
     * Team id is a String while the vehicle, equipment and category ids are Long, so callers must
     * convert types when matching these keys.
     */
    @ApiModelProperty(name = "teamId", value = "车队id")
    private String teamId;

    @ApiModelProperty(name = "teamName", value = "车队名称/组织" )
    private String teamName;

    @ApiModelProperty(name = "carNum", value = "车牌号")
    private String carNum;

    @ApiModelProperty(name = "equipmentId", value = "车辆装备vid")
    private Long equipmentId;

    @ApiModelProperty(name = "equipmentName", value = "车辆装备名称")
    private String equipmentName;

    @ApiModelProperty(name = "categoryName", value = "装备目录")
    private String categoryName;

    @ApiModelProperty(name = "categoryId", value = "装备目录id")
    private Long categoryId;

    /**
     * Holds the state code, while carStateDesc below carries its display text; nothing in this
     * class keeps the two in step.
     */
    @ApiModelProperty(name = "carState", value = "车辆状态")
    private String carState;

    @ApiModelProperty(name = "carStateDesc", value = "车辆状态描述")
    private String carStateDesc;

    @ApiModelProperty(name = "brand", value = "品牌")
    private String brand;

    @ApiModelProperty(name = "standard", value = "规格型号")
    private String standard;

    @ApiModelProperty(name = "chassisBrand", value = "底盘品牌")
    private String chassisBrand;

    @ApiModelProperty(name = "manufacturerId", value = "生产企业")
    private Long manufacturerId;

    @ApiModelProperty(name = "chassisCountry", value = "底盘国产/进口")
    private String chassisCountry;

    @ApiModelProperty(name = "country", value = "国产/进口")
    private String country;

    /**
     * A boxed Boolean, so null means not set, which is distinct from false; the same holds for
     * cccAuth.
     */
    @ApiModelProperty(name = "isImport",value = "是否进口")
    private Boolean isImport;

    @ApiModelProperty(name = "qrCode", value = "二维码")
    private String qrCode;

    @ApiModelProperty(name = "maintenanceCycle", value = "运行时间/累计行驶里程")
    private String maintenanceCycle;

    @ApiModelProperty(name = "cccAuth", value = "是否3c")
    private Boolean cccAuth;

    @ApiModelProperty(name = "iotCode", value = "物联设备id")
    private String iotCode;

    @ApiModelProperty(name = "agencyId", value = "机构ID")
    private String agencyId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    
    @ApiModelProperty(name = "image", value = "图片")
    private List<String> image;

    /**
     * Each attachment is an untyped String-to-Object map, so readers must agree on keys with
     * whoever fills the list and cast the values themselves.
     */
    @ApiModelProperty(name = "resourceList",value = "车辆附件列表")
    private  List<Map<String, Object>> resourceList;

    @ApiModelProperty(name = "userName", value = "人员")
    private String userName;
}
