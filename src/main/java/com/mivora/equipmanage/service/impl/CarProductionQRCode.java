/*
 * Creates QR code records for a production time, or reuses those already stored for it. The lookup
 * is by production time alone, so existing codes from any car are returned and no new ones are
 * made. Only when none exist is the car checked and count new records inserted one by one.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.mapper.CarMapper;
import java.util.Date;
import com.mivora.equipmanage.common.entity.EquipmentQrcode;
import com.mivora.equipmanage.mapper.EquipmentQrcodeMapper;
import java.util.List;
import com.mivora.equipmanage.service.ProductionQRCode;
import com.mivora.equipmanage.common.utils.QRCodeUtil;
import org.springframework.stereotype.Service;

@Service("carProductionQRCode")
public class CarProductionQRCode implements ProductionQRCode {

	@Autowired
	EquipmentQrcodeMapper equipmentQrcodeMapper;
	@Autowired
	CarMapper carMapper;
	
	@Override
	public List<EquipmentQrcode> getProductionQRCode(Long carId,Integer count, Date productionTime) {
		List<EquipmentQrcode> equipmentQrcodeList = new ArrayList<>();
		/**查同一生产时间已有的二维码*/
		QueryWrapper<EquipmentQrcode> queryWrapper = new QueryWrapper<EquipmentQrcode>();
		queryWrapper.eq("production_time", productionTime);
		List<EquipmentQrcode> qrCodeUnitCodelist = equipmentQrcodeMapper.selectList(queryWrapper);
		/**已有就直接返回*/
		if (!qrCodeUnitCodelist.isEmpty()) {
			return qrCodeUnitCodelist;
		}
		// carId is used only for this existence check; the records built below carry just the code
		// and the production time.
		Car car = carMapper.selectById(carId);
		if(car == null) {
			throw new RuntimeException("无此车辆存在");
		}
		/**按数量循环生成二维码*/
		for(int i = 0;i < count;i ++) {
			EquipmentQrcode equipmentQrcode = new EquipmentQrcode();
			equipmentQrcode.setQrcode(QRCodeUtil.generateQRCode());
			equipmentQrcode.setProductionTime(productionTime);
			equipmentQrcodeMapper.insert(equipmentQrcode);
			equipmentQrcodeList.add(equipmentQrcode);
		}
		
		return equipmentQrcodeList;
	}
	
	
}
