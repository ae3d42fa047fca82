/*
 * Builds a batch of new QR code records, stores them with one batch insert and returns the same
 * objects. Only code 1 produces records: num of them, each with its own code from
 * QRCodeUtil.getCode(), a URL derived from that code, the given expiry date and fixed status, kind
 * and type values.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.Date;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.common.entity.EquipmentQrcode;
import com.mivora.equipmanage.mapper.EquipmentQrcodeMapper;
import java.util.List;
import com.mivora.equipmanage.service.ProductionQRCode;
import com.mivora.equipmanage.common.utils.QRCodeUtil;
import org.springframework.stereotype.Service;

@Service("equipmentProductionQRCode")
public class EquipmentProductionQRCode implements ProductionQRCode {
    @Autowired
    EquipmentDetailMapper equipmentDetailMapper;

    @Autowired
    EquipmentQrcodeMapper equipmentQrcodeMapper;


    @Override
    public List<EquipmentQrcode> getProductionQRCode(Long num, Integer code, Date expire_date) {
        List<EquipmentQrcode> qrCodeList = new ArrayList();
        // Any code other than 1 leaves the list empty, and that empty list is still passed to
        // insertAll and returned; a null code, or a null num inside the branch, fails on unboxing.
        if (code == 1) {
//            生产出厂后二维码
            for (int i = 0; i < num; i++) {
                EquipmentQrcode equipmentQrcode = new EquipmentQrcode();
                //设置二维码状态为可录入
                equipmentQrcode.setQrcodeStatus(1);
                equipmentQrcode.setExpireDate(expire_date);
                equipmentQrcode.setEquipmentType(3);
                equipmentQrcode.setQrcodeKind(1);
//                设置二维码id
                String url = QRCodeUtil.getCode();
                equipmentQrcode.setQrcode(url);
                equipmentQrcode.setQrcodeUrl(QRCodeUtil.getURl(url));
                qrCodeList.add(equipmentQrcode);
            }
        }
        equipmentQrcodeMapper.insertAll(qrCodeList);
        return qrCodeList;
    }
}
