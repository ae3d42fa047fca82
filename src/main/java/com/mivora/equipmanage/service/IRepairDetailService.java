package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.RepairDetail;

/**
 * 维修明细表 服务类
 * </p>
 *
 */
public interface IRepairDetailService extends IService<RepairDetail> {

}
