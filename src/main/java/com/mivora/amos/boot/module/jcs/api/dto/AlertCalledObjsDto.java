package src.main.java.com.mivora.amos.boot.module.jcs.api.dto;

import unnamed.AlertCalled;
import unnamed.AlertFormValue;
import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.EqualsAndHashCode;
import unnamed.List;

/**
 * 接处警的一些对外接口显示
 *
 */

@Data
@EqualsAndHashCode
@ApiModel
public class AlertCalledObjsDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private AlertCalled alertCalled;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * here.
     */
    @ApiModelProperty
    private List<AlertFormValue> alertFormValue;

	public String getRemark() {
		return null;
	}

	public void setAlertCalled(AlertCalled alertCalled) {
		this.alertCalled = alertCalled;
	}

	public void setAlertFormValue(List<AlertFormValue> alertFormValue) {
		this.alertFormValue = alertFormValue;
	}


}
