/*
 * Carries one fire-fighting system's id, name, status, the responsible person's name and phone,
 * and a linked mRid, as shown in a 3D view, with Lombok @Data generating accessors, equals,
 * hashCode and toString.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class FireFightingSystem3dVo {
    /**
     * 主键id
     */
    @ApiModelProperty
    private Long id;
    /**
     * 消防系统名称
     */
    @ApiModelProperty
    private String name;
    /**
     * 状态
     */
    @ApiModelProperty
    private Integer status;
    /**
     * 消防系统负责人电话
     */
    @ApiModelProperty
    private String chargePersonPhone;
    /**
     * 消防系统负责人姓名
     */
    @ApiModelProperty
    private String chargePersonName;
    /**
     * 关联的mrid
     */
    @ApiModelProperty
    private String mRid;

    /**
     * Several core component ids are held in this one String rather than in a list.
     */
    @ApiModelProperty
    private String coreComponentIds;

}
