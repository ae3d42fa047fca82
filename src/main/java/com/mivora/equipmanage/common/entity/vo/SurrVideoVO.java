/*
 * Pairs a string value with its VideoVO list; Lombok @Data generates accessors.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;
import java.util.List;

@Data
public class SurrVideoVO {

    private String value;

    private List<VideoVO> videos;

}
