package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.BaseBill;
import com.mivora.equipmanage.common.entity.Repair;
import com.mivora.equipmanage.common.entity.RepairDetail;

import java.util.List;

/**
 * <p>
 * 维修单 服务类
 * </p>
 */
public interface IRepairService extends IService<Repair> {

    /**
     * 执行维修: the stock items of the details go into repair under the bill.
     */
    BaseBill exec(List<RepairDetail> details, String repairId);

    /**
     * 完成维修: the stock items of the details come back to stock and the bill is closed.
     */
    BaseBill complete(List<RepairDetail> details, String repairId);
}
