/*
 * Pairs a name with an Integer value and a company id as one point of chart data, with @Data
 * supplying equals, hashCode and toString beside the explicit accessors.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;

@Data
public class ChartIntegerDto {
    private Long companyId;
    private String name;
    private Integer value;

    public Long getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
