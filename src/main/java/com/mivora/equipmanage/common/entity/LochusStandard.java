/*
 * Maps rows of table t_lochus_standard through MyBatis-Plus onto a Lombok bean with chainable
 * setters, holding a name, organisation code, site-level description and status.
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
@TableName("t_lochus_standard")
public class LochusStandard extends BaseEntity {

    private static final long serialVersionUID=1L;

    @ApiModelProperty
    private Date dateCreated;

    private String name;

    private String orgCode;

    private String siteLevelDescription;

    private String status;

}
