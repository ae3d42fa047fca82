package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * 表结构实体类
 */
@Data
@Accessors(chain = true)
@TableName
@EqualsAndHashCode(callSuper = false)
public class DynamicFormColumn{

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
    @TableField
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

}
