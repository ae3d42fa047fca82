package com.mivora.equipmanage.common.entity.publics;

import lombok.experimental.Accessors;
import lombok.Data;
import java.util.Date;
import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.io.Serializable;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

/**
 * Setters return this for chaining. The id is written to JSON as a string so large assigned Long
 * values keep every digit.
 */
@Data
@Accessors(chain = true)
public class BaseEntity implements Serializable {
    private static final long serialVersionUID = -5464322936854328207L;
    /**
     * 唯一id
     */
    @TableId(value = "ID",type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 创建时间
     */
    @TableField(value ="create_date",fill = FieldFill.INSERT)
    private Date createDate;

    /**
     * The id under the name the dynamic-form code uses (subclasses with an fdId column override it).
     */
    @JsonIgnore
    public Long getFdId() {
        return id;
    }

    /**
     * When the record was last written; the creation date unless a subclass keeps its own.
     */
    @JsonIgnore
    public Date getRecDate() {
        return createDate;
    }
}
