/*
 * Maps one row of the video_important_equipment table, pairing a video id with an
 * important-equipment id and a creation date, with MyBatis-Plus annotations for persistence and
 * Swagger annotations for API docs.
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
@TableName(value = "video_important_equipment")
@ApiModel(value="VideoImportantEquipment对象", description="")
public class VideoImportantEquipment {

    /**
     * With ID_WORKER, MyBatis-Plus generates a numeric id on insert when none is set.
     */
    @ApiModelProperty(value = "视频图片id")
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    @ApiModelProperty(value = "视频id")
    @TableField(value = "video_id")
    private Long videoId;

    @ApiModelProperty(value = "资产id")
    @TableField(value = "important_equipment_id")
    private Long importantEquipmentId;

    @TableField(value = "create_date")
    private Date createDate;


}
