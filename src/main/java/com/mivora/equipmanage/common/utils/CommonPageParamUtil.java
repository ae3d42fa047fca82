/*
 * Builds a CommonPageInfoParam from a list of name/value requests and a pageable: getValue scans
 * the list for the first request with a given name, and fillCommonPageInfoParam stores the
 * "buildIds" value next to the pageable.
 */
package com.mivora.equipmanage.common.utils;

import java.util.List;

import org.springframework.util.CollectionUtils;

public class CommonPageParamUtil {

    @SuppressWarnings("unchecked")
    public static CommonPageInfoParam fillCommonPageInfoParam(List<CommonRequest> requestList, CommonPageable commonPageable) {
        CommonPageInfoParam pageInfoParam = new CommonPageInfoParam();
        // The cast is unchecked, so a non-List value fails here with ClassCastException, and a
        // missing "buildIds" entry leaves the build ids null.
        pageInfoParam.setBuildIds((List<String>) getValue("buildIds", requestList));
        pageInfoParam.setPageable(commonPageable);

        return pageInfoParam;
    }

    static String toString(Object value) {
        if (value == null) {
            return null;
        } else {
            return value.toString();
        }
    }

    static Long toLong(Object value) {
        if (value == null) {
            return null;
        } else {
            // Parses the value's text, so 42 or "42" gives 42L, while a non-numeric string throws
            // NumberFormatException.
            return Long.valueOf(value.toString());
        }
    }

    // value of the first request with the given name, or null if there is none
    public static Object getValue(String name, List<CommonRequest> requestList) {
        Object value = null;
        if (!CollectionUtils.isEmpty(requestList)) {
            for (CommonRequest commonRequest : requestList) {
                // Every request scanned must have a non-null name, because equals is called on it.
                if (commonRequest.getName().equals(name)) {
                    value = commonRequest.getValue();
                    break;
                }
            }
        }
        return value;
    }

    private CommonPageParamUtil() {}
}
