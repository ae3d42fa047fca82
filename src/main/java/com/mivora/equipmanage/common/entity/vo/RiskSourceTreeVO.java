/*
 * Recursive tree node for risk sources: each node carries its own fields plus a children list of
 * the same type, so a whole hierarchy nests in one object, with Lombok @Data supplying accessors,
 * equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity.vo;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class RiskSourceTreeVO {

    private Long parentId;

    private Long riskLevelId;

    private String code;

    private String name;

    private String level;

    private BigDecimal rpn;

    private BigDecimal rpni;

    private String isRegion;

    private Integer isIndoor;

    private String position3d;

    private String floor3d;

    private String status;

    private Integer count;

    private Integer qualified;

    private Integer unqualified;

    private Integer omission;

    private Integer unplan;

    private Long value;

    private Long pId;

    private String title;

    private String lable;

    private String riskSourceType;

    private Integer sceneId;

    /**
     * Lombok's generated equals, hashCode and toString walk this list, so a node reachable from
     * its own children would recurse without end.
     */
    private List<RiskSourceTreeVO> children;
}
