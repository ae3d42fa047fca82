package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.Alarm;
import com.mivora.equipmanage.mapper.AlarmMapper;
import com.mivora.equipmanage.service.IAlarmService;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

/**
 * 报警 服务实现类
 * </p>
 *
 */
@Service
public class AlarmServiceImpl extends ServiceImpl<AlarmMapper, Alarm> implements IAlarmService {


}
