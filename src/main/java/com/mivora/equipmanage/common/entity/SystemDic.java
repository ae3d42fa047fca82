package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Plain holder with no checks: fields may be null. Setters return this, so calls chain, e.g. new
 * SystemDic().setCode(c).setType(t).
 */
@Data
@EqualsAndHashCode()
@Accessors()
@ApiModel
public class SystemDic {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty()
    private String code;
    @ApiModelProperty()
    private String name;
    @ApiModelProperty()
    private String type;
    private String remark;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public SystemDic setCode(String code) {
        this.code = code;
        return this;
    }

    public SystemDic setName(String name) {
        this.name = name;
        return this;
    }

    public SystemDic setType(String type) {
        this.type = type;
        return this;
    }

    public SystemDic setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
