/*
 * Maps t_source_scene rows, each binding one data source to one scene canvas. The row keeps the
 * scene name and the source type beside the two ids. Lombok's equals and hashCode include the
 * BaseEntity fields.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据源场景表: a data source (building, system, risk source ...) shown in a scene (canvas).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SourceScene对象")
@TableName("t_source_scene")
public class SourceScene extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "数据源id")
    private Long sourceId;

    @ApiModelProperty(value = "场景id")
    private Long sceneId;

    @ApiModelProperty(value = "场景名称")
    private String sceneName;

    /**
     * Says what kind of record sourceId refers to, since the id alone does not.
     */
    @ApiModelProperty(value = "数据源类型")
    private String type;

    @ApiModelProperty(value = "机构编码")
    private String orgCode;
}
