package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.entity.FireLatentDanger;

/**
 * 隐患 Mapper 接口
 */
public interface FireLatentDangerMapper extends BaseMapper<FireLatentDanger> {
}
