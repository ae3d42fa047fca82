/*
 * Holds a feedback status and remark for one alarm call, linked by alertCalledId, with
 * Lombok-generated accessors, equals and hashCode.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * <p>
 * 拨警回执情况实体类
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors
public class AlertCalledFeedback {

	private static final long serialVersionUID = 1L;

	private Long alertCalledId;

	@TableField
	private String status;

	private String remark;

}
