/*
 * Maps one row of the t_equipment_detail table for MyBatis-Plus and also serves as the request and
 * response model described to Swagger. Fields without @TableField(exist = false) are read and
 * written as columns. The others are ignored in SQL and only carry related data, such as the
 * linked equipment, manufacturer info, file lists and display names. Lombok generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode
@Accessors
@ApiModel
@TableName("t_equipment_detail")
public class EquipmentDetail extends BaseEntity {
    /**
     * Fixed serialization version, so serialized instances stay compatible while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * 编码
     */
    @ApiModelProperty(value = "编码")
    private String code;

    /**
     * 设备台账id
     */
    @ApiModelProperty(value = "设备台账id")
    private Long equipmentId;

    /**
     * 设备台账名称
     */
    @ApiModelProperty(value = "设备台账名称")
    private String equipmentName;

    /**
     * Holds the whole linked equipment record in memory only. The table keeps just equipmentId and
     * equipmentName, so code that needs this object must fill it itself.
     */
    @TableField(exist = false)
    private Equipment equipment;
    /**
     * 设备分类名称
     */
    @TableField(exist = false)
    private String categoryName;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 创建人
     */
    @ApiModelProperty(value = "创建人")
    private Long creatorId;

    /**
     * 生产厂家id
     */
    @ApiModelProperty(value = "生产厂家id")
    private Long manufacturerId;

    /**
     * 生产厂家名称
     */
    @TableField(exist = false)
    private String manufacturerName;

    /**
     * 生产厂家信息
     */
    @TableField(exist = false)
    private ManufacturerInfo manufacturerInfo;

    /**
     * 规格型号
     */
    @ApiModelProperty(value = "规格型号")
    private String standard;

    /**
     * 维保周期
     */
    @ApiModelProperty(value = "维保周期")
    private BigDecimal maintenanceCycle;

    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间")
    private Date updateDate;

    /**
     * 代理商
     */
    @ApiModelProperty(value = "代理商")
    private String agent;

    /**
     * 品牌
     */
    @ApiModelProperty(value = "品牌")
    private String brand;

    /**
     * 合同号
     */
    @ApiModelProperty(value = "合同号")
    private String contractCode;

    /**
     * 出厂日期
     */
    @JsonFormat
    @TableField(exist = false)
    @ApiModelProperty(value = "出厂日期")
    private Date productionDate;

    /**
     * 交货日期
     */
    @JsonFormat
    @TableField(exist = false)
    @ApiModelProperty(value = "交货日期")
    private Date deliveryDate;

    /**
     * 性能指标
     */
    @ApiModelProperty(value = "性能指标")
    private String perfQuotaStr;

    /**
     * 有效期
     */
    @ApiModelProperty(value = "有效期")
    private String expiryDate;

    /**
     * 区间价格
     */
    @ApiModelProperty(value = "区间价格")
    private String priceInterregional;

    /**
     * 国家
     */
    @ApiModelProperty(value = "国家")
    private String country;

    /**
     * 是否进口
     */
    @ApiModelProperty(value = "是否进口")
    private Boolean isImport;

    /**
     * 供应商id
     */
    @ApiModelProperty(value = "供应商id")
    private String supplierId;

    /**
     * 图片
     */
    @TableField(exist = false)
    private List<UploadFile> img;

    /**
     * 视频
     */
    @TableField(exist = false)
    private List<UploadFile> video;

    /**
     * 证书
     */
    @TableField(exist = false)
    private List<UploadFile> certification;

    /**
     * 说明书
     */
    @TableField(exist = false)
    private List<UploadFile> instruction;

    /**
     * 设备型号属性参数
     */
    @TableField(exist = false)
    private List<EquProperty> equPropertyList;

    /**
     * Company code and company name are both stored columns, and nothing in this class keeps the
     * two in step.
     */
    @ApiModelProperty(value = "所属公司")
    private String orgCode;

    @ApiModelProperty(value = "所属公司名称")
    private String companyName;

    /**
     * The department uses the same pairing: code and name are each persisted separately.
     */
    @ApiModelProperty(value = "所属部门")
    private String departmentOrgcode;

    @ApiModelProperty(value = "所属部门名称")
    private String departmentName;

    /**
     * Display name only, not persisted; the stored value is the country field above.
     */
    @TableField(exist = false)
    private String countryName;

    /**
     * Not persisted; the stored unit reference is unitId below.
     */
    @TableField(exist = false)
    private String unitName;

    /**
     * The area is stored, but longitude and latitude below are not columns, so coordinates survive
     * only in the transferred object.
     */
    @ApiModelProperty(value = "位置")
    private String area;

    /**
     * 经度
     */
    @ApiModelProperty(value = "经度")
    @TableField(exist = false)
    private Double longitude;

    /**
     * 纬度
     */
    @ApiModelProperty(value = "纬度")
    @TableField(exist = false)
    private Double latitude;
    /**
     * 质量证明文件
     */
    @TableField(exist = false)
    private List<UploadFile> quality;
    /**
     * 操作规程
     */
    @TableField(exist = false)
    private List<UploadFile> operation;

    /**
     * The category id is a String, unlike the Long ids used for equipment and manufacturer, so
     * lookups must compare it as text.
     */
    @ApiModelProperty(value = "装备分类id")
    private String equCategoryId;

    /**
     * Because the code is a String, a check for the unused state must compare with the text "0",
     * not the number 0.
     */
    @ApiModelProperty(value = "使用状态编码，0 为未使用")
    private String statusCode;

    /** 所在车辆id */
    private Long carId;
    /** 删除标记 */
    private Integer deleted;
    /** 使用时长 */
    private String useDate;
    /** 状态 */
    private Integer status;
    /** 所属单位编码 */
    private String unitId;
    /** 当前单位 */
    private String currentUnitId;
    /** 规格快照（JSON） */
    private String specses;
    /** 图片 */
    @TableField(exist = false)
    private List<UploadFile> imageList;
    /**
     * Stored in this row as a String id, not a Long.
     */
    @ApiModelProperty(value = "所属单元（设备档案）id")
    private String fkWorkfileId;

    @ApiModelProperty(value = "部件模块")
    private String module;

    /**
     * Stored as a String, so it cannot be compared directly with the Long equipmentId without
     * conversion.
     */
    @ApiModelProperty(value = "根设备id")
    private String rootEquipmentId;

    // 以下为旧版装备明细服务（EquipmentDetailServiceImpl 的保存、分页、修改、删除）读写的成员，不是本表的列
    @TableField(exist = false)
    private Boolean isDelete;
    /**
     * Not persisted, unlike the name and code columns above, so setting only equName or equCode
     * leaves the stored name and code unchanged.
     */
    @TableField(exist = false)
    private String equName;
    @TableField(exist = false)
    private String equCode;
    /**
     * Not persisted, so this value never reaches the table on insert or update.
     */
    @TableField(exist = false)
    private Long detailId;
    /**
     * Unlike updateDate above, this field is not a column, so writing it does not change the
     * stored update time.
     */
    @TableField(exist = false)
    private Date updatedDate;
    @TableField(exist = false)
    private String linkType;
    @TableField(exist = false)
    private String measureUnit;
    @TableField(exist = false)
    private String equId;
    @TableField(exist = false)
    private String categoryTypeName;
    /**
     * This list and each file list after it are transport only, and saving the entity writes none
     * of them.
     */
    @TableField(exist = false)
    private List<UploadFile> detailFileList;
    @TableField(exist = false)
    private List<UploadFile> handBookList;
    @TableField(exist = false)
    private List<UploadFile> trainingFileList;
    @TableField(exist = false)
    private List<UploadFile> maintenanceFileList;
    @TableField(exist = false)
    private List<UploadFile> ledgerFileList;
    @TableField(exist = false)
    private List<UploadFile> surveyorFileList;
}
