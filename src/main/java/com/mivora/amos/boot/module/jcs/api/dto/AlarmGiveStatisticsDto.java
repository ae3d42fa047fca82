/*
 * Holds four alarm-related counts (all, alarm, IoT detection, current hidden danger) in one
 * object, read and written through plain getters and setters.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class AlarmGiveStatisticsDto {
    /**
    * 全部
    */
    Integer allNum;
    /**
    * 报警
    */
    Integer alarmNum;
    /**
    * 物联检测
    */
    Integer iotDetection;
    /**
     * 隐患
     */
    Integer currentHiddenDanger;


    public void setAllNum(Integer allNum) {
        this.allNum = allNum;
    }

    public void setAlarmNum(Integer alarmNum) {
        this.alarmNum = alarmNum;
    }

    public void setIotDetection(Integer iotDetection) {
        this.iotDetection = iotDetection;
    }

    public void setCurrentHiddenDanger(Integer currentHiddenDanger) {
        this.currentHiddenDanger = currentHiddenDanger;
    }

    public Integer getAllNum() {
        return allNum;
    }

    public Integer getAlarmNum() {
        return alarmNum;
    }

    public Integer getIotDetection() {
        return iotDetection;
    }

    public Integer getCurrentHiddenDanger() {
        return currentHiddenDanger;
    }
}
