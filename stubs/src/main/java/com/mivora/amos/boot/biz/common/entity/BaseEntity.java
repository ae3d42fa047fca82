// Stand-in for the platform's shared BaseEntity: the common columns (sequence number, record date and user, delete flag) of platform tables.
package com.mivora.amos.boot.biz.common.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.Serializable;
import java.util.Date;

/**
 * Superclass of platform entities ({@code class Contract extends BaseEntity<Contract>}); T is the entity itself.
 * The id is assigned by MyBatis-Plus (snowflake) and written to JSON as a string so that no digit is lost.
 * recDate, recUserId and recUserName are filled on insert and update, isDelete (false) on insert, by
 * {@link com.mivora.amos.boot.biz.common.handler.CommonMetaObjectHandler}.
 */
public class BaseEntity<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "sequence_nbr", type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long sequenceNbr;

    /** When the record was last written. */
    @TableField(value = "rec_date", fill = FieldFill.INSERT_UPDATE)
    private Date recDate;

    /** Id of the user who last wrote the record. */
    @TableField(value = "rec_user_id", fill = FieldFill.INSERT_UPDATE)
    private String recUserId;

    /** Name of the user who last wrote the record. */
    @TableField(value = "rec_user_name", fill = FieldFill.INSERT_UPDATE)
    private String recUserName;

    /** Soft-delete flag: true once the record is deleted. */
    @TableField(value = "is_delete", fill = FieldFill.INSERT)
    private Boolean isDelete;

    public Long getSequenceNbr() {
        return sequenceNbr;
    }

    public void setSequenceNbr(Long sequenceNbr) {
        this.sequenceNbr = sequenceNbr;
    }

    public Date getRecDate() {
        return recDate;
    }

    public void setRecDate(Date recDate) {
        this.recDate = recDate;
    }

    public String getRecUserId() {
        return recUserId;
    }

    public void setRecUserId(String recUserId) {
        this.recUserId = recUserId;
    }

    public String getRecUserName() {
        return recUserName;
    }

    public void setRecUserName(String recUserName) {
        this.recUserName = recUserName;
    }

    public Boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }
}
