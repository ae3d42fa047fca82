/*
 * Extends the handover record with period bounds and duty leader and person names, all kept as
 * plain strings.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper=false makes equals and hashCode compare only the fields declared here, ignoring
 * inherited ones such as instanceId.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ShiftChangeInfoDto extends ShiftChangeDto {
    private String beginDate;
    private String endDate;
    private String jsDutyLeader;
    private String fireDutyLeader;
    private String branchDutyLeader;
    private String emcDutyLeader;
    private String dutyPersonOne;
    private String dutyPersonTwo;
    private String succeedPersonOne;
    private String succeedPersonTwo;
    private String dutyPersonLeader;
    private String succeedPersonLeader;
}
