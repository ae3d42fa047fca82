/*
 * Tree node holding id, parentId, name and fullName; getMyId and getMyParentId give the keys
 * TreeNode links on, and setChildren stores the child collection.
 */
package com.mivora.equipmanage.common.entity.vo;

import java.util.Collection;
import java.util.List;

import lombok.Data;
import org.typroject.tyboot.core.foundation.utils.TreeNode;

@Data
public class PageSecurityVideoVO implements TreeNode<PageSecurityVideoVO, Long, PageSecurityVideoVO> {
    private Long id;

    private Long parentId;

    private String name;

    private String fullName;
    private List<PageSecurityVideoVO> children;

    @Override
    public Long getMyParentId() {
        return this.parentId;
    }

    @Override
    public Long getMyId() {
        return this.id;
    }

    @Override
    public void setChildren(Collection<PageSecurityVideoVO> collection) {
        // The collection is cast to List, not copied, so a non-List argument throws
        // ClassCastException.
        this.children = (java.util.List)collection;
    }

    @Override
    public int compareTo(PageSecurityVideoVO o) {
        // Every pair compares equal, so this imposes no order.
        return 0;
    }
}
