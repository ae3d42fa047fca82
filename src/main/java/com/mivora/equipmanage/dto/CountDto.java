/*
 * Holds a bizOrgCode with an Integer num; created empty and filled via Lombok setters.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CountDto {
    private String bizOrgCode;
    private Integer num;
}
