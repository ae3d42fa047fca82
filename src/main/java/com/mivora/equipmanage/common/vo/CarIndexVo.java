package com.mivora.equipmanage.common.vo;

import lombok.Data;

import java.util.List;

/**
 * 车辆指标概览：一辆车的基本信息、车况和物联指标（车辆看板、物联概览的行）
 */
@Data
public class CarIndexVo {

    /** 车辆id */
    private Long id;

    /** 车辆名称 */
    private String name;

    /** 车牌号 */
    private String vid;

    /** 车牌号（同 vid） */
    private String carNumber;

    /** 物联编码 */
    private String iotCode;

    /** 所属单位编码 */
    private String orgCode;

    /** 车辆状态 */
    private String status;

    /** 车况（故障/隐患/正常/脱管） */
    private String state;

    /** 主题色 */
    private String themeColor;

    /** 车辆图片 */
    private String carImg;

    /** 启动状态指标值 */
    private String startStatus;

    /** 行驶里程（带单位，如 "35m"） */
    private String vehicleDrivingMileage;

    /** 车辆属性（指标）查询用的属性 key */
    private List<String> propertyKeys;
}
