/*
 * Reads attachment rows of an equipment source by file category.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.SourceFile;
import com.mivora.equipmanage.common.vo.SourceFileVo;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 装备附件 Mapper（表 t_source_file），SQL 见 mapper/reference/EqSourceFileMapper.xml。
 */
public interface EqSourceFileMapper extends BaseMapper<SourceFile> {

    /**
     * Attachments of source fkSourceId in the given fileCategory, shaped as SourceFileVo.
     */
    List<SourceFileVo> findImgByFileCategory(@Param("fkSourceId") Long fkSourceId, @Param("fileCategory") String fileCategory);
}
