package src.main.java.com.mivora.equipmanage.common.entity;

import unnamed.Accessors;
import unnamed.ApiModel;
import unnamed.Data;
import unnamed.Date;
import unnamed.EqualsAndHashCode;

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
