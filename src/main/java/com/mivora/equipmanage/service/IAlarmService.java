package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.Alarm;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * 报警 服务类
 * </p>
 *
 */
public interface IAlarmService extends IService<Alarm> {

}
