/*
 * Spring service for MaintainDetail records. All CRUD and query methods are inherited from
 * MyBatis-Plus ServiceImpl working through MaintainDetailMapper, and this class adds none.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.MaintainDetail;
import com.mivora.equipmanage.mapper.MaintainDetailMapper;
import com.mivora.equipmanage.service.IMaintainDetailService;

@Service
public class MaintainDetailServiceImpl extends ServiceImpl<MaintainDetailMapper, MaintainDetail> implements IMaintainDetailService {
}
