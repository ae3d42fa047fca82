/*
 * Pairs a status string with an int count, which defaults to zero.
 */
package com.mivora.amos.boot.module.common.api.dto;

import lombok.Data;

@Data
public class FailureStatusCountDto{

    private String status;

    private int count;
}
