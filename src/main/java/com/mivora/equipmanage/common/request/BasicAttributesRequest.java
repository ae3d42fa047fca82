package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 设备基本属性（XML 元素 &lt;basicAttributes&gt;）
 */
@Data
@XStreamAlias("basicAttributes")
public class BasicAttributesRequest {

    /** 制造单位 */
    @XStreamAlias("manufacturer")
    private String manufacturer;

    /** 产品编号 */
    @XStreamAlias("productNo")
    private String productNo;

    /** 制造日期 */
    @XStreamAlias("productionDate")
    private String productionDate;

    /** 安装单位 */
    @XStreamAlias("installUnit")
    private String installUnit;

    /** 投用日期 */
    @XStreamAlias("useDate")
    private String useDate;

    /** 设计使用年限 */
    @XStreamAlias("designLife")
    private String designLife;
}
