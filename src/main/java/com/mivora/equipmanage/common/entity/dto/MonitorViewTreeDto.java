/*
 * Describes one node of a monitor view tree, with an id, a name, a node type and a video count,
 * and nests children of the same type to any depth.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Collection;
import lombok.Data;

@Data
@ApiModel
public class MonitorViewTreeDto{

	private static final long serialVersionUID = 710637336545868090L;

	/**
	 * 主键id
	 */
	@ApiModelProperty
	private Long id;

	/**
	 * view名称
	 */
	@ApiModelProperty
	private String treeName;

	/**
	 * 节点类型
	 */
	@ApiModelProperty
	private String type;

	/**
	 * 监控视频总数
	 */
	@ApiModelProperty
	private Integer total;

	private Collection<MonitorViewTreeDto> children;
}
