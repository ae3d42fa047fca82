/*
 * Supplies the identifier and the sync and creation dates shared by subclasses, mapped as
 * MyBatis-Plus columns.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import lombok.Data;
import java.util.Date;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

@Data
public class BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @TableId
    protected String id;

    /**
     * 同步日期
     */
    @TableField
    protected Date synDate;

    /**
     * 创建日期
     */
    @TableField
    protected Date createDate;

    public String getId() {
        return id;
    }

    public Date getSynDate() {
        return synDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Stores the reference given; the Date setters likewise keep the caller's object, so later
     * changes to it show through.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setSynDate(Date synDate) {
        this.synDate = synDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
