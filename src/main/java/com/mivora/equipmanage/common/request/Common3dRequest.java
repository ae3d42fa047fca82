package src.main.java.com.mivora.equipmanage.common.request;

import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.Request3dVo;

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
