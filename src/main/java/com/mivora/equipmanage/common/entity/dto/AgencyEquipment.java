package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;

import java.util.List;

/**
 * 装/卸车请求中的一组装备：同一数量的若干装备编码
 */
@Data
public class AgencyEquipment {

    /** 装备编码（库存明细的装备编码） */
    private List<String> specificId;

    /** 每件装备的数量 */
    private Integer amount;
}
