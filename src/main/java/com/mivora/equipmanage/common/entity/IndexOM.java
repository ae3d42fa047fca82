package com.mivora.equipmanage.common.entity;

import lombok.Data;

/**
 * 装备位置索引（ES 文档）：indexIdStr 为 "楼-层-区-架-格" 各级 id 以 "-" 相连
 */
@Data
public class IndexOM {

    private String deviceId;

    private String indexIdStr;

    private String indexType;

    private Long buildingId;

    private Long storeyId;

    private Long partitionId;

    private Long shelfId;

    private Long cellId;
}
