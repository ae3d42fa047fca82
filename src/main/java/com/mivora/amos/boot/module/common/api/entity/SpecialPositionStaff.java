/*
 * Maps one row of the special_position_staff table. Lombok generates chained setters, and its
 * equals/hashCode compare only the fields declared here, leaving inherited BaseEntity fields out.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * 特种岗位人员表实体类
 *
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@TableName("special_position_staff")
public class SpecialPositionStaff extends BaseEntity<SpecialPositionStaff> {
    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID=1L;

    /**  岗位名称 */
	private String positionName;
    /**  岗位名称CODE */
	private String positionNameCode;
    /**  人数 */
	private Long personNumber;
    /**  所属企业 */
	private String company;
    /**  所属企业id */
	private Long companyId;


    }
