package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * XML 导入的公共部分：设备代码、注册代码、使用单位（XML 元素 &lt;base&gt;）
 */
@Data
@XStreamAlias("base")
public class BaseRequest {

    /** 设备代码 */
    @XStreamAlias("equipmentCode")
    private String equipmentCode;

    /** 注册代码 */
    @XStreamAlias("registerCode")
    private String registerCode;

    /** 使用单位 */
    @XStreamAlias("useUnit")
    private String useUnit;

    /** 使用单位代码 */
    @XStreamAlias("useUnitCode")
    private String useUnitCode;
}
