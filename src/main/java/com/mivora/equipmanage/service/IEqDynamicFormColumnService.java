package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.EqDynamicFormColumn;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * <p>
 * 动态设备信息表 服务类
 * </p>
 *
 */
public interface IEqDynamicFormColumnService extends IService<EqDynamicFormColumn> {

}
