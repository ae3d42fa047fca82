package src.main.java.com.mivora.amos.boot.module.jcs.api.dto;

import unnamed.ApiModelProperty;
import unnamed.Data;

@Data
public class FireSystemDto {
    /**
     * id
     */
    @ApiModelProperty
    private String id;

    /**
     * 系统名称
     */
    @ApiModelProperty
    private String name;
}
