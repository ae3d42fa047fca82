/*
 * Callers fill datas, then call reckonSum; until then sum and sumDays read 0.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 日里程图表：x 轴（日期）与数据（数值文本），reckonSum 统计合计与有数据的天数
 */
@Data
public class ZZChartsDto {

    private List<String> xzhou = new ArrayList<>();

    private List<String> datas = new ArrayList<>();

    /** 合计（取整） */
    private long sum;

    /** 有数据的天数 */
    private long sumDays;

    /** 由 datas 计算 sum 与 sumDays（非数字的项跳过） */
    public void reckonSum() {
        // BigDecimal avoids floating-point error while adding decimal texts such as "1.5".
        BigDecimal total = BigDecimal.ZERO;
        long days = 0;
        for (String d : datas) {
            if (d == null || d.trim().isEmpty()) {
                continue;
            }
            try {
                total = total.add(new BigDecimal(d.trim()));
                days++;
            } catch (NumberFormatException e) {
                // 非数字不计
            }
        }
        // longValue drops the fraction toward zero: datas "1.5", "2.7", "x" and "" give a total of
        // 4.2, so sum is 4 and sumDays is 2.
        this.sum = total.longValue();
        this.sumDays = days;
    }
}
