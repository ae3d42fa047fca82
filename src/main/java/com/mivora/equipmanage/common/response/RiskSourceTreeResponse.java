/*
 * Tree node that holds its parentId and a children list of the same type, so trees can nest to any
 * depth.
 */
package com.mivora.equipmanage.common.response;

import lombok.Data;
import java.util.List;

/**
 * 风险源树
 *
 */
@Data
public class RiskSourceTreeResponse {
    private Long id;

    private String name;

    private Long parentId;
    //行政首选项
    private String code;
    //是否为行政机构
    private String isRegion;

    private Long sourceId;

    private List<RiskSourceTreeResponse> children;
}
