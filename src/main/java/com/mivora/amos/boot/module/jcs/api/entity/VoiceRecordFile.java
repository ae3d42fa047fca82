/*
 * Maps one row of the t_voice_record_file table to an object through MyBatis-Plus, with each field
 * bound to the column named in its TableField annotation. Lombok generates the getters, setters,
 * equals, hashCode and toString, and setters return the object so calls can be chained.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * With callSuper = false, equality and hash codes depend only on the fields declared in this
 * class.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName(value = "t_voice_record_file")
public class VoiceRecordFile {

    private static final long serialVersionUID = 1L;

    @TableField(value = "file_path")
    private String filePath;

    @TableField(value = "connect_id")
    private String connectId;

    @TableField(value = "file_type")
    private String fileType;

    @TableField(value = "caller")
    private String caller;

    @TableField(value = "called")
    private String called;

    /**
     * Call start and end are held as Date values, while tel_time below is kept as a String.
     */
    @TableField(value = "tel_start_time")
    private Date telStartTime;

    @TableField(value = "tel_end_time")
    private Date telEndTime;

    @TableField(value = "source_id")
    private Long sourceId;

    @TableField(value = "alert_id")
    private Long alertId;

    @TableField(value = "alert_stage")
    private String alertStage;

    @TableField(value = "alert_stage_code")
    private String alertStageCode;

    @TableField(value = "tel_time")
    private String telTime;


}
