package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.MaintainWithinSevenDays;

/**
 * <p>
 * 7天内即时保养超限告警 服务类
 * </p>
 *
 */
public interface IMaintainWithinSevenDaysService extends IService<MaintainWithinSevenDays> {

}
