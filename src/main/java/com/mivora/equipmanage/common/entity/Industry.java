/*
 * Maps a row of t_industry with an industry's name, code, sort value, parent reference and
 * deletion flag, and takes its shared columns from BaseEntity.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Accessors()
@Data
@EqualsAndHashCode
@ApiModel
@TableName("t_industry")
public class Industry extends BaseEntity {

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String code;

    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    @ApiModelProperty
    private int industrySort;

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public int getIndustrySort() {
		return industrySort;
	}


	/**
	 * These setters return this so calls can be chained, e.g. new
	 * Industry().setName(n).setCode(c); Lombok generates accessors only for parentId and deleted.
	 */
	public Industry setName(String name) {
		this.name = name;
		return this;
	}

	public Industry setCode(String code) {
		this.code = code;
		return this;
	}

	public Industry setIndustrySort(int industrySort) {
		this.industrySort = industrySort;
		return this;
	}





    /**
     * 上级id，顶级为-1
     */
    private String parentId;

    /**
     * 是否删除
     */
    private Boolean deleted;
}
