package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * Pairs an equipment code with its next maintenance time; equality compares only these two fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="Company对象", description="保养结果")
public class MaintainResult  {

    private static final long serialVersionUID = 1L;

    private String singleEquipCode;

    private Date nextMaintenanceTime;

}
