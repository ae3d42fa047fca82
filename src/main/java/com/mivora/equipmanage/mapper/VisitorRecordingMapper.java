package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.VisitorRecording;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 访客记录 Mapper 接口
 */
public interface VisitorRecordingMapper extends BaseMapper<VisitorRecording> {

    /** One page of the not-deleted records matching the wrapper, newest visit first. */
    IPage<VisitorRecording> listByPage(Page page, @Param(Constants.WRAPPER) QueryWrapper<VisitorRecording> wrapper);

    /** The not-deleted records of the given ids. */
    List<VisitorRecording> listByIds(@Param("ids") List<Long> ids);
}
