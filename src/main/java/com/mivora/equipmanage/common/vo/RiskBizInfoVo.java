/*
 * Holds one warning record: the object's name and code, the warning time, its source and
 * description, a supply field, and a list of dynamic-risk details. It also holds a service name, a
 * risk source type, and three nested detail, equipment and alarm objects. The first seven fields
 * have hand-written accessors. The last five get theirs from Lombok's @Data, which also builds
 * equals, hashCode and toString over all twelve fields.
 */
package com.mivora.equipmanage.common.vo;

import java.util.List;
import lombok.Data;

/**
 * 风险分留转 - 历史动态风险
 */
@Data
public class RiskBizInfoVo {
 /**
  * 预警对象名称
  */
 private String warningObjectName; 
 /**
  * 预警对象编码
  */
 private String warningObjectCode; 
 /**
  * 上报预警时间
  */
 private String warningTime; 
 /**
  * 数据来源
  */
 private String sourceAttribution; 
 /**
  * 数据来源描述
  */
 private String sourceAttributionDesc; 
 /**
  * 补给字段
  */
 private String sourceSupplyField;
    /**
     * 历史动态风险详 List<RiskDynamicDetailsVo>
     */
    private List<RiskDynamicDetailsVo> dynamicDetails;

	public String getWarningObjectName() {
		return this.warningObjectName;
	}
	public String getWarningObjectCode() {
		return this.warningObjectCode;
	}
	/**
	 * The time is kept as a plain String, and nothing here parses it or checks its format.
	 */
	public String getWarningTime() {
		return this.warningTime;
	}
	public String getSourceAttribution() {
		return this.sourceAttribution;
	}
	public String getSourceAttributionDesc() {
		return this.sourceAttributionDesc;
	}
	public String getSourceSupplyField() {
		return this.sourceSupplyField;
	}
	/**
	 * This returns the same list reference the setter stored, with no copy made, so changes to it
	 * show up in this object. It is null if the setter was never called.
	 */
	public List<RiskDynamicDetailsVo> getDynamicDetails() {
		return this.dynamicDetails;
	}
	public void setWarningObjectName(String warningObjectName) {
		this.warningObjectName = warningObjectName;
	}
	public void setWarningObjectCode(String warningObjectCode) {
		this.warningObjectCode = warningObjectCode;
	}
	public void setWarningTime(String warningTime) {
		this.warningTime = warningTime;
	}
	public void setSourceAttribution(String sourceAttribution) {
		this.sourceAttribution = sourceAttribution;
	}
	public void setSourceAttributionDesc(String sourceAttributionDesc) {
		this.sourceAttributionDesc = sourceAttributionDesc;
	}
	public void setSourceSupplyField(String sourceSupplyField) {
		this.sourceSupplyField = sourceSupplyField;
	}
	public void setDynamicDetails(List<RiskDynamicDetailsVo> dynamicDetails) {
		this.dynamicDetails = dynamicDetails;
	}
 /**
  * 服务名
  */
 private String serviceName;
 /**
  * 风险源类型
  */
 private String riskSourceType;
 /**
  * 风险点详情
  */
 private SendToMsgRiskDetailVo equipmentDetailVo;
 /**
  * 设备信息
  */
 private SendToMsgRiskEquipInfoVo equipmentInfoVo;
 /**
  * 告警信息
  */
 private SendToMsgRiskAlarmInfoVo alarmInfoVo;
}
