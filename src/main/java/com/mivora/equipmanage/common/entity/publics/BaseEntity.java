package src.main.java.com.mivora.equipmanage.common.entity.publics;

import unnamed.Accessors;
import unnamed.Data;
import unnamed.Date;
import unnamed.FieldFill;
import unnamed.IdType;
import unnamed.JsonSerialize;
import unnamed.Serializable;
import unnamed.TableField;
import unnamed.TableId;
import unnamed.ToStringSerializer;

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
}
