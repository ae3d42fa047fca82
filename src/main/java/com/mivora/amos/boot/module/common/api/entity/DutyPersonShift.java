/*
 * Records one person's assignment to a duty shift on a given date, persisted to
 * T_DUTY_PERSON_SHIFT through MyBatis-Plus. Identity is defined by hand: two rows are equal when
 * the date, the shift id and the person instance id all match, so appKey has no effect on
 * equality.
 */
package com.mivora.amos.boot.module.common.api.entity;

import java.util.Objects;

import lombok.experimental.Accessors;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import lombok.Data;
import java.util.Date;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

@Data
@Accessors
@TableName("T_DUTY_PERSON_SHIFT")
public class DutyPersonShift extends BaseEntity<DutyPersonShift> {

    private static final long serialVersionUID = 1L;

    /**
     * 值班日期
     **/
    @TableField(value = "DUTY_DATE")
    private Date dutyDate;

    /**
     * 班次ID
     */
    @TableField(value = "SHIFT_ID")
    private Long shiftId;


    /**
     * 值班人员信息
     **/
    @TableField(value = "INSTANCE_ID")
    private Long instanceId;

    /**
     * APP key
     ***/
    @TableField(value = "APP_KEY")
    private String appKey;


    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false before any cast.
        if (!(obj instanceof DutyPersonShift)) {
            return false;
        }
        DutyPersonShift params = (DutyPersonShift) obj;
        // appKey is not compared. For example, two rows for the same date, shift 3 and instance 7
        // but with different app keys are equal, and a HashSet keeps only one of them.
        return Objects.equals(this.dutyDate, params.dutyDate) && Objects.equals(this.shiftId, params.shiftId)
                && Objects.equals(this.instanceId, params.instanceId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always produce the
        // same hash code.
        return Objects.hash(this.dutyDate, this.shiftId, this.instanceId);
    }

    public DutyPersonShift setDutyDate(Date dutyDate) {
        this.dutyDate = dutyDate;
        return this;
    }

    public DutyPersonShift setShiftId(Long shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public DutyPersonShift setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public DutyPersonShift setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    @Override
    public String toString() {
        return "DutyPersonShift(dutyDate=" + this.getDutyDate() + ", shiftId=" + this.getShiftId()
                + ", instanceId=" + this.getInstanceId() + ", appKey=" + this.getAppKey() + ")";
    }
}
