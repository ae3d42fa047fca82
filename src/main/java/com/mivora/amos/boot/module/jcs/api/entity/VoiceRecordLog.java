/*
 * Maps a row of t_voice_record_log, linking an alert id and a connect id with the is_deal flag and
 * the deal_times count, using the same MyBatis-Plus column bindings and Lombok chained accessors.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName(value = "t_voice_record_log")
public class VoiceRecordLog {

    private static final long serialVersionUID = 1L;

    @TableField(value = "alert_id")
    private Long alertId;

    @TableField(value = "connect_id")
    private String connectId;

    @TableField(value = "is_deal")
    private Boolean isDeal;

    /**
     * Being an Integer rather than int, a count that is null in the row stays null here.
     */
    @TableField(value = "deal_times")
    private Integer dealTimes;


}
