/*
 * Holds run, alarm, fault and shield state as plain strings, with Lombok-generated accessors.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class StateVo {
    private String runState;
    private String alarm;
    private String fault;
    private String shield;
}
