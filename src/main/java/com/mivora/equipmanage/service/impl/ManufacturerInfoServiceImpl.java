package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.service.IManufacturerInfoService;
import com.mivora.equipmanage.common.entity.ManufacturerInfo;
import com.mivora.equipmanage.mapper.ManufacturerInfoMapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

@Service
public class ManufacturerInfoServiceImpl extends ServiceImpl<ManufacturerInfoMapper, ManufacturerInfo> implements IManufacturerInfoService {
@Autowired
    ManufacturerInfoMapper manufacturerInfoMapper;
    /**
     * Counts uses of the manufacturer, with "physical_model" fixed as the first mapper argument.
     * Callers get the raw count.
     */
    @Override
    public int finduseManufacturer(Long id) {
        return manufacturerInfoMapper.countManufacturers("physical_model",id);
    }

    /**
     * Passes the name and id to the mapper and returns its String result as is.
     */
    @Override
    public String checkName(String name, Long id) {
        return manufacturerInfoMapper.checkName(name,id);
    }
}
