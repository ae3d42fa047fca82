/*
 * Holds per-station counts tied to one risk source, mapped by MyBatis-Plus with the same chained
 * setters and local-field equality as FireFightingSystem.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class FireFmeaStatistics extends BaseEntity{
    private static final long serialVersionUID = 1L;
    /**站点编号*/
    @TableField("station_code")
    private String stationCode;
    /**站点名称*/
    @TableField("station_name")
    private String stationName;
    /**
     * The field names differ from their columns: each of these three integer columns holds a
     * count.
     */
    @TableField("evaluation_o_count")
    private Integer evaluationOid;
    @TableField("evaluation_s_count")
    private Integer evaluationSid;
    @TableField("muti_count")
    private Integer mutiby;
    /**
     * The model_id column is read into riskSourceMrid.
     */
    @TableField("model_id")
    private String riskSourceMrid;
    /**危险源名称*/
    @TableField("risk_source_name")
    private String riskSourceName;
}
