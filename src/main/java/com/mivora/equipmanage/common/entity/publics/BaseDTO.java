package src.main.java.com.mivora.equipmanage.common.entity.publics;

import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.Date;
import unnamed.Page;

@Data
public class BaseDTO<T> {

    @ApiModelProperty
    Page<T> page;
    @ApiModelProperty
    private String id;
    @ApiModelProperty
    private Date createDate;
}
