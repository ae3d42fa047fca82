package src.main.java.com.mivora.equipmanage.common.entity.dto;

import unnamed.Data;
import unnamed.Video;

@Data
public class VideoDTO {

    /**
     * Pairs a Video with orgTypes, held as one String rather than a list.
     */
    Video video;

    String orgTypes;
}
