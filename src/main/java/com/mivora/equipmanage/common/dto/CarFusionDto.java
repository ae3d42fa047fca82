/*
 * Carries one vehicle's id, name and plate, the IoT device code bound to it and its configured
 * properties, with Lombok @Data generating the accessors, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.dto;

import io.swagger.annotations.ApiModelProperty;
import com.mivora.equipmanage.common.entity.vo.CarPropertyVo;
import lombok.Data;
import java.util.List;

/**
 * <p>
 * 车辆与物联设备映射表
 * </p>
 *
 */
@Data
public class CarFusionDto {
    @ApiModelProperty("车辆id")
    private Long id;

    @ApiModelProperty("车辆名称")
    private String name;

    @ApiModelProperty("车牌号")
    private String carNum;

    @ApiModelProperty("物联设备id")
    private String iotCode;

    @ApiModelProperty("车辆配置属性")
    private List<CarPropertyVo> carPropertyList;


}
