package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.ExtinguishantOnCar;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * 管理车载药剂的领用、还回、报废的服务类
 * </p>
 *
 */
public interface IExtinguishantOnCarService extends IService<ExtinguishantOnCar> {

}
