package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Query of the building video lists: which buildings (by tree node, by structure / zone codes, by use type or by
 * tag) to list with their videos.
 */
@Data
@ApiModel("建筑视频查询")
public class BuildingVideoListVO {

    @ApiModelProperty("树节点id (建筑、楼层、房间或单位)")
    private String buildingId;

    @ApiModelProperty("节点类型")
    private String type;

    @ApiModelProperty("建筑名称")
    private String buildingName;

    @ApiModelProperty("视频名称")
    private String videoName;

    @ApiModelProperty("建筑/区域编码")
    private List<String> buildingZoonCodes;

    @ApiModelProperty("使用性质")
    private List<String> useTypes;

    @ApiModelProperty("标签")
    private List<String> tags;

    @ApiModelProperty("单位编码")
    private String bizOrgCode;
}
