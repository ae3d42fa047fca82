package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.vo.LonAndLatEntityVo;
import com.mivora.equipmanage.common.vo.SpeedAndTimeEntityVo;

import java.util.List;

/**
 * 车辆经纬度、速度演示数据 服务类
 */
public interface ICarLonAndLatDataService {

    /** 车辆轨迹经纬度点 */
    List<LonAndLatEntityVo> listCarLonAndLat() throws Exception;

    /** 车辆速度与时间点 */
    List<SpeedAndTimeEntityVo> listCarSpeedAndGround() throws Exception;
}
