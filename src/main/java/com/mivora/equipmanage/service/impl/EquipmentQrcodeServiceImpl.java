/*
 * Serves QR code records in two ways. A paged listing fills in a status description for codes that
 * are bound. Creation builds a single code tied to either a car or an equipment detail, derives
 * its URL, fills in the timestamps and saves the row through the inherited MyBatis-Plus save.
 */
package com.mivora.equipmanage.service.impl;

import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;
import com.mivora.equipmanage.common.entity.EquipmentQrcode;
import com.mivora.equipmanage.mapper.EquipmentQrcodeMapper;
import com.mivora.equipmanage.service.IEquipmentQrcodeService;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.utils.StringUtil;
import com.mivora.equipmanage.common.utils.QRCodeUtil;
import com.mivora.equipmanage.common.enums.CodeRuleType;
import java.util.Date;

/**
 * <p>
 * 二维码实体表 服务实现类
 * </p>
 *
 */
@Service
public class EquipmentQrcodeServiceImpl extends ServiceImpl<EquipmentQrcodeMapper, EquipmentQrcode> implements IEquipmentQrcodeService {


    @Autowired
    private EquipmentQrcodeMapper equipmentQrcodeMapper;

    @Override
    public Page<EquipmentQrcode> page(Page<EquipmentQrcode> page, EquipmentQrcode qrcode) {
        // The filter object goes to the mapper as is; the records are then edited in place and set
        // back on the same page object that is returned.
        List<EquipmentQrcode> qrcodeList = this.equipmentQrcodeMapper.selectPage(page, qrcode).getRecords();
        for(EquipmentQrcode code : qrcodeList) {
            // Only rows whose bindEquipment is non-blank get the produced description; the others
            // keep what the mapper returned.
            if (!StringUtil.isNullTrim(code.getBindEquipment())) {
                code.setEquipmentStatusEnum(EquipStatusEnum.EQUIPMENT_PRODUCED.getDesc());
            }
        }
        page.setRecords(qrcodeList);
        return page;
    }

    @Override
    public EquipmentQrcode create(String codeType, Long bizId) {
        if (bizId == null) {
            throw new BadRequest("生成二维码的对象id不能为空");
        }
        EquipmentQrcode qrcode = new EquipmentQrcode();
        String code = QRCodeUtil.generateQRCode();
        qrcode.setQrcode(code);
        qrcode.setQrcodeUrl(QRCodeUtil.getURl(code));
        qrcode.setFullQRCode(QRCodeUtil.getURl(code));
        qrcode.setQrcodeStatus(1);
        // Only a codeType equal to the CAR key binds bizId as carId; any other value, including
        // null, binds it as an equipment detail id.
        if (CodeRuleType.CAR.key.equals(codeType)) {
            qrcode.setCarId(bizId);
        } else {
            qrcode.setEquipmentDetailId(bizId);
        }
        qrcode.setStatus(codeType);
        // One Date instance is shared, so the production, create and update times are identical.
        Date now = new Date();
        qrcode.setProductionTime(now);
        qrcode.setCreateDate(now);
        qrcode.setUpdateDate(now);
        this.save(qrcode);
        return qrcode;
    }
}
