package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.CarInfo;
import com.baomidou.mybatisplus.extension.service.IService;

import javax.servlet.http.HttpServletRequest;

/**
 * 车辆信息表 服务类
 *
 */
public interface ICarInfoService extends IService<CarInfo> {

    /** 新增车辆信息 */
    boolean saveCarInfo(HttpServletRequest request, CarInfo carInfo);

    /** 根据id删除车辆信息 */
    boolean deleteById(HttpServletRequest request, Long id);

    /** 根据id更新车辆信息 */
    boolean updateByIdCarInfo(HttpServletRequest request, CarInfo carInfo);

    /** 根据id查询车辆信息 */
    CarInfo selectById(HttpServletRequest request, Long id);

}
