/*
 * Maps the fire_team table as a MyBatis-Plus entity, with Lombok generating getters, setters,
 * toString, equals and hashCode, and Swagger annotations describing each field for the API docs.
 * Team rows hold organisation codes, a parent link, company, contact, location and classification
 * data.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors
@ApiModel(value = "FireTeam", description = "消防组织机构表")
@TableName("fire_team")
public class FireTeam extends BaseEntity<FireTeam> {

    private static final long serialVersionUID = 1L;

     @ApiModelProperty(value = "业务组织编码")
     private String bizOrgName;

     @ApiModelProperty(value = "业务组织编码")
     private String bizOrgCode;

    @ApiModelProperty(value = "图片")
    private String img;

    @ApiModelProperty(value = "消防组织名称")
    private String name;

    /**
     * The parent id and parentName are separate columns, so changing a team's parent means
     * updating both.
     */
    @ApiModelProperty(value = "上一级部门id")
    @TableField()
    private Long parent;

    @ApiModelProperty(value = "上一级部门名称")
    private String parentName;

    @ApiModelProperty(value = "单位id")
    private Long company;

    @ApiModelProperty(value = "单位名称")
    private String companyCode;

    @ApiModelProperty(value = "联系人id")
    private Long contactUserId;

    @ApiModelProperty(value = "联系人")
    private String contactUser;

    @ApiModelProperty(value = "联系电话")
    private String contactPhone;

    @ApiModelProperty(value = "职责")
    private String obligation;

    /**
     * Longitude and latitude are boxed Double, so an unset position stays null instead of becoming
     * 0.0.
     */
    @ApiModelProperty(value = "经度")
    private Double longitude;

    @ApiModelProperty(value = "纬度")
    private Double latitude;

    @ApiModelProperty(value = "位置")
    private String address;

    @ApiModelProperty(value = "所属单位名称")
    private String companyName;

    @ApiModelProperty(value = "分类")
    private String type;

    @ApiModelProperty(value = "分类")
    private String typeCode;

    @ApiModelProperty(value = "更新时间")
    @TableField()
    private Date updateTime;
    
    @ApiModelProperty(value = "树形关系标识 (parent|bizOrgCode).")
    private String treeCode;

}
