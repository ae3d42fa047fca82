package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.vo.AppDownloadVO;
import com.mivora.equipmanage.common.enums.FileUploadTypeEnum;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 模版与离线数据下载 服务类
 */
public interface IDownloadFileService {

    /**
     * 某种导入的模版。
     */
    HSSFWorkbook downloadXML(FileUploadTypeEnum type, String fileName) throws Exception;

    /**
     * 移动应用离线使用的基础数据。
     */
    AppDownloadVO appDownloadDatas();
}
