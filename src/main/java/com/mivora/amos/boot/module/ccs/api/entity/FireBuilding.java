/*
 * Maps one row of fire_building, a node in the tree of stations, buildings, floors and rooms,
 * linked to its parent by parentId and parentMrid. The children list is stored as one JSON column
 * through FastjsonTypeHandler. autoResultMap = true makes MyBatis-Plus build a result map, so the
 * handler also runs when rows are read, not only when they are written. A newly built instance
 * returns an empty children list rather than null. Setters return this, so calls can be chained.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.FastjsonTypeHandler;
import com.mivora.amos.boot.module.ccs.api.dto.FireBuildingDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 建筑物（站场、建筑、楼层、房间）的树形结构
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName(value = "fire_building", autoResultMap = true)
public class FireBuilding extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private String stationCode;

    private String stationName;

    private String fireStationId;

    private String mrid;

    private String psrType;

    private String name;

    private String classify;

    private String floorNumber;

    private String equipmentNumber;

    private String parentId;

    private String parentMrid;

    private String treeMrids;

    private String type;

    private String photoUrl;

    private String lng;

    private String lat;

    private String position;

    private String attribute;

    private String unpackView;

    /**
     * 下级节点（JSON 数组，至少含各下级的 mrid）；没有下级时为空数组
     */
    @TableField(typeHandler = FastjsonTypeHandler.class)
    private List<FireBuildingDto> children = new ArrayList<>();
}
