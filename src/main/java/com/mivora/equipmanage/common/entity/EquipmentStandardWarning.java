/*
 * Holds one row of t_equipment_standard_warning: BigDecimal amount totals for an equipment
 * standard, together with an equipment type, status, organization code and creation date.
 * MyBatis-Plus maps it through the table named on the class, and every setter returns the
 * instance, so a row can be filled in one chained call.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import java.math.BigDecimal;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * Generated equals and hashCode use only the fields declared here, not BaseEntity's; because
 * BigDecimal equality counts scale, two rows whose totals are 5.0 and 5.00 compare unequal.
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
@TableName("t_equipment_standard_warning")
public class EquipmentStandardWarning extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private Long equipmentStandardId;

    /**
     * Amount fields are nullable wrapper objects that nothing here defaults to zero, so callers
     * summing or comparing them must handle null first.
     */
    private BigDecimal totalDeployAmount;

    private BigDecimal totalBackupAmount;

    private BigDecimal totalMatchAmount;

    private BigDecimal totalNeedAmount;

    private BigDecimal missAmount;

    private BigDecimal realAmount;

    /**
     * Type, status and organization code are plain strings that this class does not validate, so
     * any value, including null or empty, is stored as given.
     */
    private String equipmentType;

    private String status;

    private String orgCode;

    private Date dateCreated;

    public Long getEquipmentStandardId(){
        return equipmentStandardId;
    }

    public BigDecimal getTotalDeployAmount(){
        return totalDeployAmount;
    }

    public BigDecimal getTotalBackupAmount(){
        return totalBackupAmount;
    }

    public BigDecimal getTotalMatchAmount(){
        return totalMatchAmount;
    }

    public BigDecimal getTotalNeedAmount(){
        return totalNeedAmount;
    }

    public BigDecimal getMissAmount(){
        return missAmount;
    }

    public BigDecimal getRealAmount(){
        return realAmount;
    }

    public String getEquipmentType(){
        return equipmentType;
    }

    public String getStatus(){
        return status;
    }
    public String getOrgCode(){
        return orgCode;
    }

    public Date getDateCreated(){
        return dateCreated;
    }

    public EquipmentStandardWarning setEquipmentStandardId(Long equipmentStandardId) {
        this.equipmentStandardId = equipmentStandardId;
        return this;
    }

    public EquipmentStandardWarning setTotalDeployAmount(BigDecimal totalDeployAmount) {
        this.totalDeployAmount = totalDeployAmount;
        return this;
    }

    public EquipmentStandardWarning setTotalBackupAmount(BigDecimal totalBackupAmount) {
        this.totalBackupAmount = totalBackupAmount;
        return this;
    }

    public EquipmentStandardWarning setTotalMatchAmount(BigDecimal totalMatchAmount) {
        this.totalMatchAmount = totalMatchAmount;
        return this;
    }

    public EquipmentStandardWarning setTotalNeedAmount(BigDecimal totalNeedAmount) {
        this.totalNeedAmount = totalNeedAmount;
        return this;
    }

    /**
     * Stores the value as given; this class does not derive it from the other amounts, so it
     * agrees with them only if the caller computes it.
     */
    public EquipmentStandardWarning setMissAmount(BigDecimal missAmount) {
        this.missAmount = missAmount;
        return this;
    }

    public EquipmentStandardWarning setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
        return this;
    }

    public EquipmentStandardWarning setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
        return this;
    }

    public EquipmentStandardWarning setStatus(String status) {
        this.status = status;
        return this;
    }

    public EquipmentStandardWarning setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    public EquipmentStandardWarning setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }
}
