/*
 * Maps one row of the BIZ_TOPOGRAPHY_NODE_DETAIL table to a serializable MyBatis-Plus entity, with
 * Lombok generating the getters, setters, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("BIZ_TOPOGRAPHY_NODE_DETAIL")
public class TopographyNodeDetail implements Serializable{

	/**
	 * The fixed serial version id keeps serialized forms stable; changing it makes earlier streams
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 2164030403425457064L;

	@TableField(value = "id")
	private String id;

    @TableField(value = "create_date")
    private Date createDate;

    @TableField(value = "create_user")
    private String createUser;

    /**
     * This is a wrapper Boolean, so a row with no value reads back as null rather than false.
     */
    @TableField(value = "is_delete")
    private Boolean isDelete;

    @TableField(value = "update_date")
    private Date updateDate;

    @TableField(value = "update_user")
    private String updateUser;

    /**
     * This is Integer rather than int, so a missing count stays null instead of zero.
     */
    @TableField(value = "alarm_number")
    private Integer alarmNumber;

    @TableField(value = "eqp_id")
    private String eqpId;

    @TableField(value = "eqp_name")
    private String eqpName;

    @TableField(value = "nodeid")
    private String nodeid;

    @TableField(value = "node_detail")
    private String nodeDetail;


}
