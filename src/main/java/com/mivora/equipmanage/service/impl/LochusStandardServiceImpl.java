/*
 * Spring service for LochusStandard records. All CRUD and query methods are inherited from
 * MyBatis-Plus ServiceImpl working through LochusStandardMapper, and this class adds none.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.LochusStandard;
import com.mivora.equipmanage.mapper.LochusStandardMapper;
import com.mivora.equipmanage.service.ILochusStandardService;

@Service
public class LochusStandardServiceImpl extends ServiceImpl<LochusStandardMapper, LochusStandard> implements ILochusStandardService {
}
