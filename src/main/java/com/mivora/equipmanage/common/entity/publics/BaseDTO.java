/*
 * Shared request fields with Lombok accessors: a MyBatis-Plus Page for paged queries, an id held
 * as a string, and a creation date.
 */
package com.mivora.equipmanage.common.entity.publics;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

@Data
public class BaseDTO<T> {

    @ApiModelProperty
    Page<T> page;
    @ApiModelProperty
    private String id;
    @ApiModelProperty
    private Date createDate;
}
