/*
 * Holds one pairing of a monitoring video and a view, by their ids, with a creation time; Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

@Data
@ApiModel
public class MonitorViewVideoDto {
	
	private static final long serialVersionUID = 710637336545868090L;

    /**
     * 主键id
     */
    @ApiModelProperty
    private Long id;

    /**
     * 视频监控id
     */
    @ApiModelProperty
    private Long videoId;
    
    /**
     * 视图id
     */
    @ApiModelProperty
    private Long viewId;
    
    /**
     * 创建时间
     */
    @ApiModelProperty
    private Date createDate;
}
