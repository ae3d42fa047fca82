/*
 * Carries one organisation unit between layers: its identifiers, names, parent, building and
 * jurisdiction, a person count, dynamic form values, child person entries and a free map of extra
 * attributes. Lombok builds the accessors, equality and string form from the fields.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import java.util.Map;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok's generated setters return this so that calls can be chained, except where a setter is
 * written by hand below.
 */
@Data
@Accessors(chain = true)
@ApiModel
public class OrgUsrFormDto {

	private static final long serialVersionUID = 1L;

	/**
	 * id
	 */
	@ApiModelProperty
	private Long id;

	/**
	 * 顺序号
	 */
	@ApiModelProperty
	protected Long sequenceNbr;

	/**
	 * 单位全称
	 */
	@ApiModelProperty
	private String currentUnit;

	/**
	 * 上级单位全称id
	 */
	@ApiModelProperty
	private String parentId;

	/**
	 * 单位name
	 */
	@ApiModelProperty
	private String bizOrgName;

	/**
	 * 单位code
	 */
	@ApiModelProperty
	private String bizOrgCode;

	/**
	 * amosOrgId
	 */
	@ApiModelProperty
	private String amosOrgId;

	/**
	 * amosOrgCode
	 */
	@ApiModelProperty
	private String amosOrgCode;

	/**
	 * 单位type org公司，unit部门
	 */
	@ApiModelProperty
	private String bizOrgType;

	/**
	 * 建筑名称
	 */
	@ApiModelProperty
	private String buildName;

	/**
	 * 建筑ID
	 */
	@ApiModelProperty
	private String buildId;

	private Integer personNum;
	/**
	 * 表单数据
	 */
	@ApiModelProperty
	private List<FormValue> dynamicFormAlert;


	/**
	 * 人员机构信息
	 */
	@ApiModelProperty
	private List<OrgPersonFormDto> children;

	/**
	 * 自定义属性
	 */
	@ApiModelProperty
	private Map<String, Object> map;

	/**
	 * 辖区编码
	 */
	@ApiModelProperty
	private String pczCode;

	/**
	 * 辖区名称
	 */
	@ApiModelProperty
	private String pczName;

	/**
	 * 单位code
	 */
	@ApiModelProperty
	private String code;

	/**
	 * 上级单位名称
	 */
	@ApiModelProperty
	private String parentName;

	@ApiModelProperty
	private String xfgl;

	@ApiModelProperty
	private String dwfz;

	@ApiModelProperty
	private String xfaq;

	/**
	 * Because this getter is written by hand, Lombok does not generate one; it returns the stored
	 * list itself, which may be null.
	 */
	public List<FormValue> getDynamicFormAlert() {
		return dynamicFormAlert;
	}

	/**
	 * This setter is explicit and returns void, so it ends a chain of setters instead of
	 * continuing it the way the Lombok setters for the other fields do.
	 */
	public void setDynamicFormAlert(List<FormValue> dynamicFormAlert) {
		this.dynamicFormAlert = dynamicFormAlert;
	}
}
