package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.LochusStandard;

/**
 * <p>
 * 标准配置库表 服务类
 * </p>
 *
 */
public interface ILochusStandardService extends IService<LochusStandard> {

}
