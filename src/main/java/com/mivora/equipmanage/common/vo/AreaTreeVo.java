package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * <p>区域树实体类<p/>
 */
@Data
public class AreaTreeVo {

    /** 区域id */
    @ApiModelProperty
    private Long id;
    /** 区域名称 */
    @ApiModelProperty
    private String name;
    /** 区域编码 */
    @ApiModelProperty
    private String code;
    /** 父区域id */
    @ApiModelProperty
    private Long parentId;
    /** 下级区域 */
    private List<AreaTreeVo> children;

}
