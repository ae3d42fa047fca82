/*
 * Carries an organization or user record between layers, with Lombok generating accessors, equals,
 * hashCode and toString over every field. Only the first group of fields carries Swagger
 * annotations, so only those are described in the generated API docs. Instances nest through
 * children to form a company tree, each node holding contact and safety-responsibility details
 * alongside its organization codes.
 */
package com.mivora.equipmanage.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 机构用户表
 */
@Data
@EqualsAndHashCode
@ApiModel
public class OrgUsrDto {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty
	private String code;
	
	@ApiModelProperty
	private String  bizOrgName;

	@ApiModelProperty
	private String  bizOrgCode;
	
	@ApiModelProperty
	private String  amosOrgId;
	
	@ApiModelProperty
	private String  amosOrgCode;
	
	@ApiModelProperty
	private String  bizOrgType;
	
	@ApiModelProperty
	private String  parentId;
	
	@ApiModelProperty
	private String  pczCode;
	
	@ApiModelProperty
	private String  pczName;

	@ApiModelProperty
	private String buildId;
	
	

	// ---- company tree node ----
	private Long id;
	private String companyName;
	private String parentCompanyCode;
	private String paramKey;
	private String paramValue;
	private String fullName;
	private String loginName;
	private String phone;
	private String nickname;
	private Integer frozen;
	private String email;
	private Integer level;
	private String path;
	private String departmentID;
	private String post;
	private String department;
	private String attribute;
	private String idCard;
	private String certificateNumber;
	private String companyProperty;
	private String siteName;
	private String responsiblePerson;
	private String responsiblePersonTel;
	private String responsiblePersonCertNumber;
	private String securityName;
	private String securityPersonTel;
	private String securityPersonCertNumber;
	private String fireName;
	private String firePersonTel;
	private String firePersonCertNumber;
	/**
	 * Starts as an empty list rather than null, so tree-building code can add child nodes to a new
	 * instance without a null check; the generated setter can still replace it, even with null.
	 */
	private java.util.List<OrgUsrDto> children = new java.util.ArrayList<>();
}
