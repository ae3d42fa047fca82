/*
 * Carries one equipment record as an API model, on top of BaseDto's id and dates: its location
 * from station through building, floor, area and room as code and name pairs, plus an address
 * text, photo lists by category, and the responsible department and user codes.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;

/**
 * <p>
 *  PMS设备Dto信息
 * </p>
 */
@Data
@EqualsAndHashCode
@ApiModel
public class EquipmentDto extends BaseDto   {
    
    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(value = "所属电站编码" )
    private String stationCode;
    
    @ApiModelProperty(value = "所属电站名称" )
    private String stationName;
    
    @ApiModelProperty(value = "设备编码" )
    private String mrid;
    
    @ApiModelProperty(value = "设备名称" )
    private String name;
    
    @ApiModelProperty(value = "所属部位编码" )
    private String areaMrid;
    
    @ApiModelProperty(value = "所属部位名称" )
    private String workArea;
    
    @ApiModelProperty(value = "所属建筑编码" )
    private String buildMrid;
    
    @ApiModelProperty(value = "所属建筑名称" )
    private String buildName;
    
    @ApiModelProperty(value = "所属楼层编码" )
    private String floorMrid;
    
    @ApiModelProperty(value = "所属楼层名称" )
    private String floorName;
    
    @ApiModelProperty(value = "所属部位编码" )
    private String roomMrid;
    
    @ApiModelProperty(value = "所属房间名称" )
    private String roomName;
    
    @ApiModelProperty(value = "位置描述" )
    private String address;
    
    /**
     * Each photo field holds a list of strings per category; Lombok's setter stores the given list
     * reference and the getter returns it without copying.
     */
    @ApiModelProperty(value = "基础数据照片" )
    private List<String> img;
    
    @ApiModelProperty(value = "动力系统照片" )
    private List<String> powerImg;
    
    @ApiModelProperty(value = "插头照片" )
    private List<String> pluggingImg;
    
    @ApiModelProperty(value = "路由照片" )
    private List<String> routeImg;
    
    @ApiModelProperty(value = "取水照片" )
    private List<String> fetchWaterImg;
   
    @ApiModelProperty(value = "负责部门编码" )
    private String chargeDept;
    
    @ApiModelProperty(value = "负责部门人员编码" )
    private String chargeUser;
  
    public EquipmentDto()
    {
      super();
    }
}
