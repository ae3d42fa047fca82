package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;

/**
 * Mapper of SourceFile.
 */
public interface SourceFileMapper extends BaseMapper<SourceFile> {
}
