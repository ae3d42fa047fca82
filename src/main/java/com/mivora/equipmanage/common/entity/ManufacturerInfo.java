/*
 * Maps one row of t_manufacturer_info to a Java object through MyBatis-Plus. It adds manufacturer
 * details such as contacts, staffing, capital and location to the fields inherited from
 * BaseEntity. Lombok generates the accessors, and the chained setters return this, so several can
 * be set in one expression.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel
@TableName("t_manufacturer_info")
public class ManufacturerInfo extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "生产单位名称")
    private String name;

    @ApiModelProperty(value = "地址")
    @TableField("address")
    private String address;

    @ApiModelProperty(value = "备注")
    @TableField("remark")
    private String remark;

    @ApiModelProperty(value = "联系方式")
    @TableField("contact_number")
    private String contactNumber;

    @ApiModelProperty(value = "维护服务")
    @TableField("maintenanceservices")
    private String maintenanceservices;

    @ApiModelProperty(value = "曾用名")
    @TableField("old_name")
    private String oldName;

    @ApiModelProperty(value = "法定代表人")
    @TableField("legal_rep")
    private String legalRep;

    @ApiModelProperty(value = "销售电话")
    @TableField("sales_tel")
    private String salesTel;

    @ApiModelProperty(value = "维保电话")
    @TableField("service_tel")
    private String serviceTel;

    /**
     * The API documents this value as the main responsible person, while the field and its column
     * are named technical_standard.
     */
    @ApiModelProperty(value = "主要负责人")
    @TableField("technical_standard")
    private String technicalStandard;

    /**
     * The column named number holds the employee count.
     */
    @ApiModelProperty(value = "员工数量")
    @TableField("number")
    private Integer number;

    @ApiModelProperty(value = "技术人员数量")
    @TableField("technician_number")
    private Integer technicianNumber;

    /**
     * Money amounts here and in registeredCapital use BigDecimal, which keeps exact decimal values
     * instead of binary floating point.
     */
    @ApiModelProperty(value = "固定资产")
    @TableField("fixed_assets")
    private BigDecimal fixedAssets;

    @ApiModelProperty(value = "测试设备")
    @TableField("testing_equipment")
    private String testingEquipment;

    @ApiModelProperty(value = "资质")
    @TableField("qualifications")
    private String qualifications;

    @ApiModelProperty(value = "历史沿革")
    @TableField("historical_evolution")
    private String historicalEvolution;

    @ApiModelProperty(value = "研究记录")
    @TableField("research_record")
    private String researchRecord;

    @ApiModelProperty(value = "生产产品")
    @TableField("product_type")
    private String productType;

    @ApiModelProperty(value = "图片")
    @TableField("img")
    private String img ;

    @ApiModelProperty(value = "注册资本")
    @TableField("registered_capital")
    private BigDecimal registeredCapital;

    /**
     * Each id field from here to provinceId has a matching text field (nature, type, country,
     * province) stored in its own column, and nothing in this class keeps the two in step.
     */
    @ApiModelProperty(value = "企业性质id")
    @TableField("nature_id")
    private Long natureId;

    @ApiModelProperty(value = "单位类型id")
    @TableField("type_id")
    private Long typeId;

    @ApiModelProperty(value = "国家ID")
    @TableField("country_id")
    private Long countryId;

    @ApiModelProperty(value = "省份ID")
    @TableField("province_id")
    private Long provinceId;

    @ApiModelProperty(value = "国家")
    @TableField("country")
    private String country;

    @ApiModelProperty(value = "企业性质")
    @TableField("nature")
    private String nature;

    @ApiModelProperty(value = "省份")
    @TableField("province")
    private String province;

    @ApiModelProperty(value = "单位类型")
    @TableField("type")
    private String type;

    @ApiModelProperty(value = "城市")
    @TableField("city")
    private String city;

    @ApiModelProperty(value = "区县")
    @TableField("county")
    private String county;



}
