package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.PointSystem;

/**
 * 点位 服务类
 */
public interface IPointSystemService extends IService<PointSystem> {

    /** 取换流站告警回调参数，按点位编码组装预警并发布到站端预警主题 */
    void sendWarning(String powerStationId, String equipCode, String time);
}
