/*
 * Holds one video device record for list views. It carries connection details (address, port,
 * login, channel), creator and organisation data, playback addresses, map coordinates and preset
 * positions. Most fields carry an explicit @TableField column name. distance and status have no
 * column annotation. @Data supplies the accessors, and each @ApiModelProperty documents the field
 * for the API.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@ApiModel
public class VideoListVo  {

    @ApiModelProperty(name = "id", notes = "视频id")
    @com.fasterxml.jackson.databind.annotation.JsonSerialize(using = com.fasterxml.jackson.databind.ser.std.ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(name = "code", notes = "设备编码")
    @TableField("code")
    private String code;

    /**
     * Held as a String, so the device codes in the note are compared as text, for example "1"
     * rather than the number 1.
     */
    @ApiModelProperty(name = "type", notes = "设备型号 0：aqare 1：haikang 2:DAHUA")
    @TableField("type")
    private String type;

    @ApiModelProperty(name = "ip", notes = "设备的广域网IP")
    @TableField("ip")
    private String ip;

    @ApiModelProperty(name = "account", notes = "登录地址的账号")
    @TableField("account")
    private String account;

    @ApiModelProperty(name = "password", notes = "登录地址的密码")
    @TableField("password")
    private String password;

    @ApiModelProperty(name = "port", notes = "设备的广域网端口")
    @TableField("port")
    private String port;

    @ApiModelProperty(name = "tube", notes = "通道号")
    @TableField("tube")
    private String tube;

    /**
     * Boxed Long, so it is null when no creator id is set, unlike a primitive.
     */
    @ApiModelProperty(name = "creatorId", notes = "创建人id")
    @TableField("creator_id")
    private Long creatorId;

    @ApiModelProperty(name = "creatorName", notes = "创建人名称")
    @TableField("creator_name")
    private String creatorName;

    @ApiModelProperty(name = "companyName", notes = "创建人单位")
    @TableField("company_name")
    private String companyName;

    @ApiModelProperty(name = "orgCode", notes = "创建人单位code")
    @TableField("org_code")
    private String orgCode;

    @ApiModelProperty(name = "departmentName", notes = "部门")
    @TableField("department_name")
    private String departmentName;

    /**
     * The column name keeps its mixed case, unlike the snake_case columns around it, so it must
     * match the stored column exactly.
     */
    @ApiModelProperty(name = "departmentOrgcode", notes = "部门code")
    @TableField("department_orgCode")
    private String departmentOrgcode;

    /**
     * Nothing in this class builds this value from the other fields, so changing ip, port or tube
     * leaves it unchanged.
     */
    @ApiModelProperty(name = "rtspAddress", notes = "广域网地址专用，还原ip+port+account+password+tube完整视频地址")
    @TableField("rtsp_address")
    private String rtspAddress;

    @ApiModelProperty(name = "url", notes = "播放地址")
    @TableField("url")
    private String url;

    @ApiModelProperty(name = "carmeraType", notes = "摄像头类型： （对应id为6的字典，0=芸台，1=鹰眼，2=融合，3=固定，4=枪机，5=云台防抖枪机，6=雷达球，7=共享单车视频，8=活体筛查）")
    @TableField("carmera_type")
    private String carmeraType;

    @ApiModelProperty(name = "position3d", notes = "3d地图坐标")
    @TableField("position_3d")
    private String position3d;

    @ApiModelProperty(name = "token", notes = "三方平台推过来的token")
    @TableField("token")
    private String token;

    @ApiModelProperty(name = "name", notes = "设备名称")
    @TableField("name")
    private String name;

    @ApiModelProperty(name = "remark", notes = "备注")
    @TableField("remark")
    private String remark;

    @ApiModelProperty(name = "img", notes = "监控图片")
    @TableField("img")
    private String img;

    @ApiModelProperty(name = "address", notes = "监控地址")
    @TableField("address")
    private String address;

    /**
     * Boxed, so missing coordinates stay null rather than reading as 0.0.
     */
    @ApiModelProperty(name = "longitude", notes = "经度")
    @TableField("longitude")
    private Double longitude;

    @ApiModelProperty(name = "latitude", notes = "纬度")
    @TableField("latitude")
    private Double latitude;

    @ApiModelProperty(name = "presetPosition", notes = "预置位坐标（JSON字符串）")
    @TableField("preset_position")
    private String presetPosition;

    @ApiModelProperty(name = "distance", notes = "距离")
    private Double distance;

    /**
     * Primitive boolean defaults to false, so a record whose status is never set reads as offline.
     * Lombok names its getter isStatus().
     */
    @ApiModelProperty(name = "status", notes = "无人机是否在线，false表示离线，true表示在线")
    private boolean status;
}
