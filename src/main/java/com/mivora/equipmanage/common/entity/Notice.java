/*
 * Maps wl_notice rows, with setters that chain. equals and hashCode include the BaseEntity fields.
 * The operation, the object name and the summary sit in three separate text fields, contentOne,
 * contentTwo and contentThree.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 消息通知：装备、车辆等业务操作后留下的通知
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("wl_notice")
@ApiModel(value = "Notice", description = "消息通知")
public class Notice extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "通知类型")
    private String type;

    @ApiModelProperty(value = "业务类别（操作）")
    private String contentOne;

    @ApiModelProperty(value = "对象名称")
    private String contentTwo;

    @ApiModelProperty(value = "通知摘要")
    private String contentThree;

    /**
     * A bare Long. This class records nothing about whether it refers to an equipment, a car or a
     * bill.
     */
    @ApiModelProperty(value = "装备/车辆/单据id")
    private Long equipId;

    @ApiModelProperty(value = "创建人")
    private String creator;
}
