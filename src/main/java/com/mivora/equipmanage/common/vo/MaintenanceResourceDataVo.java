/*
 * Describes one maintenance resource row: the ids, codes and names of the maintenance company,
 * owner unit, fire system, classification and facility, plus cycle, dates, location, building and
 * record or type details. Two Excel libraries read the same fields. EasyExcel uses @ExcelProperty
 * indexes 0 to 9 as column positions and skips every @ExcelIgnore field. EasyPOI uses the @Excel
 * names as column headers. Only eight fields carry @Excel, so maintenanceCompanyName and
 * maintenanceCycle become EasyExcel columns but not EasyPOI columns.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import java.util.Date;
import cn.afterturn.easypoi.excel.annotation.Excel;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonFormat;
import java.util.List;

@Data
@ApiModel
public class MaintenanceResourceDataVo {
    // 维保单位id
    @ExcelIgnore
    private Long maintenanceCompanyId;

    // 维保单位code
    @ExcelIgnore
    private String maintenanceCompanyCode;

    // 维保单位名称
    @ExcelProperty(index = 0)
    private String maintenanceCompanyName;

    // 所属单位Id
    @ExcelIgnore
    private Long ownerUnitId;

    // 所属单位code
    @ExcelIgnore
    private String ownerUnitCode;

    // 所属单位名称
    @ExcelProperty(index = 1)
    @Excel(name = "所属单位名称")
    private String ownerUnitName;

    // 消防系统id
    @ExcelIgnore
    private Long fireFightSysId;

    // 消防系统code
    @ExcelIgnore
    private String fireFightSysCode;

    // 消防系统名称
    @ExcelProperty(index = 2)
    @Excel(name = "消防系统名称")
    private String fireFightSysName;

    // 设备分类id
    @ExcelIgnore
    private Long classifyId;

    // 设备分类code
    @ExcelIgnore
    private String classifyCode;

    // 设备分类名称
    @ExcelProperty(index = 3)
    @Excel(name = "设备分类名称")
    private String classifyName;

    // 设备分类类型
    @ExcelIgnore
    private String classifyType;

    // 消防设施Id
    @ExcelIgnore
    private Long fireFacilityId;

    // 消防设施code
    @ExcelProperty(index = 4)
    @Excel(name = "消防设施code")
    private String fireFacilityCode;

    // 消防设施名称
    @ExcelProperty(index = 5)
    @Excel(name = "消防设施名称")
    private String fireFacilityName;

    // 消防设施类型
    @ExcelIgnore
    private String fireFacilityType;

    // 维保周期
    @ExcelProperty(index = 6)
    private Integer maintenanceCycle;

    // 维保到期时间
    @ExcelProperty(index = 7)
    @Excel(name = "维保到期时间", format = "yyyy-MM-dd", width = 20)
    @JsonFormat
    private Date maintenanceExpirationTime;

    // 维保详细地址
    @ExcelProperty(index = 8)
    @Excel(name = "设施安装位置")
    private String location;

    // 维保日期
    @ExcelProperty(index = 9)
    @Excel(name ="上次维保日期",format = "yyyy-MM-dd",width = 20)
    @JsonFormat
    private Date createDate;

    // 建筑id
    @ExcelIgnore
    private Long buildingId;

    // 建筑名称
    @ExcelIgnore
    private String buildingName;

    @ExcelIgnore
    private List<Long> buildingIds;

    // 是否是关联维保作业 true =》是 false =》否
    @ExcelIgnore
    private Boolean isRelation;

    // 主键id
    @ExcelIgnore
    private Long id;

    // 维保记录id
    @ExcelIgnore
    private Long recordId;

    // 设备全局编码
    @ExcelIgnore
    private String equipGlobalCode;

    // 类型编码
    @ExcelIgnore
    private String typeCode;

    // 检查项数量
    @ExcelIgnore
    private Integer itemCount;

    // 顶级类型
    @ExcelIgnore
    private String topType;

    // 排序号
    @ExcelIgnore
    private Integer orderNo;

    // 上级id
    @ExcelIgnore
    private Long parentId;

    // 分类id
    @ExcelIgnore
    private Long categoryId;

    // 类型名称
    @ExcelIgnore
    private String typeName;

    // 根设备id
    @ExcelIgnore
    private Long rootEquipId;

    // 根设备名称
    @ExcelIgnore
    private String rootEquipName;

    // 维保状态
    @ExcelIgnore
    private String status;
}
