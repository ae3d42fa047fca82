package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.service.IRepairDetailService;
import com.mivora.equipmanage.common.entity.RepairDetail;
import com.mivora.equipmanage.mapper.RepairDetailMapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class RepairDetailServiceImpl extends ServiceImpl<RepairDetailMapper, RepairDetail> implements IRepairDetailService {

}
