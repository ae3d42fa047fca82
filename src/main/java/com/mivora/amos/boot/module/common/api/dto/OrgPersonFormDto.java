/*
 * Carries an organisation's identity, its building and parent links, a list of dynamic form values
 * and extension attributes as a plain data holder, with Lombok generating accessors whose setters
 * return the object so calls can chain.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ApiModel
public class OrgPersonFormDto {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty
	private Long id;

	@ApiModelProperty
	private String bizOrgName;

    @ApiModelProperty
    private String bizOrgCode;

	@ApiModelProperty
	private String amosOrgId;

    @ApiModelProperty
    private String amosOrgCode;

    @ApiModelProperty
    private String bizOrgType;

	@ApiModelProperty
	private String buildName;

    @ApiModelProperty
    private String buildId;

    @ApiModelProperty
    private String parentId;

    @ApiModelProperty
    private String parentName;

    @ApiModelProperty
    private List<FormValue> dynamicFormAlert;
	/**
	 * Sets only the form values, so every other field stays null until set.
	 */
	public OrgPersonFormDto(List<FormValue> dynamicFormAlert) {
		super();
		this.dynamicFormAlert = dynamicFormAlert;
	}

	/**
	 * Declaring the list constructor stops Lombok adding a no-argument one, so this is the only
	 * way to build an empty instance.
	 */
	public OrgPersonFormDto() {
		super();
	}

    @ApiModelProperty
    private String orgExpandAttr1;

    @ApiModelProperty
    private String orgExpandAttr2;

    @ApiModelProperty
    private String orgExpandAttr3;

    @ApiModelProperty
    private String orgExpandAttr4;

    private String orgExpandAttr5;

    private String orgExpandAttr6;

    private String orgExpandAttr7;

    private String orgExpandAttr8;

    private String userId;

}
