package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.CarConf;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * 车辆设备配置表 服务类
 *
 */
public interface ICarConfService extends IService<CarConf> {

}
