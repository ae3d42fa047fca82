package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 设备动态表单列 服务实现
 * </p>
 */
@Service
public class EqEqDynamicFormColumnServiceImpl extends ServiceImpl<EqDynamicFormColumnMapper, DynamicFormColumn> implements IEqDynamicFormColumnService {


}
