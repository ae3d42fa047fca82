/*
 * Lombok data record for one device: the controllerSeq it is tied to, plus its number, name and
 * state, with chainable setters.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class ControllerEquip {

    private static final long serialVersionUID = 1L;

    private Long controllerSeq;


    /**
     * 设备编号
     */
    private String num;
    /**
     * 设备名称
     */
    private String name;

    /**
     * 设备状态
     */
    private String state;
}
