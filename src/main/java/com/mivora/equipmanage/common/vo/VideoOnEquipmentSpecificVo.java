/*
 * Holds one equipment-specific id with a list of video ids; Lombok generates the accessors.
 */
package com.mivora.equipmanage.common.vo;

import java.util.List;
import lombok.Data;

@Data
public class VideoOnEquipmentSpecificVo {

    private Long equipmentSpecificId;

    private List<Long> videoIdList;
}
