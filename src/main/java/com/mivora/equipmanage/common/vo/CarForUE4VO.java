package com.mivora.equipmanage.common.vo;
import com.mivora.equipmanage.common.entity.CarProperty;
import java.util.List;

import lombok.Data;

/**
 * 供UE4使用的车辆数据封装VO(车辆对象)
 */
@Data
public class CarForUE4VO {

    /**
     * id
     */
    private Long id;

    /**
     * 车牌号
     */
    private String carNum;

    /**
     * 车型
     */
    private String carType;

    /**
     * 是否进口
     */
    private String isImport;

    /**
     * 品牌
     */
    private String brand;

    /**
     * 国别
     */
    private String country;

    /**
     * 标准
     */
    private String standard;

    /**
     * 整车厂名称
     */
    private String manufacturerName;

    /**
     * CCC认证
     */
    private String cccAuth;

    /**
     * 底盘国别
     */
    private String chassisCountry;

    /**
     * 底盘品牌
     */
    private String chassisBrand;

    /** 车辆照片 */
    private String vehiclePhoto;

    /** 车辆属性 */
    private List<CarProperty> carProperty;

    /** 负责人 */
    private String userName;
}
