// Stand-in for the tyboot framework's TreeNode: a node that tree builders can link to its parent and children.
package org.typroject.tyboot.core.foundation.utils;

import java.util.Collection;

/**
 * @param <T>  the node type
 * @param <ID> the type of the node's id
 * @param <C>  the children holder named by the implementing class
 */
public interface TreeNode<T, ID, C> extends Comparable<T> {

    ID getMyId();

    ID getMyParentId();

    void setChildren(Collection<T> children);
}
