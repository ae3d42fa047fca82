package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;
import java.util.List;
import com.mivora.equipmanage.common.entity.Video;

/**
 * Save payload: a Video plus two id lists, ids as String, important-equipment ids as Long.
 */
@Data
public class VideoSaveDto {
    Video video;
    List<String> ids;
    List<Long> videoImportantEquipments;

    /**
     * Region as a JSON object text ({"regionCode": ...}); point and area ids as text.
     */
    String adminReginCode;

    String pointId;

    String areaId;
}
