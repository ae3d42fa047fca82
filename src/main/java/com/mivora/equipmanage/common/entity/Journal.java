/*
 * Maps a row of t_journal, a log entry that records an operation together with the equipment
 * detail, warehouse structure, stock detail or car involved, the amount, the operator with company
 * and department, and the related bill. Unlike the other entities, it does not extend BaseEntity
 * and declares its own id. With IdType.ASSIGN_ID, MyBatis-Plus generates the id on insert when it
 * is null. ToStringSerializer writes the id to JSON as a string, so 64-bit values keep full
 * precision in JavaScript clients. The hand-written setters return this for chaining; Lombok
 * supplies accessors for id, journalType, billNo, operateUser and the fields declared after the
 * setters.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.mivora.equipmanage.common.enums.JournalTypeEnum;

@Data
@Accessors()
@EqualsAndHashCode
@ApiModel
@TableName("t_journal")
public class Journal {

    private static final long serialVersionUID=1L;

    /**
     * 主键
     */
    @TableId(type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty
    private Long equipmentDetailId;

    @ApiModelProperty
    private Long warehouseStructureId;

    @ApiModelProperty
    private String state;

    /**
     * amount is a Double and is separate from the Integer operationQuantity declared at the end;
     * either may be null.
     */
    @ApiModelProperty
    private Double amount;

    @ApiModelProperty
    private String remark;

    @ApiModelProperty
    private Long stockDetailId;

    @ApiModelProperty
    private Long carId;

    @ApiModelProperty
    @TableField
    private Long userId;

    @ApiModelProperty
    @TableField
    private String userName;

    @ApiModelProperty
    @TableField
    private String companyName;

    /**
     * orgCode and departmentOrgcode are distinct columns, so a company-level code and a
     * department-level code are kept side by side on each entry.
     */
    @ApiModelProperty
    @TableField
    private String orgCode;

    @ApiModelProperty
    @TableField
    private String departmentName;

    @ApiModelProperty
    @TableField
    private String departmentOrgcode;

    /**
     * 日志类型 (报废执行, 维修 ...)
     */
    @ApiModelProperty
    private JournalTypeEnum journalType;

    /**
     * 单据号
     */
    @ApiModelProperty
    private String billNo;

    /**
     * 操作人名称
     */
    @ApiModelProperty
    private String operateUser;

	public Long getEquipmentDetailId() {
		return equipmentDetailId;
	}

	public Long getWarehouseStructureId() {
		return warehouseStructureId;
	}

	public String getState() {
		return state;
	}

	/**
	 * Returns a boxed Double, so callers must check for null before unboxing into arithmetic.
	 */
	public Double getAmount() {
		return amount;
	}

	public String getRemark() {
		return remark;
	}

	public Long getStockDetailId() {
		return stockDetailId;
	}

	public Long getCarId() {
		return carId;
	}

	public Long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getDepartmentOrgcode() {
		return departmentOrgcode;
	}

	/**
	 * Each setter assigns its field and returns this, so an entry can be built in one expression,
	 * e.g. new Journal().setState(s).setAmount(2.0).setRemark(r).
	 */
	public Journal setEquipmentDetailId(Long equipmentDetailId) {
		this.equipmentDetailId = equipmentDetailId;
		return this;
	}

	public Journal setWarehouseStructureId(Long warehouseStructureId) {
		this.warehouseStructureId = warehouseStructureId;
		return this;
	}

	public Journal setState(String state) {
		this.state = state;
		return this;
	}

	public Journal setAmount(Double amount) {
		this.amount = amount;
		return this;
	}

	public Journal setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public Journal setStockDetailId(Long stockDetailId) {
		this.stockDetailId = stockDetailId;
		return this;
	}

	public Journal setCarId(Long carId) {
		this.carId = carId;
		return this;
	}

	public Journal setUserId(Long userId) {
		this.userId = userId;
		return this;
	}

	public Journal setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public Journal setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public Journal setOrgCode(String orgCode) {
		this.orgCode = orgCode;
		return this;
	}

	public Journal setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
		return this;
	}

	public Journal setDepartmentOrgcode(String departmentOrgcode) {
		this.departmentOrgcode = departmentOrgcode;
		return this;
	}

    /** 操作（1 装车 -1 卸车 10 灭火剂装车 21 耗损） */
    private String operation;
    /** 操作数量 */
    private Integer operationQuantity;
    /** 装备分类id */
    private Long categoryId;
    /** 装备分类名称 */
    private String categoryName;
    /** 单据id */
    private Long billId;
    /** 操作方式 */
    private String operationMethod;
    /** 操作人id */
    private String operationUserId;
}
