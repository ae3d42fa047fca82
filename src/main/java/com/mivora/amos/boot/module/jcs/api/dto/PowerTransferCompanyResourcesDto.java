package com.mivora.amos.boot.module.jcs.api.dto;

import com.mivora.amos.boot.module.jcs.api.entity.PowerTransferCompanyResources;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 力联队物资
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel
public class PowerTransferCompanyResourcesDto extends PowerTransferCompanyResources {
}
