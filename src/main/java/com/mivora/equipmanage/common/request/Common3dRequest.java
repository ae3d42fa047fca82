package com.mivora.equipmanage.common.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.equipmanage.common.vo.Request3dVo;
import com.alibaba.fastjson.JSONObject;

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

    /**
     * Context values of the request (e.g. areaId, sceneId), read by name.
     */
    @ApiModelProperty()
    private JSONObject ctx;
}
