/*
 * Bundles the filters and paging of a list query. buildIds and pageable have hand-written
 * accessors, and each alarm filter gets its accessors from Lombok @Getter/@Setter on the field.
 * Every field starts as null.
 */
package com.mivora.equipmanage.common.utils;

import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * Filters and paging of a list query, filled from the request by CommonPageParamUtil.
 */
public class CommonPageInfoParam {

    /** Buildings the rows must belong to; null for no filter. */
    private List<String> buildIds;

    /**
     * The paging settings are null until set, so code that reads them must handle a missing
     * pageable.
     */
    private CommonPageable pageable;

    public List<String> getBuildIds() {
        return buildIds;
    }

    public void setBuildIds(List<String> buildIds) {
        this.buildIds = buildIds;
    }

    public CommonPageable getPageable() {
        return pageable;
    }

    public void setPageable(CommonPageable pageable) {
        this.pageable = pageable;
    }

    // 告警查询条件（设备报警列表的请求参数），空值表示不按该项筛选
    @Getter @Setter
    private String alarmId;
    @Getter @Setter
    private String specialEquipmentType;
    @Getter @Setter
    private String alarmRule;
    @Getter @Setter
    private String alarmLevel;
    @Getter @Setter
    private String alarmTypeDict;
    @Getter @Setter
    private String alarmContent;
    @Getter @Setter
    private String readStatus;
    @Getter @Setter
    private String location;
    @Getter @Setter
    private String building;
    /**
     * The start and end of the time window are kept as plain text, and nothing here parses them or
     * checks their order.
     */
    @Getter @Setter
    private String startTime;
    @Getter @Setter
    private String endTime;
    @Getter @Setter
    private String remark;
    @Getter @Setter
    private String afterId;
    @Getter @Setter
    private String floorName;
    @Getter @Setter
    private String roomName;
    @Getter @Setter
    private String tagId;
    @Getter @Setter
    private String deviceModel;
    /**
     * Unlike the single-valued String filters above, this list can carry several codes.
     */
    @Getter @Setter
    private List<String> codes;
}
