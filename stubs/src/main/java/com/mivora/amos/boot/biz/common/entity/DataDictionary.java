// Stand-in for the platform's DataDictionary: one entry of the shared data dictionary (table t_data_dictionary), grouped by type and nested by parent.
package com.mivora.amos.boot.biz.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * A dictionary entry: type names the dictionary it belongs to (e.g. "TSGWRY"), code is the entry's value
 * within it, name what is shown, parent the sequenceNbr of the entry it nests under (null for a top entry),
 * sortNum the order among siblings.
 */
@TableName("t_data_dictionary")
public class DataDictionary extends BaseEntity<DataDictionary> {

    private static final long serialVersionUID = 1L;

    @TableField("code")
    private String code;

    @TableField("name")
    private String name;

    @TableField("type")
    private String type;

    @TableField("type_desc")
    private String typeDesc;

    @TableField("parent")
    private Long parent;

    @TableField("org_code")
    private String orgCode;

    @TableField("sort_num")
    private Integer sortNum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }
}
