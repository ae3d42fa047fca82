package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.SystemDic;

/**
 * 系统字典 Mapper（表 t_system_dic）
 */
public interface SystemDicMapper extends BaseMapper<SystemDic> {
}
