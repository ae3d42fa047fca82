/*
 * Lombok-generated bean pairing one detail id with several status values and QR code content.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;
import java.util.List;

@Data
public class EquipmentSpecificDTO {

	/**
	 * 设备详情id
	 */
	private Long equipmentDetailId;

	/**
	 * 状态
	 */
	private List<String> status;

	/**
	 * 二维码识别内容
	 */
	private String qrcode;
}
