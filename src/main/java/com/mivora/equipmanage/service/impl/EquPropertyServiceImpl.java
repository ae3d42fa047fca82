package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.EquProperty;
import com.mivora.equipmanage.mapper.EquPropertyMapper;
import com.mivora.equipmanage.service.IEquPropertyService;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

/**
 * All CRUD comes from ServiceImpl. This class adds no methods of its own.
 */
@Service
public class EquPropertyServiceImpl extends ServiceImpl<EquPropertyMapper, EquProperty> implements IEquPropertyService {

}
