/*
 * Holds one subscription topic string, the maintenance callback topic, exposed through a
 * Lombok-generated getter.
 */
package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum SubscribeTopicEnum {

    /**
     * 维保信息topic
     */
    MAINTENANCE_TOPIC("callback/CUSTOM_MAINTENANCE");
    private String topic;


}
