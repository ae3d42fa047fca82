package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Autowired;
import unnamed.IManufacturerInfoService;
import unnamed.ManufacturerInfo;
import unnamed.ManufacturerInfoMapper;
import unnamed.Service;
import unnamed.ServiceImpl;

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
