package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.RepairDetail;

/**
 * 维修明细表 服务类
 * </p>
 *
 */
public interface IRepairDetailService extends IService<RepairDetail> {

}
