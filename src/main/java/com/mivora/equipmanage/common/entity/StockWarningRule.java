/*
 * Holds one row of the t_stock_warning_rule table as a MyBatis-Plus entity, linking a warehouse
 * and stock id to an amount, with creation and revision audit data, an organisation code, and
 * equipment, company and department details. Each hand-written setter stores its argument and
 * returns the same instance, so several can be chained in one expression. Because
 * @EqualsAndHashCode() has no arguments, equality compares only the fields declared here and
 * ignores those of BaseEntity.
 */
package com.mivora.equipmanage.common.entity;

import java.math.BigDecimal;
import java.util.Date;
import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@EqualsAndHashCode()
@Accessors()
@ApiModel
@TableName("t_stock_warning_rule")
public class StockWarningRule extends BaseEntity {

    /**
     * Fixing the id at 1 lets instances serialized earlier still deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty()
    private Long warehouseId;

    @ApiModelProperty()
    private Long stockId;

    /**
     * BigDecimal keeps the amount exact, but equality uses BigDecimal.equals, which also compares
     * scale, so rules holding 5 and 5.00 are not equal.
     */
    @ApiModelProperty()
    private BigDecimal amount;

    @ApiModelProperty()
    private Date dateUpdated;

    @ApiModelProperty()
    private Long reviserId;

    @ApiModelProperty()
    private Date dateCreated;

    @ApiModelProperty()
    private Long creatorId;

    @ApiModelProperty()
    private String orgCode;
    private Long equipmentId;
    private String companyName;
    private String departmentName;
    private String departmentOrgcode;

    public Long getWarehouseId() {
        return warehouseId;
    }

    public Long getStockId() {
        return stockId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Date getDateUpdated() {
        // Returns the stored Date itself, so mutating it changes this entity; getDateCreated
        // behaves the same way.
        return dateUpdated;
    }

    public Long getReviserId() {
        return reviserId;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public Long getEquipmentId() {
        return equipmentId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentOrgcode() {
        return departmentOrgcode;
    }

    /**
     * Returns this so calls chain, e.g. new StockWarningRule().setWarehouseId(1L).setStockId(2L)
     * yields one entity with both ids set; every setter below works the same way.
     */
    public StockWarningRule setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public StockWarningRule setStockId(Long stockId) {
        this.stockId = stockId;
        return this;
    }

    public StockWarningRule setAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public StockWarningRule setDateUpdated(Date dateUpdated) {
        this.dateUpdated = dateUpdated;
        return this;
    }

    public StockWarningRule setReviserId(Long reviserId) {
        this.reviserId = reviserId;
        return this;
    }

    public StockWarningRule setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    public StockWarningRule setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
        return this;
    }

    public StockWarningRule setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    public StockWarningRule setEquipmentId(Long equipmentId) {
        this.equipmentId = equipmentId;
        return this;
    }

    public StockWarningRule setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public StockWarningRule setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        return this;
    }

    public StockWarningRule setDepartmentOrgcode(String departmentOrgcode) {
        this.departmentOrgcode = departmentOrgcode;
        return this;
    }
}
