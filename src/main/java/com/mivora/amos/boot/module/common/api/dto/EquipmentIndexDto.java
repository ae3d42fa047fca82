package com.mivora.amos.boot.module.common.api.dto;

import lombok.Data;

/**
 * 装备性能指标；只作 PerfQuotaIotDTO 分页的元素类型，尚无调用方读写其字段
 */
@Data
public class EquipmentIndexDto {
}
