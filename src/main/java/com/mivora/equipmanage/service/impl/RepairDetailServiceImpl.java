package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.IRepairDetailService;
import unnamed.RepairDetail;
import unnamed.RepairDetailMapper;
import unnamed.Service;
import unnamed.ServiceImpl;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class RepairDetailServiceImpl extends ServiceImpl<RepairDetailMapper, RepairDetail> implements IRepairDetailService {

}
