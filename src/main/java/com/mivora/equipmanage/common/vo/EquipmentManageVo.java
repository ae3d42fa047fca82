package com.mivora.equipmanage.common.vo;

import lombok.Data;

import java.util.Date;

/**
 * A fire-fighting system (category) as listed, added, changed and name-checked by the
 * equipment-management views.
 */
@Data
public class EquipmentManageVo {
    private Long id;
    private String name;
    private String code;
    private String systemType;
    private Date installDate;
    private String chargePerson;
    private String chargePersonName;
    private String constructionUnit;
    private String maintenanceUnit;
    private String maintenanceFrequency;
    private Date firstMaintenanceDate;
    private String recUserId;
    private Date recDate;
    private String remark;
}
