package com.mivora.equipmanage.common.dto;

import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 维保资料列表项: a maintenance resource data row as listed by classify or by fire facility.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MaintenanceResourceDataDto extends MaintenanceResourceData {

    private static final long serialVersionUID = 1L;
}
