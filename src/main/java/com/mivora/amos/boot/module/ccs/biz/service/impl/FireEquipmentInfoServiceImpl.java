package src.main.java.com.mivora.amos.boot.module.ccs.biz.service.impl;

import unnamed.BaseService;
import unnamed.FireEquipmentInfo;
import unnamed.FireEquipmentInfoDto;
import unnamed.FireEquipmentInfoMapper;
import unnamed.IFireEquipmentInfoService;
import unnamed.List;
import unnamed.Page;
import unnamed.Service;

@Service
public class FireEquipmentInfoServiceImpl extends BaseService<FireEquipmentInfoDto, FireEquipmentInfo, FireEquipmentInfoMapper> implements IFireEquipmentInfoService {

    public Page<FireEquipmentInfoDto> queryForFireEquipmentInfoPage(Page<FireEquipmentInfoDto> page) {
        // The empty condition string pages over all rows with no keyword filter.
        return super.pageCondition(page, "");
    }

    public List<FireEquipmentInfoDto> queryForFireEquipmentInfoList() {
        return queryForList("", false);
    }
}
