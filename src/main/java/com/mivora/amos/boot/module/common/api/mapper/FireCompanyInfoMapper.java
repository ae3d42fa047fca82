package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.CompanyInfo;

/**
 * Mapper of CompanyInfo.
 */
public interface FireCompanyInfoMapper extends BaseMapper<CompanyInfo> {
}
