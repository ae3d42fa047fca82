/*
 * Pairs a Video entity with an orgTypes string; Lombok @Data generates the accessors.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;
import com.mivora.equipmanage.common.entity.Video;

@Data
public class VideoDTO {

    Video video;

    String orgTypes;
}
