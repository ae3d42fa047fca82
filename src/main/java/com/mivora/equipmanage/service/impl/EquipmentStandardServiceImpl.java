package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Autowired;
import unnamed.EquipmentStandard;
import unnamed.EquipmentStandardMapper;
import unnamed.EquipmentStandardVO;
import unnamed.IEquipmentStandardService;
import unnamed.IPage;
import unnamed.List;
import unnamed.Map;
import unnamed.Page;
import unnamed.Service;
import unnamed.ServiceImpl;

@Service
public class EquipmentStandardServiceImpl extends ServiceImpl<EquipmentStandardMapper, EquipmentStandard> implements IEquipmentStandardService {

    @Autowired
    EquipmentStandardMapper equipmentStandardMapper;

    /**
     * Pure pass-through: the page and all three filters go to the mapper unchanged, with no null
     * or blank checks here.
     */
    @Override
    public IPage<EquipmentStandardVO> findEquipmentStandardList(Page page, String isEnergyStr, String name, String category) {
        IPage<EquipmentStandardVO> equipmentStandardIPage = equipmentStandardMapper.findEquipmentStandardList(page, isEnergyStr, name, category);
        return equipmentStandardIPage;
    }

    @Override
    public List<Map<String, String>> getNoAddEquipmentStandardNameList(String category) {
        // Which names count as not yet added, and how the category filters them, is decided by the
        // mapper query.
        List<Map<String, String>> resultList = equipmentStandardMapper.getNoAddEquipmentStandardNameList(category);
        return resultList;
    }

    @Override
    public EquipmentStandardVO findById(Long id) {
        // The id is not checked here, so a null id reaches the mapper as is.
        return equipmentStandardMapper.findById(id);
    }
}
