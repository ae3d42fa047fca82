package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.MaintianQuery;

/**
 * <p>
 * CAR-MAINTAIN-CHECKITEM 服务类
 * </p>
 *
 */
public interface IMaintianQueryService extends IService<MaintianQuery> {
}
