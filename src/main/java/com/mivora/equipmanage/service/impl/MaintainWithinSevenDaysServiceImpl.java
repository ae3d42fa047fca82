package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.IMaintainWithinSevenDaysService;
import unnamed.MaintainWithinSevenDays;
import unnamed.MaintainWithinSevenDaysMapper;
import unnamed.Service;
import unnamed.ServiceImpl;

/**
 * <p>
 * 七日内维修单 服务实现类
 * </p>
 */
@Service
public class MaintainWithinSevenDaysServiceImpl extends ServiceImpl<MaintainWithinSevenDaysMapper, MaintainWithinSevenDays> implements IMaintainWithinSevenDaysService {

}
