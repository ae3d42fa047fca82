package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.MaintainWithinSevenDays;

/**
 * <p>
 * 7天内即时保养超限告警 服务类
 * </p>
 *
 */
public interface IMaintainWithinSevenDaysService extends IService<MaintainWithinSevenDays> {

}
