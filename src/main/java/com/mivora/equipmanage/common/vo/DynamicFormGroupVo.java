package src.main.java.com.mivora.equipmanage.common.vo;

import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.Date;
import unnamed.DynamicFormInstance;
import unnamed.JSONObject;
import unnamed.List;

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

	@ApiModelProperty
	private JSONObject groupConfig;

	@ApiModelProperty
	private String orgCode;

	private Boolean isDelete;

	private Date createDate;

	/**
	 * Nested groups of the same type form a tree; Lombok's generated equals, hashCode and toString
	 * walk every child recursively.
	 */
	private List<DynamicFormGroupVo> children;

	private List<DynamicFormInstance> formInstances;

}
