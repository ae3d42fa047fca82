package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description: 树结构vo
 */
@Data
@ApiModel
public class CommonTreeVo {

    /**
     *  id
     */
    @ApiModelProperty
    private Long id;

    /**
     * 名称
     */
    @ApiModelProperty
    private String name;

    /**
     * 编码
     */
    @ApiModelProperty
    private String code;

    /**
     * 父类id
     */
    @ApiModelProperty
    private Long parentId;

    /**
     * 节点类型
     */
    @ApiModelProperty
    private String nodeType;


    /**
     * 图标icon
     */
    @ApiModelProperty
    private String icon;

    /**
     *  排序
     */
    @ApiModelProperty
    private Integer sort;

    /**
     * 备注
     */
    @ApiModelProperty
    private String remark;

    /**
     * 子节点
     */
    @ApiModelProperty
    private List<CommonTreeVo> children;
    /**
     * Display label, node id and node code of the tree this node was built from (station node
     * or equipment category).
     */
    @ApiModelProperty
    private String label;
    @ApiModelProperty
    private Long treeId;
    @ApiModelProperty
    private String treeCode;
}
