/*
 * Spring service for MaintainResult records. All CRUD and query methods are inherited from
 * MyBatis-Plus ServiceImpl working through MaintainResultMapper, and this class adds none.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.MaintainResult;
import com.mivora.equipmanage.mapper.MaintainResultMapper;
import com.mivora.equipmanage.service.IMaintainResultService;

@Service
public class MaintainResultServiceImpl extends ServiceImpl<MaintainResultMapper, MaintainResult> implements IMaintainResultService {
}
