package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.CarInfo;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * 车辆信息表 服务类
 *
 */
public interface ICarInfoService extends IService<CarInfo> {

}
