/*
 * Holds one maintenance-resource row of t_maintenance_resource_data as a Lombok data class. The
 * maintenance company, owner unit, fire-fighting system, classification and facility are each kept
 * as an id, code and name set, alongside cycle, dates, status, location and parent and root fields
 * for building a tree. Equality and hash use only the fields declared here, not those of
 * BaseEntity, because callSuper is false.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import java.util.Date;
import com.fasterxml.jackson.annotation.JsonFormat;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
@TableName("t_maintenance_resource_data")
public class MaintenanceResourceData extends BaseEntity {


	private static final long serialVersionUID = -6785360787829189896L;
	
	/**
	 * The id, code and name of each referenced entity are stored side by side, so a row carries
	 * display names without a lookup, and nothing in this class keeps the three in step.
	 */
	private Long maintenanceCompanyId;
	
	private String maintenanceCompanyCode;
	
	private String maintenanceCompanyName;
	
	private Long ownerUnitId;
	
	private String ownerUnitCode;
	
	private String ownerUnitName;
	
	private Long fireFightSysId;
	
	private String fireFightSysCode;
	
	private String fireFightSysName;
	
	private Long classifyId;
	
	private String classifyCode;
	
	private String classifyName;
	
	private String classifyType;
	
	private Long fireFacilityId;
	
	private String fireFacilityCode;
	
	private String fireFacilityName;
	
	private String fireFacilityType;
	
	private Integer maintenanceCycle;
	
	@JsonFormat
	private Date maintenanceExpirationTime;
	
	@JsonFormat
	private Date maintenanceTime;
	
	private String status;
	
	private String location;
	
	private Long buildingId;
	
	private String buildingName;

	/**
	 * 维保资料名称
	 */
	private String name;

	/**
	 * 所属维护对象(运维资源)id
	 */
	private Long typeId;

	/**
	 * 维保记录id
	 */
	private Long recordId;

	/**
	 * 计划任务id
	 */
	private String planTaskId;

	/**
	 * 关联设备id
	 */
	private String equipId;

	/**
	 * 设备全局编码
	 */
	private String equipGlobalCode;

	/**
	 * 类型编码
	 */
	private String typeCode;

	/**
	 * 类型名称
	 */
	private String typeName;

	/**
	 * 检查项数量
	 */
	private Integer itemCount;

	/**
	 * 顶级类型
	 */
	private String topType;

	/**
	 * 排序号
	 */
	private Integer orderNo;

	/**
	 * 上级维保资料id
	 */
	private Long parentId;

	/**
	 * 分类id
	 */
	private Long categoryId;

	/**
	 * 根设备id
	 */
	private Long rootEquipId;

	/**
	 * 根设备名称
	 */
	private String rootEquipName;

	/**
	 * 所属维护对象id, as read by the resource trees.
	 */
	public Long getType_id() {
		// Lombok also generates getTypeId, so this second accessor exposes the same value under
		// the bean property name type_id. Both return null while typeId is unset.
		return typeId;
	}
	
	
	
}
