/*
 * Bundles an alert record with its dynamic form values into one API object; Lombok generates
 * accessors, equals, hashCode and toString from both fields.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import com.mivora.amos.boot.module.jcs.api.entity.AlertCalled;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.mivora.amos.boot.module.common.api.dto.FormValue;
import java.util.List;

@Data
@EqualsAndHashCode
@ApiModel
public class AlertCalledFormDto {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps both references as given, so the caller still shares the list; because this
     * constructor is declared, Lombok adds no no-argument one.
     */
    public AlertCalledFormDto(AlertCalled alertCalled,List<FormValue> dynamicFormAlert){
        this.alertCalled=alertCalled;
        this.dynamicFormAlert=dynamicFormAlert;
    }

  @ApiModelProperty private AlertCalled				alertCalled;

  @ApiModelProperty private List<FormValue>            dynamicFormAlert;
}
