package com.mivora.equipmanage.common.utils;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * 一种 Excel 导入：读入工作簿，并提供它的空白模版。FileUploadFactory 按 FileUploadTypeEnum 取出实现。
 */
public interface ImportFile {

    /**
     * 导入工作簿中的数据，返回导入的条数。
     */
    long importFile(Workbook workbook) throws Exception;

    /**
     * 导入模版。
     */
    Workbook downloadImportFile();
}
