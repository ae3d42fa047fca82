/*
 * Carries a device's id, custom code, name and numeric facility type as a Lombok data object.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class MaintenanceResourceVo {

    /**
     * 设备id(主键id)
     */
    private Long id;

    /**
     * 设备自定义编号(法定编号)
     */
    private String code;

    /***
     * 设备名称
     */
    private String name;

    /**
     * 消防设施类型
     */
    private Integer type;
}
