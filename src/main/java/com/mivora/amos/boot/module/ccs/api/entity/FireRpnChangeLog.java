/*
 * Data record of one risk-level adjustment for a risk point at a site unit, holding the site, the
 * point and its status, the level code and name, and the adjustment type.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class FireRpnChangeLog extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 场所单位备案号
     */
    private String stationCode;
    /**
     * 场所单位名称
     */
    private String stationName;
    /**
     * 风险点id
     */
    private String riskPointMrid;
    /**
     * 风险点名称
     */
    private String riskPointName;
    /**
     * 风险点状态
     */
    private String riskPointStatus;
    /**
     * 风险等级编码
     */
    private String levelCode;
    /**
     * 风险等级名称
     */
    private String levelName;
    /**
     * 调整类型
     */
    private Integer levelChangeType;

}
