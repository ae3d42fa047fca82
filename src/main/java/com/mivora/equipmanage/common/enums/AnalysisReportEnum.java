/*
 * Maps each report period to the number that gets stored and to a display name.
 */
package com.mivora.equipmanage.common.enums;

/**
 * Kinds of analysis report; code is what AnalysisReportLog.reportType stores.
 */
public enum AnalysisReportEnum {

    /**
     * Codes 0, 1 and 2 follow declaration order, from daily to monthly.
     */
    DAY_REPORT(0, "日报"),
    WEEK_REPORT(1, "周报"),
    MONTH_REPORT(2, "月报");

    private final Integer code;

    private final String name;

    AnalysisReportEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
