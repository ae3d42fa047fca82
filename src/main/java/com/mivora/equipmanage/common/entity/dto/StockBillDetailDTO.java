/*
 * Holds the descriptive fields of one stock-bill line (equipment name, model, category and
 * manufacturer) as nullable strings that callers set and read through plain accessors, with
 * Swagger annotations describing each property.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description: 清单属性
 */

@Data
@ApiModel
public class StockBillDetailDTO
{
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("设备名称")
	private String equipmentName;

	@ApiModelProperty("设备型号")
	private String type;

	@ApiModelProperty("设备分类")
	private String equipmentTypeName;

	@ApiModelProperty("制造厂商")
	private String manufacturerName;

	public StockBillDetailDTO() {
		super();
	}

	public String getEquipmentName() {
		return equipmentName;
	}

	public String getType() {
		return type;
	}

	public String getEquipmentTypeName() {
		return equipmentTypeName;
	}

	public String getManufacturerName() {
		return manufacturerName;
	}

	public void setEquipmentName(String equipmentName) {
		this.equipmentName = equipmentName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setEquipmentTypeName(String equipmentTypeName) {
		this.equipmentTypeName = equipmentTypeName;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}


}
