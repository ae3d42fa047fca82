/*
 * Maps rows of table t_lochus_equipment through MyBatis-Plus onto a Lombok bean whose generated
 * setters return the instance, so setter calls can be chained.
 */
package com.mivora.equipmanage.common.entity;

import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel
@TableName("t_lochus_equipment")
public class LochusEquipment extends BaseEntity {

    private static final long serialVersionUID=1L;

    @ApiModelProperty
    private Date dateCreated;

    private Double amount;

    private String categoryCode;

    private Long equipmentId;

    private String equipmentName;

    private String orgCode;

    private String orgName;

    private String secondLevelCategoryName;

    private String status;

}
