/*
 * Describes one equipment item's basic record, mapped by MyBatis-Plus to t_equipment, with Lombok
 * supplying the accessors and setters that return the object for chaining. There are no
 * @TableField annotations and no base class, so column mapping follows MyBatis-Plus naming derived
 * from the field names themselves.
 */
package com.mivora.equipmanage.common.entity;

import java.util.Date;
import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.baomidou.mybatisplus.annotation.TableName;

@Data
@Accessors(chain = true)
@TableName("t_equipment")
@ApiModel(value="ElectricalInspection对象", description="设备基础信息")
public class EquipmentManageEntity {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "id")
	private Long id;

	@ApiModelProperty(value = "名称")
	private String name;

	@ApiModelProperty(value = "编码")
    private String code;

	@ApiModelProperty(value = "监控编码")
    private String systemType;

	/**
	 * Lombok keeps the underscore in the name, so the accessors are getInstall_date and
	 * setInstall_date. The same holds for first_maintenanceDate, whose accessor is
	 * getFirst_maintenanceDate.
	 */
	@ApiModelProperty(value = "安装日期")
    private Date install_date;

	@ApiModelProperty(value = "负责人")
    private String chargePerson;
	
	@ApiModelProperty(value = "建设单位")
    private String constructionUnit;
    
	@ApiModelProperty(value = "维保单位")
    private String maintenanceUnit;
	
	@ApiModelProperty(value = "维保频率")
    private String maintenanceFrequency;

	@ApiModelProperty(value = "首次维保日期")
	private Date first_maintenanceDate;
	
	@ApiModelProperty(value = "登记人员id")
	private String recUserId;
	
	@ApiModelProperty(value = "登记日期")
    private Date recDate;
	
	@ApiModelProperty(value = "备注")
    private String remark;
	
	@ApiModelProperty(value = "负责人姓名")
    private String chargePersonName;
	

}
