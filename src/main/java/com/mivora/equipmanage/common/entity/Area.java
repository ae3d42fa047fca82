package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * Setters return this so calls can be chained, and equals and hashCode compare only the fields
 * declared in this class.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "Area对象", description = "")
public class Area {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "分区名称")
    private String              name;
    @ApiModelProperty(value = "分区编码")
    private String              code;
    @ApiModelProperty(value = "分区类型")
    private String              type;
    /**
     * 父分区id
     */
    @ApiModelProperty(value = "父分区id")
    private Long                parentId;
    @ApiModelProperty(value = "备注")
    private String              remark;
    /**
     * 分区风险点
     */
    @ApiModelProperty(value = "分区风险点")
    @TableField
    private Long                riskPointId;

    /**
     * A boxed Boolean, so this flag can be null when it has not been set.
     */
    @ApiModelProperty(value = "是否删除 0 否 1 删除")
    private Boolean             isDelete;
    @ApiModelProperty(value = "所属组织编码")
    @TableField
    private String              orgCode;

    @ApiModelProperty(value = "创建人id")
    @TableField
    private Long                creatorId;
    private String              bizOrgName;
    private String              bizOrgCode;

}
