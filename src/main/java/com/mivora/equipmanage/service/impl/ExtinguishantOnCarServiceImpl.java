package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.ExtinguishantOnCar;
import unnamed.ExtinguishantOnCarMapper;
import unnamed.IExtinguishantOnCarService;
import unnamed.Service;
import unnamed.ServiceImpl;

/**
 * <p>
 * 车载灭火剂存量 服务实现类
 * </p>
 */
@Service
public class ExtinguishantOnCarServiceImpl extends ServiceImpl<ExtinguishantOnCarMapper, ExtinguishantOnCar>
        implements IExtinguishantOnCarService {

}
