package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 金属结构参数（XML 元素 &lt;structures&gt;）
 */
@Data
@XStreamAlias("structures")
public class StructuresRequest {

    /** 结构型式 */
    @XStreamAlias("structureType")
    private String structureType;

    /** 材料 */
    @XStreamAlias("material")
    private String material;

    /** 主梁型式 */
    @XStreamAlias("mainBeamType")
    private String mainBeamType;
}
