package com.mivora.equipmanage.common.entity.dto;

import java.util.List;

import lombok.Data;

@Data
public class BuildSearchDTO {
    private String instanceId;
    private List<Long> instanceIds;
    private String fieldValue;
    private String groupType;
    private String bizOrgCode;
    /** 搜索类型 (GroupTypeEnum type: building, floor, room ...) */
    private String type;
    /** 关键字 */
    private String keyWord;
    /** 名称 (like) */
    private String queryName;
    /** 编码 (like) */
    private String queryCode;
    /** 只看有视频的建筑: "1" / "true" */
    private String video;
    /** 排除的建筑编码 */
    private List<String> filterBuilds;
    /** 建筑 / 楼层 / 房间 / 单位 / 扩展 编码 */
    private String building;
    private String floor;
    private String room;
    private String unitId;
    private String extend;
    /** 选中的编码 */
    private List<String> selectCodes;
    /** 建筑编码 */
    private List<String> buildingCodes;
}
