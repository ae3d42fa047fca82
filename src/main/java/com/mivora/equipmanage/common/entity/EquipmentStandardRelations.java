/*
 * Represents one row of t_equipment_standard_relations, linking an equipment id to an equipment
 * standard id with a creation date; the hand-written setters return the instance, so a row can be
 * built in one chained expression.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * Lombok skips accessors already written here, and its equals and hashCode cover only the three
 * fields declared in this class, not those from BaseEntity.
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
@TableName("t_equipment_standard_relations")
public class EquipmentStandardRelations extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private Long equipmentStandardId;

    private Long equipmentId;

    private Date dateCreated;

    public Long getEquipmentStandardId(){
        return equipmentStandardId;
    }
    public Long getEquipmentId(){
        return equipmentId;
    }
    public Date getDateCreated(){
        return dateCreated;
    }

    public EquipmentStandardRelations setEquipmentStandardId(Long equipmentStandardId) {
        this.equipmentStandardId = equipmentStandardId;
        return this;
    }

    public EquipmentStandardRelations setEquipmentId(Long equipmentId) {
        this.equipmentId = equipmentId;
        return this;
    }

    public EquipmentStandardRelations setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }
}
