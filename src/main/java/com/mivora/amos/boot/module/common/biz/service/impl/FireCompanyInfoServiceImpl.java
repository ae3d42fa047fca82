/*
 * Spring service bean for CompanyInfo records that declares no methods of its own, so every
 * operation it offers is the generic BaseService behaviour over FireCompanyInfoMapper.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.common.api.entity.CompanyInfo;
import com.mivora.amos.boot.module.common.api.dto.FireCompanyInfoDto;
import com.mivora.amos.boot.module.common.api.mapper.FireCompanyInfoMapper;
import com.mivora.amos.boot.module.common.api.service.IFireCompanyInfoService;

@Service
public class FireCompanyInfoServiceImpl extends BaseService<FireCompanyInfoDto, CompanyInfo, FireCompanyInfoMapper> implements IFireCompanyInfoService {

}
