/*
 * Carries one aircraft type's data both as a Swagger API model and as an EasyExcel row. Fields
 * with ExcelProperty map to sheet columns by their header text, so renaming a header breaks
 * matching with existing sheets. Fields with ExcelIgnore travel only through the API. Lombok Data
 * generates getters, setters, toString, equals and hashCode.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;
import java.util.List;

/**
 * With no options, the generated equals and hashCode compare every non-static field, including the
 * scenePicture list.
 */
@ApiModel
@Data
@EqualsAndHashCode
public class AircraftDto {

    /**
     * Being static, it is left out of the Lombok accessors and of equals and hashCode.
     */
    @ExcelIgnore
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "飞机型号")
    @ExcelProperty(value = "机型")
    private String aircraftModel;

    @ApiModelProperty(value = "全称")
    @ExcelProperty(value = "全称")
    private String fullName;

    @ApiModelProperty(value = "机身长度（米）")
    @ExcelProperty(value = "机身长度(米)")
    private Double aircraftLength;

    @ApiModelProperty(value = "客舱长度（米）")
    @ExcelProperty(value = "客舱长度(米)")
    private Double cabinLength;

    @ApiModelProperty(value = "尾翼高度（米）")
    @ExcelProperty(value = "尾翼高度(米)")
    private Double tailHeight;

    @ApiModelProperty(value = "翼展（米）")
    @ExcelProperty(value = "翼展(米)")
    private Double wingspan;

    @ApiModelProperty(value = "机身直径（米）")
    @ExcelProperty(value = "机身直径(米)")
    private Double fuselageDiameter;

    @ApiModelProperty(value = "翼展面积（米）")
    @ExcelProperty(value = "翼展面积(米)")
    private Double wingspanArea;

    /**
     * The sheet holds only this column for the engine type, while the matching engineTypeCode
     * below is ignored by Excel, so an imported row has no code until something outside this class
     * sets it.
     */
    @ApiModelProperty(value = "动力装置类型")
    @ExplicitConstraint
    @ExcelProperty(value = "动力装置类型")
    private String engineType;

    @ExcelIgnore
    @ApiModelProperty(value = "动力装置类型code")
    private String engineTypeCode;

    @ApiModelProperty(value = "动力装置数量")
    @ExcelProperty(value = "动力装置数量")
    private Integer enginesmNum;

    @ApiModelProperty(value = "发动机型号")
    @ExcelProperty(value = "发动机型号")
    private String engineModel;

    /**
     * Pairs with fuelTypeCode the same way engineType pairs with engineTypeCode.
     */
    @ApiModelProperty(value = "燃油类型")
    @ExplicitConstraint
    @ExcelProperty(value = "燃油类型")
    private String fuelType;

    @ExcelIgnore
    @ApiModelProperty(value = "燃油编码")
    private String fuelTypeCode;

    @ApiModelProperty(value = "滑油最大装载量（米³）")
    @ExcelProperty(value = "滑油最大装载量（米³）")
    private Double oilLoadMax;

    @ApiModelProperty(value = "标准燃油（米³）")
    @ExcelProperty(value = "标准燃油（米³）")
    private Double standardFuel;

    @ApiModelProperty(value = "飞机空重（KG）")
    @ExcelProperty(value = "飞机空重（KG）")
    private Double emptyWeight;

    @ApiModelProperty(value = "结构材料（如铝合金、玻璃钢、塑料等）")
    @ExcelProperty(value = "结构材料（如铝合金、玻璃钢、塑料等）")
    private String structuralMaterial;

    @ApiModelProperty(value = "氧气瓶数量")
    @ExcelProperty(value = "氧气瓶数量")
    private Integer oxygenCylinderNum;


    @ApiModelProperty(value = "氧气瓶位置")
    @ExcelProperty(value = "氧气瓶位置")
    private String oxygenCylinderLocation;

    @ApiModelProperty(value = "座位数（排布形态）")
    @ExcelProperty(value = "座位数（排布形态）")
    private Integer seatNum;

    /**
     * From here on, the Excel header drops the unit that the API description states, so sheet
     * values must already be in those units.
     */
    @ApiModelProperty(value = "商载（米³）")
    @ExcelProperty(value = "商载")
    private Double commercialLoad;

    @ApiModelProperty(value = "仓库容积（米³）")
    @ExcelProperty(value = "仓库容积")
    private Double warehouseVolume;

    /**
     * The API states tonnes here but kilograms for emptyWeight, so comparing them needs a
     * conversion: 70 here equals 70000 there.
     */
    @ApiModelProperty(value = "最大起飞重量（吨）")
    @ExcelProperty(value = "最大起飞重量")
    private Double takeoffWeightNum;

    @ApiModelProperty(value = "巡航速度（千米/时）")
    @ExcelProperty(value = "巡航速度")
    private Double cruiseSpeedNum;

    @ApiModelProperty(value = "航程（千米）")
    @ExcelProperty(value = "航程")
    private Double voyage;

    @ApiModelProperty(value = "登机桥配置设施")
    @ExcelProperty(value = "登机桥配置设施")
    private String facilitie;

    @ApiModelProperty(value = "可燃物料")
    @ExcelProperty(value = "可燃物料")
    private String combustionMaterial;

    @ApiModelProperty(value = "安全撤离通道")
    @ExcelProperty(value = "安全撤离通道")
    private String exitPassage;

    @ApiModelProperty(value = "备注")
    @ExcelProperty(value = "备注")
    private String remark;

    /**
     * This and the other image and model fields are ignored by Excel, so rows built from a sheet
     * leave them null.
     */
    @ApiModelProperty(value = "外观图片")
    @ExcelIgnore
    private String appearanceImages;


    @ApiModelProperty(value = "飞机图片")
    @ExcelIgnore
    private String planeImages;


    @ApiModelProperty(value = "救援图片")
    @ExcelIgnore
    private String rescueImages;


    @ApiModelProperty(value = "点位指引图片")
    @ExcelIgnore
    private String positionImages;


    /**
     * Its API description lists four model URLs, which all share this one string.
     */
    @ApiModelProperty(value = ">=尺寸模型url>=室内模型url>=室内模型pano2url>=室内模型pano3url")
    @ExcelIgnore
    private String models;


    /**
     * This is the only list-typed field, and it too is kept out of the sheet.
     */
    @ApiModelProperty(value = "现场图片")
    @ExcelIgnore
    private List<String> scenePicture;
}
