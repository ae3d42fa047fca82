package src.main.java.com.mivora.equipmanage.common.entity.dto;

import unnamed.Data;
import unnamed.List;
import unnamed.Video;

/**
 * Save payload: a Video plus two id lists, ids as String, important-equipment ids as Long.
 */
@Data
public class VideoSaveDto {
    Video video;
    List<String> ids;
    List<Long> videoImportantEquipments;
}
