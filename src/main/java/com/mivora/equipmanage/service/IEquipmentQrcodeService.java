package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentQrcode;

/**
 * <p>
 * 二维码实体表 服务类
 * </p>
 */
public interface IEquipmentQrcodeService extends IService<EquipmentQrcode> {

    /**
     * 按样例对象的非空字段分页查询二维码
     */
    Page<EquipmentQrcode> page(Page<EquipmentQrcode> page, EquipmentQrcode qrcode);

    /**
     * 为一个业务对象（codeType 为编码规则类型，如车辆）生成并保存二维码
     */
    EquipmentQrcode create(String codeType, Long bizId);
}
