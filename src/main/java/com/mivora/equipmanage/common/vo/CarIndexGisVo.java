package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class CarIndexGisVo {

    /**
     * Primitive long, so an unset id reads as 0, never null.
     */
    private long id;

    private String iotCode;

    private String nameKey;

    private String value;

}
