/*
 * Carries equipment filter criteria plus current and size paging values as a plain bean. Lombok's
 * @Data generates its accessors, equals, hashCode and toString. No field has a default value or
 * any validation.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class EquipTypeAmountPageDTO {

	@ApiModelProperty()
    private String equipmentClassificationCode;

	@ApiModelProperty()
	private String code;

	@ApiModelProperty()
	private String iotCode;
	
	@ApiModelProperty()
    private Long systemId;
	
	@ApiModelProperty()
    private Long manufacturerId;
	
	@ApiModelProperty()
    private String equipmentName;
	
	@ApiModelProperty()
    private Integer isImport;
	
	@ApiModelProperty()
    private Integer status;
	@ApiModelProperty()
    private String type;
	@ApiModelProperty()
	private Long warehouseStructureId;
	@ApiModelProperty()
	private String industryCode;
	
	@ApiModelProperty()
	private String warehouseStructureName;
	
	@ApiModelProperty()
	private String bizOrgName;
    @ApiModelProperty()
    private String bizOrgCode;
	@ApiModelProperty()
	private String teamId;
	@ApiModelProperty()
	private String isIot;
	@ApiModelProperty()
	private String nameOrCode;
	
	@ApiModelProperty()
	private Integer isDefect;

	@ApiModelProperty()
	private String keyword;
	
	/**
	 * These are boxed Integers, so current and size stay null when a caller leaves them out rather
	 * than defaulting to zero.
	 */
	@ApiModelProperty()
	private Integer current;
	@ApiModelProperty()
	private Integer size;

	@ApiModelProperty()
    private String carNum ;

	@ApiModelProperty()
	private String equipStatus;

	/**
	 * Set when equipment and vehicles are listed side by side (one page of both).
	 */
	@ApiModelProperty()
	private Boolean isParallel;
}
