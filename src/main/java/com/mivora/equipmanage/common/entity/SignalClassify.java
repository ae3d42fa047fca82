/*
 * Describes one row of the wl_signal_classify table, pairing a signal's code and name with its
 * classification, alarm flag and emergency-level details.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@Accessors(chain = true)
@TableName("wl_signal_classify")
public class SignalClassify {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String typeCode;

    private String typeName;

    private String emergencyLevelColor;

    private Integer isAlarm;

    private String emergencyLevel;

    private String emergencyLevelDescribe;

    /** 信号编码（指标的信号标识） */
    private String signalCode;

    /** 信号名称 */
    private String name;

    /** 分类编号 */
    private String classifyCode;

    /** 分类名称 */
    private String classifyName;

    /** 界面展示方式（combination 为组合展示） */
    private String uiId;
}
