package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Notice;

/**
 * 消息通知 Mapper 接口
 */
public interface NoticeMapper extends BaseMapper<Notice> {
}
