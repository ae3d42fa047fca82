/*
 * Maps one row of T_DYNAMIC_FORM_GROUP as a MyBatis-Plus entity; Lombok generates accessors and
 * chainable setters returning this, and equality compares only the fields declared here, not those
 * inherited from BaseEntity.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.EqualsAndHashCode;

/**
 * 表组信息实体类
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@TableName("T_DYNAMIC_FORM_GROUP")
public class DynamicFormGroup extends BaseEntity<DynamicFormGroup> {

    /**
     * Java serialization checks this value, so changing it makes previously serialized groups fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 分组名称
     * java名：groupName
     */
    private String groupName;

    /**
     * 分组code
     * java名：groupCode
     */
    private String groupCode;

    /**
     * 父级群组id
     * java名：parentId
     */
    private Long parentId;

    /**
     * 分组配置
     * java名：groupConfig
     */
    private String groupConfig;

    /**
     * 单位Code
     * java名：orgCode
     */
    private String orgCode;

    /**
     * 排序
     * java名：sort
     */
    private Integer sort;

}
