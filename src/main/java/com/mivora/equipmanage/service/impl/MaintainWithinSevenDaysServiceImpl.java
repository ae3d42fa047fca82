package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.service.IMaintainWithinSevenDaysService;
import com.mivora.equipmanage.common.entity.MaintainWithinSevenDays;
import com.mivora.equipmanage.mapper.MaintainWithinSevenDaysMapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

/**
 * <p>
 * 七日内维修单 服务实现类
 * </p>
 */
@Service
public class MaintainWithinSevenDaysServiceImpl extends ServiceImpl<MaintainWithinSevenDaysMapper, MaintainWithinSevenDays> implements IMaintainWithinSevenDaysService {

}
