package src.main.java.com.mivora.amos.boot.module.jcs.api.entity;

import unnamed.Accessors;
import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.EqualsAndHashCode;

/**
 * @className: AlertSubmittedObject
 * @description: 接警提交对象
 **/
@ApiModel
@Data
@EqualsAndHashCode
@Accessors
public class AlertSubmittedObject {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed ids stay null until set, never 0.
     */
    @ApiModelProperty
    private unnamed.Long alertSubmittedId;

    /**
     * Boolean wrapper: null is a third state beside true and false, and unboxing null throws.
     */
    @ApiModelProperty
    private unnamed.Boolean type;

    @ApiModelProperty
    private unnamed.Long companyId;

    @ApiModelProperty
    private String companyName;


    @ApiModelProperty
    private unnamed.Long userId;

    @ApiModelProperty
    private String theUser;

    @ApiModelProperty
    private String userPhone;
}
