/*
 * Holds one vehicle-mounted equipment record as plain string fields: name, type, plate number,
 * import flag, brand, manufacturer, model and vehicle brand.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class EquipmentAccountCarVo {


    private static final long serialVersionUID = 754715666233599L;

    /**
     * id
     */
    private String id;

    /**
     * 装备名称
     */
    private String name;

    /**
     * 装备类型
     */
    private String type;

    /**
     * 车牌号
     */
    private String carNum;

    /**
     * 是否进口
     */
    private String isImport;

    /**
     * 装备品牌
     */
    private String brand;

    /**
     * 装备厂家
     */
    private String facturer;

    /**
     * 规格型号
     */
    private String standard;

    /**
     * 车辆品牌
     */
    private String carBrand;
    

}
