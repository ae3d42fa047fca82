package com.mivora.equipmanage.common.entity;

import lombok.Data;

/**
 * One monitoring index (IoT signal) definition: its key, name, unit and the lower limit that
 * marks a low reading.
 */
@Data
public class MonitoringIndex {
    private Long id;
    private String indexKey;
    private String name;
    private String unit;
    private String lowerLimit;
}
