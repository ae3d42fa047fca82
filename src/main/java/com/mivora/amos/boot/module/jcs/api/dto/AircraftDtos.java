/*
 * Holds one aircraft model's dimensions, engine and fuel details, weights, capacities, safety
 * notes and image or model paths. It serves both as a spreadsheet row through EasyExcel's
 * BaseRowModel and as a Swagger-documented API payload. Fields marked ExcelProperty are the sheet
 * columns. None of them sets a name or index, so renaming or moving a field can change the sheet
 * layout. Engine type and fuel type are the only fields tied to an ExplicitConstraint source. Each
 * has a sibling code field marked ExcelIgnore, so the code stays out of the spreadsheet mapping
 * while still being part of the object.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import java.util.List;
import io.swagger.annotations.ApiModelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import com.mivora.amos.boot.module.common.api.enums.CommonExplicitConstraint;
import lombok.Data;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;

/**
 * Lombok's Data generates setters for every non-static field, plus equals and hashCode over this
 * class's own fields only. State inherited from BaseRowModel is not compared. The serial warning
 * is suppressed even though a serialVersionUID is declared below.
 */
@SuppressWarnings("serial")
@Data
public class AircraftDtos extends BaseRowModel {

    /**
     * A fixed value keeps serialized instances compatible when fields are added or removed.
     * ExcelIgnore keeps the spreadsheet mapping from treating this constant as a column.
     */
    @ExcelIgnore
    private static final long serialVersionUID = 1L;

    /**
     * 机型
     */
    @ExcelProperty
    @ApiModelProperty(value = "机型")
    private String aircraftModel;

    /**
     * 机型全称
     */
    @ExcelProperty
    @ApiModelProperty(value = "机型全称")
    private String fullName;

    /**
     * 机身全长(单位：米)
     */
    @ExcelProperty
    @ApiModelProperty(value = "机身全长")
    private Double aircraftLength;

    /**
     * 客舱长度(单位：米)
     */
    @ExcelProperty
    @ApiModelProperty(value = "客舱长度")
    private Double cabinLength;

    /**
     * 尾翼高
     */
    @ExcelProperty
    @ApiModelProperty(value = "尾翼高")
    private Double tailHeight;

    /**
     * 翼展
     */
    @ExcelProperty
    @ApiModelProperty(value = "翼展")
    private Double wingspan;

    /**
     * 机身直径
     */
    @ExcelProperty
    @ApiModelProperty(value = "机身直径")
    private Double fuselageDiameter;

    /**
     * 翼面积
     */
    @ExcelProperty
    @ApiModelProperty(value = "翼面积")
    private Double wingspanArea;

    /**
     * 发动机种类
     */
    @ExplicitConstraint(source = CommonExplicitConstraint.BRIDGER_ENGINE_TYPE)
    @ExcelProperty
    @ApiModelProperty(value = "发动机种类")
    private String engineType;

    /**
     * 发动机种类code
     */
    @ExcelIgnore
    @ApiModelProperty(value = "发动机种类code")
    private String engineTypeCode;

    /**
     * 发动机数量
     */
    @ExcelProperty
    @ApiModelProperty(value = "发动机数量")
    private Integer enginesmNum;

    /**
     * 发动机型号、推力及厂商
     */
    @ExcelProperty
    @ApiModelProperty(value = "发动机型号、推力及厂商")
    private String engineModel;

    /**
     * 燃油种类
     */
    @ExplicitConstraint(source = CommonExplicitConstraint.BRIDGER_FUEL_TYPE)
    @ExcelProperty
    @ApiModelProperty(value = "燃油种类")
    private String fuelType;

    /**
     * 燃油种类code
     */
    @ExcelIgnore
    @ApiModelProperty(value = "燃油种类code")
    private String fuelTypeCode;

    /**
     * 最大滑油加注量
     */
    @ExcelProperty
    @ApiModelProperty(value = "最大滑油加注量")
    private Double oilLoadMax;

    /**
     * 标准航程油量
     */
    @ExcelProperty
    @ApiModelProperty(value = "标准航程油量")
    private Double standardFuel;

    /**
     * 空机重量
     */
    @ExcelProperty
    @ApiModelProperty(value = "空机重量")
    private Double emptyWeight;

    /**
     * 结构材料
     */
    @ExcelProperty
    @ApiModelProperty(value = "结构材料")
    private String structuralMaterial;

    /**
     * 氧气瓶数量
     */
    @ExcelProperty
    @ApiModelProperty(value = "氧气瓶数量")
    private Integer oxygenCylinderNum;

    /**
     * 氧气瓶位置及数量
     */
    @ExcelProperty
    @ApiModelProperty(value = "氧气瓶位置及数量")
    private String oxygenCylinderLocation;

    /**
     * 座位数
     */
    @ExcelProperty
    @ApiModelProperty(value = "座位数")
    private Integer seatNum;

    /**
     * 商载
     */
    @ExcelProperty
    @ApiModelProperty(value = "商载")
    private Double commercialLoad;

    /**
     * 仓容（立方米）
     */
    @ExcelProperty
    @ApiModelProperty(value = "仓容")
    private Double warehouseVolume;

    /**
     * 最大起飞重量
     */
    @ExcelProperty
    @ApiModelProperty(value = "最大起飞重量")
    private Double takeoffWeightNum;

    /**
     * 巡航速度
     */
    @ExcelProperty
    @ApiModelProperty(value = "巡航速度")
    private Double cruiseSpeedNum;

    /**
     * 航程
     */
    @ExcelProperty
    @ApiModelProperty(value = "航程")
    private Double voyage;

    /**
     * 安全设施情况
     */
    @ExcelProperty
    @ApiModelProperty(value = "安全设施情况")
    private String facilitie;

    /**
     * 客舱内部可燃物质
     */
    @ExcelProperty
    @ApiModelProperty(value = "客舱内部可燃物质")
    private String combustionMaterial;

    /**
     * 出入境通道情况
     */
    @ExcelProperty
    @ApiModelProperty(value = "出入境通道情况")
    private String exitPassage;

    /**
     * 备注
     */
    @ExcelProperty
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 外观图路径
     */
    @ExcelProperty
    @ApiModelProperty(value = "外观图路径")
    private String appearanceImages;

    /**
     * 平面图路径
     */
    @ExcelProperty
    @ApiModelProperty(value = "平面图路径")
    private String planeImages;

    /**
     * 紧急救援口置图路径
     */
    @ExcelProperty
    @ApiModelProperty(value = "紧急救援口置图路径")
    private String rescueImages;

    /**
     * 发动机位置图路径
     */
    @ExcelProperty
    @ApiModelProperty(value = "发动机位置图路径")
    private String positionImages;

    /**
     * 3D模型路径
     */
    @ExcelProperty
    @ApiModelProperty(value = "3D模型路径")
    private String models;

    /**
     * Holds several entries as a list rather than a single string. Unlike every other instance
     * field, it carries neither ExcelProperty nor ExcelIgnore, so only its API description is
     * declared here.
     */
    @ApiModelProperty(value = "相关案例图片")
    private List<String> scenePicture;
}
