package com.mivora.amos.boot.module.common.api.service;

import java.util.List;
import java.util.Map;

import com.mivora.amos.boot.module.common.api.dto.AttachmentDto;

/** Source files (attachments) of records. */
public interface ISourceFileService {

    /** Replaces the attachments of the record sourceId by the given ones, grouped by type. */
    void saveAttachments(Long sourceId, Map<String, List<AttachmentDto>> attachments);

    /** The attachments of the record sourceId, grouped by type. */
    Map<String, List<AttachmentDto>> getAttachments(Long sourceId);
}
