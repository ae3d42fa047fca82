/*
 * Two maintenance resource statuses, each with a code string and a Chinese display name.
 */
package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum MaintenanceResourceStatusEnum {

    NORMAL("Normal", "正常"),

    HAVE_EXPIRED("HaveExpired", "已过期");

    private String code;
    private String name;
}
