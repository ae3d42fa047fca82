/*
 * Holds one topography node's stored fields and a collection of child nodes, and implements
 * TreeNode with code as each node's key and parentCode as its parent key; compareTo orders
 * siblings by code. Lombok @Data generates the accessors.
 */
package com.mivora.equipmanage.common.entity.dto;

import java.util.Collection;
import lombok.Data;
import java.util.Date;
import org.typroject.tyboot.core.foundation.utils.TreeNode;

@Data
public class TopographyTreeDTO implements TreeNode<TopographyTreeDTO, String, Collection<TopographyTreeDTO>> {
    /**
     * id
     */
    private String id;

    /**
     * 节点编码
     */
    private String code;

    /**
     * 父编码
     */
    private String parentCode;

    /**
     * 节点名称
     */
    private String name;

    /**
     * tree编码，对应路线或其他
     */
    private String treeCode;

    /**
     * 分组
     */
    private String topoGroup;

    /**
     *创建日期
     */
    private Date createDate;

    /**
     *创建人
     */
    private String createUser;

    /**
     *是否删除
     */
    private Boolean isDelete;

    /**
     *更新日期
     */
    private Date updateDate;

    /**
     *更新人
     */
    private String updateUser;

    /**
     * 拓扑点类型
     */
    private Integer type;

    /**
     * 区间结束ID
     */
    private String endId;

    /**
     * 区间开始ID
     */
    private String startId;

    /**
     * 机构id
     */
    private String orgCode;

    /**
     * 授权单位
     */
    private String authOrg;
    
    /**
     * Never filled by this class; it stays null until a caller assigns children.
     */
    private Collection<TopographyTreeDTO> children;

    @Override
    public String getMyParentId() {
        return parentCode;
    }

    @Override
    public String getMyId() {
        // parentCode 引用上级节点的 code
        return code;
    }

    @Override
    public int compareTo(TopographyTreeDTO o) {
        // 同级节点按编码排序，无编码的排在最后
        if (o == null || o.code == null) {
            // When the other node has no code: own code "A01" gives -1, so it sorts first; both
            // null gives 0.
            return code == null ? 0 : -1;
        }
        // A null own code against "A01" gives 1; otherwise plain String order applies, so "A10"
        // precedes "A2".
        return code == null ? 1 : code.compareTo(o.code);
    }
}
