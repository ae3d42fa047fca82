package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Chained accessors make each setter return this, so several fields can be set in one expression.
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
public class SignalClassify {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String typeCode;

    private String typeName;

    private String emergencyLevelColor;

    private Integer isAlarm;

    private String emergencyLevel;

    private String emergencyLevelDescribe;
}
