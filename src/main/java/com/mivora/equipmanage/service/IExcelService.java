/*
 * Ties Excel files to the rest of the service: point rows selected by a criteria map, a general
 * upload that needs the caller's region and user, and template write-out and import chosen by a
 * type string.
 */
package com.mivora.equipmanage.service;

import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.entity.EquipmentPoint;
import com.mivora.equipmanage.dto.ExcelDto;
import org.springframework.web.multipart.MultipartFile;

import java.util.List;
import java.util.Map;

/**
 * Excel 模版下载与数据导入 服务类
 */
public interface IExcelService {

    List<EquipmentPoint> exportPointData(Map<String, Object> params);

    Object commonUpload(MultipartFile file, ExcelDto param, ReginParams regionParams, AgencyUserModel userModel);

    /**
     * 把 type 对应的导入模版写到当前请求的响应中。
     */
    void downType(String type) throws ClassNotFoundException;

    /**
     * 按 type 对应的模版导入文件。
     */
    boolean uploadType(MultipartFile file, String type);
}
