/*
 * The single method takes a business object id, a count and a date, and returns the batch of
 * EquipmentQrcode entries as one list.
 */
package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.EquipmentQrcode;

import java.util.Date;
import java.util.List;

/**
 * 生产二维码：按业务对象和数量生成并保存一批二维码（车辆、装备各有一种实现）
 */
public interface ProductionQRCode {

    List<EquipmentQrcode> getProductionQRCode(Long id, Integer count, Date date);
}
