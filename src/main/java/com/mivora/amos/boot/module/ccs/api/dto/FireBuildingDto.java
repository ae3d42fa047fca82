/*
 * Carries one node of a building hierarchy for a station, with its identifiers, classification,
 * counts, photo, coordinates and extra attributes. Lombok generates the accessors, and the node
 * can nest further nodes of the same type through its children list, so one object can hold a
 * whole subtree.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireBuildingDto extends BaseDto {

    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("站场代码")
    private String stationCode;

    @ApiModelProperty("站场名称")
    private String stationName;

    @ApiModelProperty("mrid")
    private String mrid;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("分类-编码")
    private String classify;

    /**
     * Counts and coordinates are held as strings, so nothing here checks that they are numeric.
     */
    @ApiModelProperty("楼层数")
    private String floorNumber;

    @ApiModelProperty("设备数")
    private String equipmentNumber;

    @ApiModelProperty("上级父节点ID")
    private String parentMrid;

    @ApiModelProperty("父节点集合")
    private String treeMrids;

    @ApiModelProperty("类型-编码")
    private String type;

    @ApiModelProperty("照片地址")
    private String photoUrl;

    @ApiModelProperty("经度")
    private String lng;

    @ApiModelProperty("纬度")
    private String lat;

    @ApiModelProperty("坐标")
    private String position;

    @ApiModelProperty("其他属性")
    private String attribute;

    /**
     * Because this list holds the same type, the generated equals and hashCode walk the entire
     * subtree.
     */
    @ApiModelProperty("子节点")
    private List<FireBuildingDto> children;

    @ApiModelProperty("资源类型标识")
    private String psrType;

    @ApiModelProperty("上级节点ID")
    private String parentId;

    @ApiModelProperty("所属消防站ID")
    private String fireStationId;

    @ApiModelProperty("拆解视图")
    private String unpackView;
}
