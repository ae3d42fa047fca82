package src.main.java.com.mivora.amos.boot.module.ccs.api.dto;

import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.Date;
import unnamed.EqualsAndHashCode;

/**
 * Equality ignores inherited BaseDto fields, so two rows whose fields declared here all match are
 * equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireDangerDayStatisticsDto extends BaseDto {

    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("站场代码")
    private String stationCode;

    @ApiModelProperty("站场名称")
    private String stationName;

    @ApiModelProperty("日期")
    private Date collectDate;

    @ApiModelProperty("危险天数")
    private Integer dangerTimes;
}
