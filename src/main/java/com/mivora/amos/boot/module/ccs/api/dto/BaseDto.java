/*
 * Holds the id, creation date and sync date shared by DTOs; Lombok @Data generates their
 * accessors, equals, hashCode and toString.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

@Data
public class BaseDto   {

    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty
    private String id;
    
    @ApiModelProperty
    private Date createDate;
    
    @ApiModelProperty
    private Date synDate;
    
}
