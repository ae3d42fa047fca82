package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 警学联动单位（调派单位）；只作 PowerTransferDto 的列表元素类型，尚无调用方读写其字段
 */
@Data
@ApiModel
public class PowerTransferCompanyDto {
}
