package com.mivora.equipmanage.common.dto;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import java.time.LocalDateTime;

/**
 * 建筑表
 */
@Data
@Accessors(chain = true)
@ApiModel
public class BuildingDto {
    //标识Id
    @ApiModelProperty(value = "建筑id" )
    private String id;
    //标识mRid
    @ApiModelProperty(value = "标识mRid" )
    private String mRid;
    //建筑名称
    @ApiModelProperty(value = "建筑名称" )
    private String name;
    //别名
    @ApiModelProperty(value = "别名" )
    private String aliasName;
    //建筑描述
    @ApiModelProperty(value = "建筑描述" )
    private String description;
    //使用用途
    @ApiModelProperty(value = "使用用途" )
    private String usePurpose;
    //设计单位
    @ApiModelProperty(value = "设计单位" )
    private String designUnit;
    //施工单位
    @ApiModelProperty(value = "施工单位" )
    private String constructionUnit;
    //建造日期   
    @ApiModelProperty(value = "建造日期" )
    private LocalDateTime buildDate;
    //消检日期    
    @ApiModelProperty(value = "消检日期" )
    private LocalDateTime fireInspectionDate;
    //坐标
    @ApiModelProperty(value = "坐标" )
    private String coordinates;
    //建筑高度(米)
    @ApiModelProperty(value = "建筑高度(米)" )
    private String height;
    //是否直建筑
    @ApiModelProperty(value = "是否直建筑" )
    private Boolean rect;
    //占地面积m2
    @ApiModelProperty(value = "占地面积m2" )
    private BigDecimal area;
    //平面图
    @ApiModelProperty(value = "平面图" )
    private String plan;
    //立面图
    @ApiModelProperty(value = "立面图" )
    private String elevations;
    //建筑地上层数
    @ApiModelProperty(value = "建筑地上层数" )
    private Integer abovegroundFloors;
    //建筑地下层数
    @ApiModelProperty(value = "建筑地下层数" )
    private Integer undergroundFloors;
    //耐火极限 1-4级
    @ApiModelProperty(value = "耐火极限 1-4级" )
    private String fireResistanceRating;
    //所属区域
    @ApiModelProperty(value = "所属区域" )
    private String regionId;


}
