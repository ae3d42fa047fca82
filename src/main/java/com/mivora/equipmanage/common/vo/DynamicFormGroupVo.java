/*
 * Carries one dynamic-form group, with Lombok @Data generating accessors, equals, hashCode and
 * toString; groups nest through the children list and each may carry form instances and columns.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import com.mivora.equipmanage.common.entity.DynamicFormInstance;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;

@Data
public class DynamicFormGroupVo {

	private Long id;

	@ApiModelProperty
	private String groupName;

	@ApiModelProperty
	private String groupCode;

	@ApiModelProperty
	private String groupType;

	@ApiModelProperty
	private Long parentId;

	@ApiModelProperty
	private Long creatorId;

	@ApiModelProperty
	private Boolean isMust;

	/**
	 * Free-form fastjson object, so config keys have no fixed schema here.
	 */
	@ApiModelProperty
	private JSONObject groupConfig;

	@ApiModelProperty
	private String orgCode;

	private Boolean isDelete;

	private Date createDate;

	/**
	 * Holds the same type, so the generated equals, hashCode and toString recurse through the
	 * whole subtree.
	 */
	private List<DynamicFormGroupVo> children;

	private List<DynamicFormInstance> formInstances;

	/** Group id in the form tree, and the group's columns. */
	private Long fdId;

	private List<DynamicFormColumn> columns;

}
