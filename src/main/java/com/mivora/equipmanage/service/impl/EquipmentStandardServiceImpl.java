/*
 * Serves equipment standard lookups by handing each query straight to the custom SQL methods of
 * EquipmentStandardMapper, while generic CRUD comes from the MyBatis-Plus ServiceImpl base. No
 * method adds logic of its own, so filtering, joins and the VO shape are all decided by the
 * mapper.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.EquipmentStandard;
import com.mivora.equipmanage.mapper.EquipmentStandardMapper;
import com.mivora.equipmanage.common.entity.vo.EquipmentStandardVO;
import com.mivora.equipmanage.service.IEquipmentStandardService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

@Service
public class EquipmentStandardServiceImpl extends ServiceImpl<EquipmentStandardMapper, EquipmentStandard> implements IEquipmentStandardService {

    @Autowired
    EquipmentStandardMapper equipmentStandardMapper;

    @Override
    public IPage<EquipmentStandardVO> findEquipmentStandardList(Page page, String isEnergyStr, String name, String category) {
        // MyBatis-Plus pagination limits the query to the given page and fills the returned page
        // with that slice and the total count, so the caller's page and size choose the rows
        // returned.
        IPage<EquipmentStandardVO> equipmentStandardIPage = equipmentStandardMapper.findEquipmentStandardList(page, isEnergyStr, name, category);
        return equipmentStandardIPage;
    }

    @Override
    public List<Map<String, String>> getNoAddEquipmentStandardNameList(String category) {
        // Each map is one result row, keyed by column alias as the mapper defines it.
        List<Map<String, String>> resultList = equipmentStandardMapper.getNoAddEquipmentStandardNameList(category);
        return resultList;
    }

    @Override
    public EquipmentStandardVO findById(Long id) {
        return equipmentStandardMapper.findById(id);
    }
}
