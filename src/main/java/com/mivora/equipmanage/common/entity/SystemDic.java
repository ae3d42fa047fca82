/*
 * Maps one dictionary entry of t_system_dic, with code, name, type, item, kind and parent
 * references, and can carry its child entries so a dictionary can be handled as a tree. Only code,
 * name, type and remark have hand-written accessors, whose setters return this; the other fields
 * rely on @Data.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import java.util.List;

@Data
@EqualsAndHashCode()
@Accessors()
@ApiModel
@TableName("t_system_dic")
public class SystemDic extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty()
    private String code;
    @ApiModelProperty()
    private String name;
    @ApiModelProperty()
    private String type;
    private String remark;

    /**
     * parentId and pCode both refer to the parent entry; nothing here keeps them in step, so
     * changing one means changing the other.
     */
    @ApiModelProperty(value = "上级字典id")
    private Long parentId;
    @ApiModelProperty(value = "上级字典编码")
    private String pCode;
    @ApiModelProperty(value = "字典项分类编码")
    private String itemCode;
    @ApiModelProperty(value = "字典项名称")
    private String itemName;
    @ApiModelProperty(value = "字典项值")
    private String itemValue;
    @ApiModelProperty(value = "字典种类")
    private Integer dicKind;
    @ApiModelProperty(value = "字典种类下的项编码")
    private String dicItemCode;
    @ApiModelProperty(value = "字典种类下的项名称")
    private String dicItemName;
    /**
     * Names the column unitNo explicitly instead of letting MyBatis-Plus derive unit_no.
     */
    @ApiModelProperty(value = "所属单位编号")
    @TableField("unitNo")
    private String unitNo;
    @ApiModelProperty(value = "删除标记 0 正常 1 删除")
    private Integer deleted;
    /**
     * Not read or written by MyBatis-Plus, so it stays null until code fills it; as a list of
     * SystemDic it nests to any depth.
     */
    @ApiModelProperty(value = "下级字典")
    @TableField(exist = false)
    private List<SystemDic> children;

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

    /** 字典项名称（同 dicItemName） */
    public String getDdicItemName() {
        // Reads dicItemName with no field or setter of its own.
        return dicItemName;
    }
}
