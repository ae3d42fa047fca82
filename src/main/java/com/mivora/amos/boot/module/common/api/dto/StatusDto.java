/*
 * Lombok-generated holder pairing one status value with its count.
 */
package com.mivora.amos.boot.module.common.api.dto;

import lombok.Data;

@Data
public class StatusDto {

    private Integer	currentStatus;

    private Integer	currentStatusCount;
}
