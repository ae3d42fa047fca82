package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FirefightersContacts;

/**
 * Mapper of FirefightersContacts.
 */
public interface FirefightersContactsMapper extends BaseMapper<FirefightersContacts> {
}
