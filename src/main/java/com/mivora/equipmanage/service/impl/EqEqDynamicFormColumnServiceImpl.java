package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;
import com.mivora.equipmanage.mapper.EqDynamicFormColumnMapper;
import com.mivora.equipmanage.service.IEqDynamicFormColumnService;

/**
 * <p>
 * 设备动态表单列 服务实现
 * </p>
 */
@Service
public class EqEqDynamicFormColumnServiceImpl extends ServiceImpl<EqDynamicFormColumnMapper, DynamicFormColumn> implements IEqDynamicFormColumnService {


}
