/*
 * Maps one row of wl_car_info, an information form of a vehicle. A car can have several rows, told
 * apart by formType, and the form body is kept as JSON text in content.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;
import java.util.List;

/**
 * 车辆信息表（车辆的各类信息表单，一车多条，按 formType 区分）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CarInfo对象", description = "车辆信息表")
@TableName("wl_car_info")
public class CarInfo extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * carId refers to the vehicle by id, while carNumber holds its plate as text.
     */
    @ApiModelProperty(value = "车辆id")
    private Long carId;

    @ApiModelProperty(value = "车牌号")
    private String carNumber;

    @ApiModelProperty(value = "表单类型（附件的业务类型）")
    private String formType;

    @ApiModelProperty(value = "表单名称")
    private String formName;

    @ApiModelProperty(value = "表单内容（JSON）")
    private String content;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "修改时间")
    private Date updateDate;

    /**
     * No column backs the attachment list, so MyBatis-Plus neither reads nor writes it, and it
     * stays null until other code sets it.
     */
    @ApiModelProperty(value = "附件")
    @TableField(exist = false)
    private List<UploadFile> imageList;
}
