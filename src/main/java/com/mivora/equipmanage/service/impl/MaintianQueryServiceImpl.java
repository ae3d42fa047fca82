/*
 * A MyBatis-Plus service for MaintianQuery records that uses only the inherited ServiceImpl CRUD
 * methods and adds nothing of its own.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.service.IMaintianQueryService;
import com.mivora.equipmanage.common.entity.MaintianQuery;
import com.mivora.equipmanage.mapper.MaintianQueryMapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

@Service
public class MaintianQueryServiceImpl extends ServiceImpl<MaintianQueryMapper, MaintianQuery> implements IMaintianQueryService {
}
