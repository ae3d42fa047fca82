/*
 * A plain id and name pair that carries no MyBatis-Plus table annotation.
 */
package com.mivora.equipmanage.common.entity;

import lombok.Data;

/**
 * 性能指标明细（旧形式）：指标 id 与名称
 */
@Data
public class TPrefQuotaDetail {

    private Long id;

    private String name;
}
