package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.OrgUsrAuth;

/**
 * Mapper of OrgUsrAuth.
 */
public interface OrgUsrAuthMapper extends BaseMapper<OrgUsrAuth> {
}
