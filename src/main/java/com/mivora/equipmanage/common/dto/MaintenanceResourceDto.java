package com.mivora.equipmanage.common.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.mivora.equipmanage.common.utils.BaseTreeNode;
import java.util.List;

/**
 * type is an Integer, so it stays null when unset; check before unboxing.
 */
@Data
@EqualsAndHashCode
public class MaintenanceResourceDto extends BaseTreeNode {

    /**
     * 名称
     */
    private String name;

    /**
     * 编号
     */
    private String code;

    /**
     * 类型
     */
    private Integer type;
    
    /**
     * contractId
     */
    
    private String contractId;

    /**
     * 上级节点id(组合树)
     */
    private String pid;

    /**
     * 企业代码
     */
    private String qydm;

    /**
     * 下级节点数量
     */
    private Integer category;

    /**
     * 下级节点
     */
    private List<MaintenanceResourceDto> items;

    /**
     * Ids of resources and resource data are numbers; the tree keeps them as text.
     */
    public void setId(Long id) {
        String text = id == null ? null : String.valueOf(id);
        setId(text);
    }
}
