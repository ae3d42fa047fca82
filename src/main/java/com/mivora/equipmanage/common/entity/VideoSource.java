/*
 * Maps one row of the video_source table, pairing a video id with a monitoring channel id and a
 * creation date. It uses MyBatis-Plus annotations for persistence and Swagger annotations for API
 * docs.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

@Data
@TableName(value = "video_source")
@ApiModel(value="VideoSource对象", description="")
public class VideoSource {

    /**
     * With ID_WORKER, MyBatis-Plus generates a numeric id on insert when none is set.
     */
    @ApiModelProperty(value = "视频资源id")
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    @ApiModelProperty(value = "视频id")
    @TableField(value = "video_id")
    private Long videoId;

    @ApiModelProperty(value = "监控模拟通道id")
    @TableField(value = "source_id")
    private Long sourceId;

    @TableField(value = "create_date")
    private Date createDate;

    @ApiModelProperty(value = "安科瑞监控父编号")
    private String parentSourceIds;


}
