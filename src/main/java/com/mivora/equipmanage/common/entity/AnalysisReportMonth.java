/*
 * Maps a row of table wl_analysis_report_month to a MyBatis-Plus entity holding one month's fault,
 * alarm and total counts for an equipment code within a system id. Each field is bound to its
 * column by @TableField.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("wl_analysis_report_month")
public class AnalysisReportMonth extends BaseEntity {

  private static final long serialVersionUID = 1L;

  @TableField("SYSTEM_ID")
  private Long systemId;

  @TableField("NUM")
  private Integer num;

  @TableField("EQUIPMENT_CODE")
  private String equipmentCode;

  @TableField("EQUIPMENT_NAME")
  private String equipmentName;

  @TableField("REPORT_MONTH")
  private String reportMonth;

  @TableField("FAULT_EQUIP_NUM")
  private Integer faultEquipNum;

  @TableField("FAULT_INFO_NUM")
  private Integer faultInfoNum;

  @TableField("ALARM_EQUIP_NUM")
  private Integer alarmEquipNum;

  @TableField("ALARM_INFO_NUM")
  private Integer alarmInfoNum;

  @TableField("TOTAL_INFO_NUM")
  private Integer totalInfoNum;

  @TableField("CREATE_DATE")
  private Date createDate;
}
