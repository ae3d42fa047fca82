/*
 * Stores and looks up file attachments linked to an owning record by sourceId, on top of the
 * MyBatis-Plus ServiceImpl CRUD. Writes replace a record's attachments wholesale inside one
 * transaction. Reads return empty collections for null ids or null results, except findBySourceId,
 * which raises an error on a null list.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.restful.exception.BaseException;
import org.apache.commons.collections4.CollectionUtils;
import java.util.Collections;
import com.mivora.equipmanage.mapper.EqSourceFileMapper;
import com.mivora.equipmanage.service.IEqSourceFileService;
import java.util.List;
import com.google.common.collect.Lists;
import java.util.Optional;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.common.entity.SourceFile;
import com.mivora.equipmanage.common.vo.SourceFileVo;
import org.springframework.transaction.annotation.Transactional;
import java.util.Set;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Slf4j
@Service
public class EqSourceFileServiceImpl extends ServiceImpl<EqSourceFileMapper, SourceFile> implements IEqSourceFileService {

    @Autowired
    private Sequence sequence;
    @Autowired
    private EqSourceFileMapper eqSourceFileMapper;

    @Override
    public List<SourceFile> findBySourceId(Long sourceId) {
        QueryWrapper<SourceFile> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(SourceFile::getSourceId, sourceId);
        // list gives an empty list when nothing matches, so the error fires only if it returns
        // null.
        Optional<List<SourceFile>> objects = Optional.ofNullable(list(queryWrapper));
        return objects.orElseThrow(() -> new BaseException("附件不存在"));
    }

    /**
     * rollbackFor = Exception.class covers checked exceptions too, so an exception from the delete
     * or the batch save undoes both.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public List<SourceFile> saveSourceFile(Long sourceId, List<SourceFile> sourceFileList) {
        //删除原有附件
        baseMapper.delete(new QueryWrapper<SourceFile>().lambda().eq(SourceFile::getSourceId, sourceId));
        // The delete has already run, so an empty or null list clears every attachment of
        // sourceId.
        if (CollectionUtils.isEmpty(sourceFileList)) {
            return new ArrayList<>();
        }
        // Each file is linked to sourceId before saving. A false result returns an
        // empty list.
        sourceFileList.forEach(sourceFile -> sourceFile.setSourceId(sourceId));
        return this.saveBatch(sourceFileList) ? sourceFileList : Collections.emptyList();
    }

    @Override
    public List<SourceFileVo> findImgByFileCategory(Long fkSourceId, String fileCategory) {
        Optional<List<SourceFileVo>> res = Optional.ofNullable(eqSourceFileMapper.findImgByFileCategory(fkSourceId, fileCategory));
        // A null from the mapper becomes a new empty list.
        return res.orElse(Lists.newArrayList());
    }

    @Override
    public List<SourceFile> findByDataId(Long dataId) {
        // A null id returns an empty list without querying.
        if (dataId == null) {
            return new ArrayList<>();
        }
        return list(new QueryWrapper<SourceFile>().lambda().eq(SourceFile::getSourceId, dataId));
    }

    @Override
    public Set<Long> selectByAreaIds(List<Long> areaIds) {
        if (CollectionUtils.isEmpty(areaIds)) {
            return new LinkedHashSet<>();
        }
        QueryWrapper<SourceFile> queryWrapper = new QueryWrapper<>();
        // Only the sourceId column is selected. Example: areaIds [1, 2, 3] with files under 1, 1
        // and 3 gives {1, 3}, in result order, because the LinkedHashSet drops the duplicate.
        queryWrapper.lambda().select(SourceFile::getSourceId).in(SourceFile::getSourceId, areaIds);
        return list(queryWrapper).stream().filter(Objects::nonNull).map(SourceFile::getSourceId)
                .filter(Objects::nonNull).collect(Collectors.toCollection(LinkedHashSet::new));
    }
}
