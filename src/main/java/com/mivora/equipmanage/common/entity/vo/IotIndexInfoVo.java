/*
 * Carries four string fields, with send time kept as plain text; Lombok generates accessors.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class IotIndexInfoVo {

    private String type;

    private String content;

    private String number;

    private String sendTime;
}
