package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.WastageBill;

/**
 * 报废单表 服务类
 * </p>
 *
 */
public interface IWastageBillService extends IService<WastageBill> {

}
