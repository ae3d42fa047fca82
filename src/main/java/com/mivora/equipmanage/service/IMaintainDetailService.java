package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.MaintainDetail;

/**
 * 保养明细表 服务类
 * </p>
 *
 */
public interface IMaintainDetailService extends IService<MaintainDetail> {

}
