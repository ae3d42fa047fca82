/*
 * Spring service for Industry records. All its CRUD and query methods come from MyBatis-Plus
 * ServiceImpl over IndustryMapper, and none are added here.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.Industry;
import com.mivora.equipmanage.mapper.IndustryMapper;
import com.mivora.equipmanage.service.IIndustryService;

@Service
public class IndustryServiceImpl extends ServiceImpl<IndustryMapper, Industry> implements IIndustryService {
}
