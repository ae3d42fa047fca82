package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.ExtinguishantOnCar;
import com.mivora.equipmanage.mapper.ExtinguishantOnCarMapper;
import com.mivora.equipmanage.service.IExtinguishantOnCarService;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

/**
 * <p>
 * 车载灭火剂存量 服务实现类
 * </p>
 */
@Service
public class ExtinguishantOnCarServiceImpl extends ServiceImpl<ExtinguishantOnCarMapper, ExtinguishantOnCar>
        implements IExtinguishantOnCarService {

}
