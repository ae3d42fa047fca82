package com.mivora.equipmanage.common.vo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * 缺陷（指标服务）的处理状态
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdxBizDefectVo {

    /** 缺陷 id */
    private String id;

    /** 缺陷名称 */
    private String defectName;

    /** 缺陷状态编码 */
    private String defectStatus;

    /** 缺陷状态名称 */
    private String defectStatusName;

    /** 发现人 */
    private String discoverer;

    /** 发现时间 */
    private String discoverTime;
}
