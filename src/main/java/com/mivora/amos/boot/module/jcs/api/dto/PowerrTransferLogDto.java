/*
 * Records one power-transfer push log: which team and resource, who received it, when and what was
 * sent, and a type string.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code cover all six instance fields.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class PowerrTransferLogDto {
	private static final long serialVersionUID = 1L;
	@ApiModelProperty
    private Long teamId ; //电力推送队伍
	@ApiModelProperty
    private Long resourceId ; //资源
	@ApiModelProperty
    private String receiveName ;//接收人名称
	@ApiModelProperty
	private String sendTime ;//发送时间
	@ApiModelProperty
	private String sendContent ;//发送内容
	@ApiModelProperty
	private String type;
}
