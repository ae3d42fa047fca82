/*
 * Carries one row of per-station daily fire-signal figures as a plain data holder: callers fill it
 * through the setters and read it back through the getters, with no logic or validation in
 * between.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * Daily statistics of fire signals per station; equals, hashCode and toString come from Lombok.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireSignalDayStatisticsDto extends BaseDto {
    /**
     * Fixed serialization id, so a Java-serialized instance still reads back after recompiling as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String stationCode;

    @ApiModelProperty
    private String stationName;

    @ApiModelProperty
    private Date collectDate;

    @ApiModelProperty
    private Integer reportTimes;

    @ApiModelProperty
    private String signalType;

    @ApiModelProperty
    private String signalTypeName;

    /**
     * Boxed flag, so it can be null as well as true or false; the hand-written getIsAlarm and
     * setIsAlarm stop Lombok from adding its own pair.
     */
    @ApiModelProperty
    private Boolean isAlarm;

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public Date getCollectDate() {
        return collectDate;
    }

    public Integer getReportTimes() {
        return reportTimes;
    }

    public String getSignalType() {
        return signalType;
    }

    public String getSignalTypeName() {
        return signalTypeName;
    }

    public Boolean getIsAlarm() {
        return isAlarm;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setCollectDate(Date collectDate) {
        this.collectDate = collectDate;
    }

    public void setReportTimes(Integer reportTimes) {
        this.reportTimes = reportTimes;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    public void setSignalTypeName(String signalTypeName) {
        this.signalTypeName = signalTypeName;
    }

    public void setIsAlarm(Boolean isAlarm) {
        this.isAlarm = isAlarm;
    }

    /**
     * Writing this constructor keeps Lombok from adding one; it only runs the BaseDto no-argument
     * constructor and leaves every field null.
     */
    public FireSignalDayStatisticsDto() {
        super();
    }
}
