package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import com.baomidou.mybatisplus.extension.handlers.FastjsonTypeHandler;
import lombok.EqualsAndHashCode;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

/**
 * 表结构实体类
 */
@Data
@Accessors(chain = true)
@TableName(value = "T_DYNAMIC_FORM_COLUMN", autoResultMap = true)
@EqualsAndHashCode(callSuper = false)
public class DynamicFormColumn extends BaseEntity<DynamicFormColumn>{

    /**
     * Equality and hash code come only from this class's own fields. Sort is a primitive int, so
     * an unset sort reads as 0, while notNull and block are Boolean and can be null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 字段code
     * java名：fieldCode
     */
    private String fieldCode;

    /**
     * 字段名称
     * java名：fieldName
     */
    private String fieldName;

    /**
     * 字段类型
     * java名：fieldType
     */
    private String fieldType;

    /**
     * 所属分组
     * java名：groupId
     */
    private Long groupId;

    /**
     * 查询策略
     * java名：queryStrategy
     */
    private String queryStrategy;

    /**
     * 是否不为空
     * java名：notNull
     */
    private Boolean notNull;

    /**
     * 是否随着父级展示
     * java名：block
     */
    private Boolean block;

    /**
     * 分组code
     * java名：groupCode
     */
    private String groupCode;

    /**
     * 内容配置
     * java名：columnConfig
     */
    @TableField(typeHandler = FastjsonTypeHandler.class)
    private JSONObject columnConfig;

    /**
     * 备注
     * java名：remark
     */
    private String remark;

    /**
     * 排序
     * java名：sort
     */
    private int sort;

    /**
     * 单位Code
     * java名：orgCode
     */
    private String orgCode;

    /**
     * The id under the name the equipment form-building code uses: the sequence_nbr column, written through
     * sequenceNbr.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @TableField(value = "sequence_nbr", insertStrategy = FieldStrategy.NEVER, updateStrategy = FieldStrategy.NEVER)
    private Long fdId;

    /**
     * 所属分组 fdId (equipment dynamic forms)
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long domainFid;

    /**
     * 创建人
     */
    private String userId;

    /**
     * 排序 (equipment dynamic forms)
     */
    private Integer sortNum;

    public Long getFdId() {
        return fdId != null ? fdId : getSequenceNbr();
    }

    /**
     * Sets the sequence number as well, so a column given an fdId is saved under it.
     */
    public DynamicFormColumn setFdId(Long fdId) {
        this.fdId = fdId;
        setSequenceNbr(fdId);
        return this;
    }
}
