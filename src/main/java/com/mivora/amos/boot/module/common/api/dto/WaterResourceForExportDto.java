package com.mivora.amos.boot.module.common.api.dto;

import lombok.Data;

/**
 * 水源导出行；只作 WaterResourceServiceImpl.exportToExcel 的结果类型，尚无调用方读写其字段
 */
@Data
public class WaterResourceForExportDto {
}
