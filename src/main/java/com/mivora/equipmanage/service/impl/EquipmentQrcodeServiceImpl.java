package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Autowired;
import unnamed.EquipStatusEnum;
import unnamed.EquipmentQrcode;
import unnamed.EquipmentQrcodeMapper;
import unnamed.IEquipmentQrcodeService;
import unnamed.List;
import unnamed.Page;
import unnamed.Service;
import unnamed.ServiceImpl;
import unnamed.StringUtil;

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
        // Only records with a non-blank bound equipment get the produced status text. The others
        // keep the status the mapper returned.
        List<EquipmentQrcode> qrcodeList = this.equipmentQrcodeMapper.selectPage(page, qrcode).getRecords();
        for(EquipmentQrcode code : qrcodeList) {
            if (!StringUtil.isNullTrim(code.getBindEquipment())) {
                code.setEquipmentStatusEnum(EquipStatusEnum.EQUIPMENT_PRODUCED.getDesc());
            }
        }
        // The caller's page object is filled and returned, so paging totals come from selectPage.
        page.setRecords(qrcodeList);
        return page;
    }

}
