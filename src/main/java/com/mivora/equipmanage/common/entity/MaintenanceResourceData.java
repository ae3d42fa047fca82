package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import java.util.Date;
import com.fasterxml.jackson.annotation.JsonFormat;

@Data
@ApiModel
public class MaintenanceResourceData {


	private static final long serialVersionUID = -6785360787829189896L;
	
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
	
	/**
	 * Boxed Integer, so an unset cycle stays null rather than zero.
	 */
	private Integer maintenanceCycle;
	
	@JsonFormat
	private Date maintenanceExpirationTime;
	
	@JsonFormat
	private Date maintenanceTime;
	
	private String status;
	
	private String location;
	
	private Long buildingId;
	
	private String buildingName;
	
	
	
}
