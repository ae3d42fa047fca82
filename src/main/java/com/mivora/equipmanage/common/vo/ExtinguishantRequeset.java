package com.mivora.equipmanage.common.vo;

import lombok.Data;

/**
 * 灭火剂装车请求：从一条库存明细装多少
 */
@Data
public class ExtinguishantRequeset {

    /** 库存明细id */
    private Long stockDetailId;

    /** 装载数量 */
    private double count;
}
