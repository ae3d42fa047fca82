package com.mivora.amos.boot.module.jcs.api.dto;

import unnamed.AlertCalled;
import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.EqualsAndHashCode;
import unnamed.FormValue;
import unnamed.List;

@Data
@EqualsAndHashCode
@ApiModel
public class AlertCalledFormDto {

    private static final long serialVersionUID = 1L;

    public AlertCalledFormDto(AlertCalled alertCalled,List<FormValue> dynamicFormAlert){
        this.alertCalled=alertCalled;
        this.dynamicFormAlert=dynamicFormAlert;
    }

  @ApiModelProperty private AlertCalled				alertCalled;

  @ApiModelProperty private List<FormValue>            dynamicFormAlert;
}
