/*
 * Carries a card id and a car status string, with Lombok-generated accessors.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import lombok.Data;

@Data
public class StatusDto {

    private Long cardId;

    private String carStatus;

}
