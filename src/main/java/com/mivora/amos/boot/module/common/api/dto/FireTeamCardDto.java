/*
 * Flat holder for one team entry shown as a card: organisation name and code, station name, image,
 * type, contact, address and key, plus integer counts of equipment, firefighters, combat strength
 * and on-duty staff. Lombok's @Data supplies accessors, equals, hashCode and toString, and the
 * Swagger annotations only document the fields for the API.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The counts are boxed Integer fields, so an unset count stays null rather than zero, and readers
 * must handle null.
 */
@Data
@ApiModel
public class FireTeamCardDto {

    private static final long serialVersionUID = 1L;
    
    /** 单位名称 */
    @ApiModelProperty
    private String bizOrgName;
    
    /** 机构code */
    @ApiModelProperty
    private String bizOrgCode;
    
    /**
     * @Fields img : 站点图片
     */
    @ApiModelProperty
    private String img;
    
    /**
     * @Fields name : 站点名称
     */
    @ApiModelProperty
    private String name;
    
    /**
     * 类型
     */
    @ApiModelProperty
    private String type;
    
    /**
     * 联系人
     */
    @ApiModelProperty
    private String contactUser;
    
    /**
     * 联系人电话
     */
    @ApiModelProperty
    private String contactPhone;
    
    /**
     * 详细地址
     */
    @ApiModelProperty
    private String address;
    
    /**
     * 主键信息 sequenceNbr 可用于跟前台交互的对象
     */
    @ApiModelProperty
    private Long sequenceNbr;
    
    /**
     * 装备数量
     */
    @ApiModelProperty
    private Integer carNum;
    
    /**
     * 消防员数量
     */
    @ApiModelProperty
    private Integer fighterNum;
    
    /**
     * 战斗力数量
     */
    @ApiModelProperty
    private Integer dispatchNum;
    
    /**
     * 值班人数
     */
    @ApiModelProperty
    private Integer onDutyNum;

    @ApiModelProperty
    private String treeCode;

}
