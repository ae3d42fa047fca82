package com.mivora.equipmanage.common.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.equipmanage.common.vo.Request3dVo;

@Data
@ApiModel()
public class Common3dRequest {
    /**
     * Boxed Integer, so an id missing from the request stays null instead of 0.
     */
    private Integer id;

    @ApiModelProperty()
    private String clientId;

    @ApiModelProperty()
    private Request3dVo body;
}
