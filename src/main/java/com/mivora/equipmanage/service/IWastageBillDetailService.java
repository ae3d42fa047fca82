package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.WastageBillDetail;

/**
 * 报废申请单-审核内容表 服务类
 * </p>
 *
 */
public interface IWastageBillDetailService extends IService<WastageBillDetail> {

}
