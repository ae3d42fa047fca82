package com.mivora.equipmanage.common.utils;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Tree building over rows held as maps, and property reading.
 */
public final class BeanUtils {

    private BeanUtils() {
    }

    /**
     * Links the rows into trees: each row goes into the children list (under childrenKey, created when
     * absent) of the row whose idKey value equals its pidKey value (compared as text). Rows whose parent is
     * not in the list are the roots, returned in list order. The rows themselves are changed.
     */
    @SuppressWarnings("unchecked")
    public static List<LinkedHashMap<String, Object>> listToTree(List<LinkedHashMap<String, Object>> list, String idKey,
                                                                  String pidKey, String childrenKey) {
        List<LinkedHashMap<String, Object>> roots = new ArrayList<>();
        if (list == null) {
            return roots;
        }
        Map<String, LinkedHashMap<String, Object>> byId = new HashMap<>();
        for (LinkedHashMap<String, Object> row : list) {
            Object id = row.get(idKey);
            if (id != null) {
                byId.putIfAbsent(String.valueOf(id), row);
            }
        }
        for (LinkedHashMap<String, Object> row : list) {
            Object pid = row.get(pidKey);
            LinkedHashMap<String, Object> parent = pid == null ? null : byId.get(String.valueOf(pid));
            if (parent == null || parent == row) {
                roots.add(row);
                continue;
            }
            Object children = parent.get(childrenKey);
            if (!(children instanceof List)) {
                children = new ArrayList<LinkedHashMap<String, Object>>();
                parent.put(childrenKey, children);
            }
            ((List<Object>) children).add(row);
        }
        return roots;
    }

    /**
     * The value of name in o: a map's entry, else the bean property read through its getter; null when o is
     * null or has no such property.
     */
    public static Object getValue(Object o, String name) {
        if (o == null || name == null) {
            return null;
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).get(name);
        }
        try {
            for (PropertyDescriptor pd : Introspector.getBeanInfo(o.getClass()).getPropertyDescriptors()) {
                Method getter = pd.getReadMethod();
                if (Objects.equals(pd.getName(), name) && getter != null) {
                    return getter.invoke(o);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + name + " of " + o.getClass().getName(), e);
        }
        return null;
    }
}
