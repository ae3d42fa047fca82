/*
 * Bundles one AlertCalled record with its list of AlertFormValue entries so both travel together
 * as a single API payload; Lombok @Data generates the accessors, and the explicit setters below
 * assign the same two fields.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import com.mivora.amos.boot.module.jcs.api.entity.AlertCalled;
import com.mivora.amos.boot.module.jcs.api.entity.AlertFormValue;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;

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
    @ApiModelProperty
    private List<AlertFormValue> alertFormValue;

	/**
	 * Always returns null without reading any field.
	 */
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
