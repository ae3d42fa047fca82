/*
 * Summarises a power transfer as three resource counts plus a per-company resource list, exposed
 * to Swagger as an API model.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

/**
 * Lombok generates the accessors here, and chain=true makes each setter return this.
 */
@Data
@Accessors(chain = true)
@ApiModel
public class PowerTransferSimpleDto {
	private static final long serialVersionUID = 1L;
	@ApiModelProperty
    private Integer resourcesCount ; //资源数量（在岗数量）
	@ApiModelProperty
    private Integer arriveCount ; //资源到达数量
	@ApiModelProperty
    private Integer evacuateCount ; //资源撤离数量
	@ApiModelProperty
    private List<PowerTransferCompanyResourcesDto>  resourcesList ;
	
	
}
