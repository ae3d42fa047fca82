/*
 * Describes one fire fighting system of a station for API responses, with Lombok accessors and an
 * equals/hashCode that includes the BaseDto fields.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FireFightingSystemDto", description = "消防系统")
public class FireFightingSystemDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("站场名称")
    private String stationName;

    @ApiModelProperty("站场编码")
    private String stationCode;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("mrid")
    private String mrid;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("地址")
    private String url;

    /**
     * Kept as free text, unlike firstMaintenanceDate and updateDate, which are Date values;
     * nothing here parses or checks it.
     */
    @ApiModelProperty("安装日期")
    private String installDate;

    @ApiModelProperty("负责人")
    private String chargePerson;

    @ApiModelProperty("负责人电话")
    private String chargePersonPhone;

    @ApiModelProperty("施工单位")
    private String constructionUnit;

    @ApiModelProperty("维保单位")
    private String maintenanceUnit;

    @ApiModelProperty("首次维保日期")
    private Date firstMaintenanceDate;

    @ApiModelProperty("维保频率")
    private String maintenanceFrequency;

    @ApiModelProperty("维保电话")
    private String maintenancePhone;

    @ApiModelProperty("更新时间")
    private Date updateDate;

    /**
     * Longitude and latitude are strings, so callers that compute with them must parse them; a
     * blank value is not rejected here.
     */
    @ApiModelProperty("经度")
    private String lng;

    @ApiModelProperty("纬度")
    private String lat;
}
