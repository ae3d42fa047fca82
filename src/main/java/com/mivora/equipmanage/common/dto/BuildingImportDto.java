/*
 * Holds one spreadsheet row of building and fire-safety data, read with EasyExcel, which binds
 * each field to the column whose header text matches its @ExcelProperty value. Every field is a
 * String, so dates, floor numbers and head counts arrive as raw cell text that the consumer must
 * parse and validate.
 */
package com.mivora.equipmanage.common.dto;

import lombok.Data;
import com.alibaba.excel.annotation.ExcelProperty;

@Data
public class BuildingImportDto {
    //系统类型
    @ExcelProperty({"系统类型"})
    private String dataType;

    //建（构）筑物类型
    @ExcelProperty({"建（构）筑物类型"})
    private String buildingType;

    //统一赋码
    @ExcelProperty({"统一赋码"})
    private String code;

    //建筑结构类型
    @ExcelProperty({"建筑结构类型"})
    private String buildingCategory;

    //单位所在地址
    @ExcelProperty({"单位所在地址"})
    private String buildingAddress;

    //建（构）筑物名称
    @ExcelProperty({"建（构）筑物名称"})
    private String buildName;

    //所在楼层
    @ExcelProperty({"所在楼层"})
    private  String  inWhichBuild;

    //建造日期
    @ExcelProperty({"建造日期"})
    private String buildDate;

    //保护对象
    @ExcelProperty({"保护对象"})
    private String protectedObjects;

    //消防安全责任人
    @ExcelProperty({"消防安全责任人"})
    private String dutyUser;

    //投入使用时间
    @ExcelProperty({"投入使用时间"})
    private String putDate;

    //消防维保单位
    @ExcelProperty({"消防维保单位"})
    private String maintenanceCompany;

    //消防安全管理人数
    @ExcelProperty({"消防安全管理人数"})
    private String personNumber;

    //建（构）筑物位置描述
    @ExcelProperty({"建（构）筑物位置描述"})
    private String locationDescription;

    //建筑消防设施平面布置图
    @ExcelProperty({"建筑消防设施平面布置图"})
    private  String firePlan;

    //社会统一信用代码/证照号码
    @ExcelProperty({"社会统一信用代码/证照号码"})
    private  String licensesNumber;




}
