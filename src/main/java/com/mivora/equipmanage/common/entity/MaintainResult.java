/*
 * Records when the next maintenance is due for a single piece of equipment, identified by its
 * code, mapped to table t_maintain_result with Lombok chained accessors.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="Company对象", description="保养结果")
@TableName("t_maintain_result")
public class MaintainResult extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Both columns are named explicitly here rather than left to the default name conversion.
     */
    @TableField("single_equip_code")
    private String singleEquipCode;

    @TableField("next_maintenance_time")
    private Date nextMaintenanceTime;

}
