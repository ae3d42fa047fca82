package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.SignalClassify;

/**
 * 信号分类 Mapper
 */
public interface SignalClassifyMapper extends BaseMapper<SignalClassify> {
}
