/*
 * Maps one row of wl_monitor_view: a named view with a polling period, whose videos are listed by
 * MonitorViewVideo rows that carry its id as viewId.
 */
package com.mivora.equipmanage.common.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * Equality covers only viewName and pollingPeriod, not inherited fields.
 */
@EqualsAndHashCode
@Data
@TableName("wl_monitor_view")
public class MonitorView extends BaseEntity {

private static final long serialVersionUID=-940706959200849338L;

	/**
	 * 视图名称
	 */
	@TableField(value = "view_name")

	private String viewName;

	/**
	 * 轮询周期
	 */
	@TableField(value = "polling_period")

	private Integer pollingPeriod;

	public MonitorView() {
	}


}
