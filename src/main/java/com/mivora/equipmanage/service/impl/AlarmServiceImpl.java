package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Alarm;
import unnamed.AlarmMapper;
import unnamed.IAlarmService;
import unnamed.Service;
import unnamed.ServiceImpl;

/**
 * 报警 服务实现类
 * </p>
 *
 */
@Service
public class AlarmServiceImpl extends ServiceImpl<AlarmMapper, Alarm> implements IAlarmService {


}
