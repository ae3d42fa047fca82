/*
 * Stores and reads the files attached to a source record, kept as SourceFile rows that carry the
 * sourceId, a type, file name, bucket and url. Writing replaces all rows of a sourceId at once:
 * saveAttachments validates a type-keyed map of AttachmentDto, converts it with
 * attachment2SourceFile, and hands the flat list to saveSourceFile, which deletes the old rows and
 * inserts the new ones in one transaction. Reading goes the other way, from findBySourceId through
 * sourceFile2AttachmentList to a map grouped by type.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.boot.module.common.api.dto.AttachmentDto;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;
import com.mivora.amos.boot.module.common.api.dto.SourceFileDto;
import org.springframework.transaction.annotation.Transactional;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Optional;
import java.util.stream.Collectors;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.mivora.amos.boot.module.common.api.mapper.SourceFileMapper;
import com.mivora.amos.boot.module.common.api.service.ISourceFileService;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import org.typroject.tyboot.core.rdbms.service.BaseService;

@Service
public class SourceFileServiceImpl extends BaseService<SourceFileDto, SourceFile,SourceFileMapper> implements ISourceFileService {

    @Autowired
    private Sequence sequence;

    /**
     * 根据查询条件查询分页列表数据
     * @param page
     * @return
     */
    public Page<SourceFileDto> queryForSourceFilePage(Page<SourceFileDto> page) {
        return this.queryForPage(page, null, false);
    }

    /**
     * 查询列表数据
     * @return
     */
    public List<SourceFileDto> queryForSourceFileList() {
        return this.queryForList("", false);
    }

    public List<SourceFile> findBySourceId(Long sourceId) {
        List<SourceFile> sourceFiles = this.list(new LambdaQueryWrapper<SourceFile>().eq(SourceFile::getSourceId, sourceId));
        // Falls back to an empty list if the query yields null, so callers can iterate without a
        // null check.
        return Optional.ofNullable(sourceFiles).orElseGet(ArrayList::new);
    }

    /**
     * The files attached to one record of a business (recordType, e.g. a maintenance record), in the order saved.
     */
    public List<SourceFile> findByRecordIdAndRecordType(Long recordId, String recordType) {
        return this.list(new LambdaQueryWrapper<SourceFile>().eq(SourceFile::getRecordId, recordId)
                .eq(SourceFile::getRecordType, recordType).orderByAsc(SourceFile::getSequenceNbr));
    }

    @Transactional(rollbackFor = Exception.class)
    public List<SourceFile> saveSourceFile(Long sourceId, List<SourceFile> sourceFiles) {
        // 删除旧的数据
        this.baseMapper.delete(new LambdaQueryWrapper<SourceFile>().eq(SourceFile::getSourceId, sourceId));
        // A null or empty list deletes every file of the sourceId and returns an empty list.
        if (CollectionUtils.isNotEmpty(sourceFiles)) {
            for (SourceFile sourceFile : sourceFiles) {
                // The given sourceId overrides whatever each file carried, tying every new row to
                // this source.
                sourceFile.setSourceId(sourceId);
            }

            this.saveBatch(sourceFiles);
            return sourceFiles;

        }
        return Collections.emptyList();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveAttachments(Long sourceId, Map<String, List<AttachmentDto>> attachments) {
        // A null or empty map does nothing, so existing files are kept; clearing them takes a call
        // to saveSourceFile with an empty list.
        if (!ValidationUtil.isEmpty(attachments)) {
            List<SourceFile> sourceFiles = Lists.newArrayList();
            // All checks run inside this loop before saveSourceFile is reached, so a rejected map
            // leaves the stored files untouched.
            attachments.forEach((key, value) -> {
                com.mivora.amos.boot.biz.common.utils.ValidationUtil.isTrue(com.mivora.amos.boot.biz.common.utils.StringUtils.notNullAndEmpty(key)).throwMessage("类型不能为空");
                List<SourceFile> files = this.attachment2SourceFile(key, value);
                if (CollectionUtils.isNotEmpty(files)) {
                    // The limit is per type: two types of four files each pass, while five files
                    // under one type are rejected.
                    com.mivora.amos.boot.biz.common.utils.ValidationUtil.isTrue(files.size() <= 4).throwMessage("类型： " + key + "的附件个数不能超过4个");
                    sourceFiles.addAll(files);
                }
            });

            this.saveSourceFile(sourceId, sourceFiles);
        }
    }

    List<SourceFile> attachment2SourceFile(String type, List<AttachmentDto> attachments) {
        List<SourceFile> files = Lists.newArrayList();
        if (!ValidationUtil.isEmpty(attachments)) {
            attachments.forEach((attachment) -> {
                SourceFile sourceFile = new SourceFile();
                // The attachment's own id becomes the row id, and the source id is left for
                // saveSourceFile to fill in.
                sourceFile.setId(attachment.getId());
                sourceFile.setFileName(attachment.getFileName());
                sourceFile.setBucket(attachment.getBucket());
                sourceFile.setType(type);
                sourceFile.setUrl(attachment.getUrl());
                files.add(sourceFile);
            });
        }
        return files;
    }

    @Override
    public Map<String, List<AttachmentDto>> getAttachments(Long sourceId) {
        Map<String, List<AttachmentDto>> attachments = Maps.newHashMap();
        List<SourceFile> files = this.findBySourceId(sourceId);
        if (!ValidationUtil.isEmpty(files)) {
            // 按附件类型分组
            this.sourceFile2AttachmentList(files).forEach(attachment ->
                    attachments.computeIfAbsent(attachment.getType(), type -> Lists.newArrayList()).add(attachment));
        }
        return attachments;
    }

    List<AttachmentDto> sourceFile2AttachmentList(List<SourceFile> sourceFiles) {
        List<AttachmentDto> dtos = new ArrayList<>();
        // Maps each field back one to one, the inverse of attachment2SourceFile, including the
        // type that getAttachments groups on.
        if (CollectionUtils.isNotEmpty(sourceFiles)) {
            dtos = sourceFiles.stream().map((item) -> {
                AttachmentDto dto = new AttachmentDto();
                dto.setId(item.getId());
                dto.setBucket(item.getBucket());
                dto.setFileName(item.getFileName());
                dto.setUrl(item.getUrl());
                dto.setType(item.getType());
                return dto;
            }).collect(Collectors.toList());
        }

        return dtos;
    }
}
