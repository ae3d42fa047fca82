package com.mivora.amos.boot.module.common.api.excel;

/**
 * 导入模板下拉框的数据来源；ExcelUtil 的模板方法只把它传下去，尚无调用方读取其成员
 */
public interface DataSources {
}
