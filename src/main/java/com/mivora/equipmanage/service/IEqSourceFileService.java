/*
 * Stores and looks up attachment rows (SourceFile) by the id of the business row that owns them,
 * adding owner-based queries to the generic MyBatis-Plus CRUD inherited from IService.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.SourceFile;
import com.mivora.equipmanage.common.vo.SourceFileVo;

import java.util.List;
import java.util.Set;

/**
 * 装备附件 服务类
 */
public interface IEqSourceFileService extends IService<SourceFile> {

    List<SourceFile> findBySourceId(Long sourceId);

    /**
     * The result is a SourceFile list, not a success flag like the inherited save methods.
     */
    List<SourceFile> saveSourceFile(Long sourceId, List<SourceFile> sourceFileList);

    List<SourceFileVo> findImgByFileCategory(Long fkSourceId, String fileCategory);

    /**
     * 某条业务数据（sourceId）的全部附件；没有时为空列表。
     */
    List<SourceFile> findByDataId(Long dataId);

    /**
     * 给定区域 id 中挂有附件的区域 id。
     */
    Set<Long> selectByAreaIds(List<Long> areaIds);
}
