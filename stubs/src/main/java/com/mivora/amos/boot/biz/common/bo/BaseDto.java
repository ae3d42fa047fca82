// Stand-in for the platform's shared bo.BaseDto: the common fields of platform business objects (sequence number, record date and user, delete flag).
package com.mivora.amos.boot.biz.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/** Superclass of platform business objects (OrgUsrDto, OrgUsrAuthDto); same fields as the dto.BaseDto. */
public class BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long sequenceNbr;

    @ApiModelProperty(value = "更新时间")
    private Date recDate;

    @ApiModelProperty(value = "更新人id")
    private String recUserId;

    @ApiModelProperty(value = "是否删除")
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

    public Boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }
}
