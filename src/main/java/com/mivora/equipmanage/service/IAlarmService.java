package src.main.java.com.mivora.equipmanage.service;

import unnamed.Alarm;
import unnamed.IService;

/**
 * 报警 服务类
 * </p>
 *
 */
public interface IAlarmService extends IService<Alarm> {

}
