package com.mivora.equipmanage.common.utils;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * Paging and id-parameter helpers.
 */
public final class EquipUtil {

    private EquipUtil() {
    }

    /** Copies the rows, total, current page and page size of ipage onto page and returns page. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Page convertIPage(IPage ipage, Page page) {
        page.setRecords(ipage.getRecords());
        page.setTotal(ipage.getTotal());
        page.setCurrent(ipage.getCurrent());
        page.setSize(ipage.getSize());
        return page;
    }

    /** Whether the text is a whole number that fits a long (optionally signed), e.g. "42"; null is not. */
    public static boolean isIntegerOrLong(String value) {
        if (value == null || !value.trim().matches("[+-]?\\d+")) {
            return false;
        }
        try {
            Long.parseLong(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Whether the number is a positive id (a whole number above 0); null is not. */
    public static boolean isIntegerOrLong(Long value) {
        return value != null && value > 0;
    }

    /** Whether every element of the list is a positive id; a null element is not. */
    public static boolean isListIntegerOrLong(java.util.List<Long> values) {
        if (values == null) {
            return false;
        }
        for (Long value : values) {
            if (!isIntegerOrLong(value)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the text is a comma-separated list of such numbers, e.g. "1,2,3"; an empty text is not. */
    public static boolean isListIntegerOrLong(String values) {
        if (values == null || values.trim().isEmpty()) {
            return false;
        }
        for (String value : values.split(",", -1)) {
            if (!isIntegerOrLong(value)) {
                return false;
            }
        }
        return true;
    }
}
