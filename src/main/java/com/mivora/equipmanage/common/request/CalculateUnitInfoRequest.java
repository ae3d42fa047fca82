package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 计价单位（受检单位）信息（XML 元素 &lt;calculateUnitInfo&gt;）
 */
@Data
@XStreamAlias("calculateUnitInfo")
public class CalculateUnitInfoRequest {

    /** 单位名称 */
    @XStreamAlias("unitName")
    private String unitName;

    /** 单位代码 */
    @XStreamAlias("unitCode")
    private String unitCode;

    /** 地址 */
    @XStreamAlias("address")
    private String address;

    /** 联系人 */
    @XStreamAlias("contact")
    private String contact;

    /** 联系电话 */
    @XStreamAlias("phone")
    private String phone;
}
