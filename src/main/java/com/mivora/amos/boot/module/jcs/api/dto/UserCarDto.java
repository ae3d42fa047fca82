/*
 * Holds one user paired with one vehicle, each by name or plate plus a numeric id, as a mutable
 * value. Lombok's @Data keeps the hand-written accessors below and adds equals and hashCode
 * comparing all four fields, nulls included.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel
public class UserCarDto {
    /**
     * 用户名称
     */
    private String amosUserName;
    /**
     * 用户ID
     */
    private Long amosUserId;

    /**
     * 车牌号
     */
    private String carNum;
    /**
     * 车辆id
     */
    private Long carId;

    public String getAmosUserName() {
        return this.amosUserName;
    }

    public Long getAmosUserId() {
        return this.amosUserId;
    }

    public String getCarNum() {
        return this.carNum;
    }

    public Long getCarId() {
        return this.carId;
    }

    public void setAmosUserName(final String amosUserName) {
        this.amosUserName = amosUserName;
    }

    public void setAmosUserId(final Long amosUserId) {
        this.amosUserId = amosUserId;
    }

    public void setCarNum(final String carNum) {
        this.carNum = carNum;
    }

    public void setCarId(final Long carId) {
        this.carId = carId;
    }

    @Override
    public String toString() {
        // Unset fields print as "null" through string concatenation, and reading via getters means
        // a subclass override changes this text.
        return "UserCarDto(amosUserName=" + this.getAmosUserName() + ", amosUserId=" + this.getAmosUserId()
                + ", carNum=" + this.getCarNum() + ", carId=" + this.getCarId() + ")";
    }
}
