/*
 * Maps one row of the BIZ_TOPOGRAPHY_TREE table to a serializable MyBatis-Plus entity, with Lombok
 * supplying accessors and value-based equals and hashCode. Each row carries both its own code and
 * a parentCode column, so the table can hold parent links between rows.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("BIZ_TOPOGRAPHY_TREE")
public class TopographyTree implements Serializable{

	/**
	 * The explicit serial version id keeps serialized instances readable as fields change;
	 * altering it breaks deserialization of earlier streams.
	 */
	private static final long serialVersionUID = -3798412787788721781L;

	@TableField(value = "id")
	private String id;

	@TableField(value = "code")
	private String code;

	@TableField(value = "parent_code")
	private String parentCode;

	@TableField(value = "name")
	private String name;

	@TableField(value = "tree_code")
	private String treeCode;

	@TableField(value = "topo_group")
	private String topoGroup;

	@TableField(value = "create_date")
	private Date createDate;

	@TableField(value = "create_user")
	private String createUser;

	@TableField(value = "is_delete")
	private Boolean isDelete;

	@TableField(value = "update_date")
	private Date updateDate;

	@TableField(value = "update_user")
	private String updateUser;

	/**
	 * This is Integer rather than int, so a row without a type reads back as null instead of zero.
	 */
	@TableField(value = "type")
	private Integer type;

	@TableField(value = "end_id")
	private String endId;

	@TableField(value = "start_id")
	private String startId;

	@TableField(value = "org_code")
	private String orgCode;
	
	@TableField(value = "auth_org")
	private String authOrg;

}
