/*
 * Pairs a company id and name with a list of PowerTransferCompanyResourcesDto entries, with
 * accessors, equals and hashCode generated by Lombok's @Data.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
public class CompanyRo {
    @ApiModelProperty
    private Long powerCompanyId;

    @ApiModelProperty
    private String powerCompanyName;

    @ApiModelProperty
    private List<PowerTransferCompanyResourcesDto> powerTransferCompanyResourcesDtoList;
}
