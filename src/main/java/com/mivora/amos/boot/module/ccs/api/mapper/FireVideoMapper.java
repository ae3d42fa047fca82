package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.ccs.api.dto.FireVideoDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireVideo;
import org.apache.ibatis.annotations.Param;

/**
 * 视频 Mapper 接口
 */
public interface FireVideoMapper extends BaseMapper<FireVideo> {

    /**
     * 关联了某设备（relationMrid 出现在关联设备或关联消防设备 mrid 列表中）的视频，分页
     */
    Page<FireVideoDto> listByRelationMrid(Page page, @Param("relationMrid") String relationMrid);
}
