package com.mivora.equipmanage.service;

import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * <p>
 * 动态设备信息表 服务类
 * </p>
 *
 */
public interface IEqDynamicFormColumnService extends IService<DynamicFormColumn> {

}
