/*
 * Declares two paged fire-expert queries filtered by enabled flag, name, type and code; the first
 * takes a list of types, the second a single type.
 */
package com.mivora.amos.boot.module.common.api.service;

import java.util.List;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.FireExpertsDto;

/** Fire experts. */
public interface IFireExpertsService {

    Page<FireExpertsDto> queryForFireExpertsPage1(Page<FireExpertsDto> page, Boolean enabled, String name, List<String> expertType, String code);

    Page<FireExpertsDto> queryForFireExpertsPage(Page<FireExpertsDto> page, Boolean enabled, String name, String expertType, String code);
}
