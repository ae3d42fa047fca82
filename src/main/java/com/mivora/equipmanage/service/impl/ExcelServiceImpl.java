/*
 * Imports equipment spreadsheets and writes blank templates. uploadType resolves a template type
 * through ExcelEnums, builds an ExcelDto and loads the caller's ReginParams from Redis. It then
 * calls commonUpload, which sends video templates to VideoServiceImpl and all other templates to
 * excelImportFireEquipment. That method reads the rows and passes them to
 * IStockService.importExcel. downType writes a header-only workbook to the current HTTP response,
 * and exportPointData hands export parameters to the point service. Import and download failures
 * reach the caller as BadRequest.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import org.springframework.beans.BeanUtils;
import com.mivora.equipmanage.dto.EquipDataDto;
import com.mivora.equipmanage.dto.EquipmentDetailDownloadTemplateDto;
import com.mivora.equipmanage.common.entity.EquipmentPoint;
import com.mivora.equipmanage.dto.ExcelDto;
import com.mivora.equipmanage.common.utils.ExcelUtil;
import com.mivora.equipmanage.service.IEquipmentPointService;
import com.mivora.equipmanage.service.IExcelService;
import com.mivora.equipmanage.service.IStockService;
import com.alibaba.fastjson.JSONObject;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import java.util.Map;
import org.springframework.web.multipart.MultipartFile;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.common.entity.vo.VideoDownloadVO;
import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.equipmanage.common.constant.RedisKey;
import com.mivora.equipmanage.common.enums.ExcelEnums;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

@Service
@Slf4j
public class ExcelServiceImpl implements IExcelService {

	@Autowired
	private IEquipmentPointService iEquipmentPointService;

	@Autowired
    private VideoServiceImpl videoService;
	
    @Autowired
	@Lazy
    IStockService iStockService;

    @Autowired
    private RedisUtils redisUtils;
      
      
     

	@Override
	public List<EquipmentPoint> exportPointData(Map<String, Object> params) {
		return iEquipmentPointService.exportList(params);
	}
	
	@Override
	public Object commonUpload(MultipartFile file,ExcelDto param, ReginParams regionParams, AgencyUserModel userModel) {
        // The template's type picks the import: video, else the fire-equipment import.
        try {
        	// A null param falls through to the video import, because the video branch runs
        	// whenever the condition fails.
        	if (param != null && !"video".equals(param.getType())) {
        		return excelImportFireEquipment(file, regionParams, userModel);
        	}
        	return videoService.uploadExcel(file,regionParams,userModel);
        } catch (Exception e) {
        	// 设备导入失败
            log.error("导入失败:{}" , e);
            // Every failure, including the more specific BadRequest such as "数据为空", is replaced
            // here by the generic "导入失败" message; the cause survives only in the log.
            throw new BadRequest("导入失败");
        }
    }

    /**
     * 消防设备导入
     *
     * @param file
     * @param regionParams
     * @param userModel
     * @return
     */
    Object excelImportFireEquipment(MultipartFile file, ReginParams regionParams, AgencyUserModel userModel) throws Exception{
       
        // Rows map onto EquipmentDetailDownloadTemplateDto, the same row type
        // excelImportFireEquipmentDl converts into.
        List<EquipmentDetailDownloadTemplateDto> dataList = ExcelUtil.readExcel(file, EquipmentDetailDownloadTemplateDto.class, 0, 0);
        if (dataList == null || dataList.isEmpty()) {
            throw new BadRequest("数据为空");
        }
        // The importer's return value becomes commonUpload's result unchanged.
        return iStockService.importExcel(dataList);
    }

    /**
     * @Description 电力设备 导入
     * @param file
     * @param regionParams
     * @param userModel
     * @return
     * @throws  Exception
     */
    Object excelImportFireEquipmentDl( MultipartFile file, ReginParams regionParams, AgencyUserModel userModel) throws Exception{
        List<EquipDataDto> dataList = ExcelUtil.readExcel(file, EquipDataDto.class, 0, 0);
        if (dataList == null || dataList.isEmpty()) {
            throw new BadRequest("数据为空");
        }
        List<EquipmentDetailDownloadTemplateDto> list = new ArrayList<>();
        // i is the 1-based row number used in the error text; it rises only after a row succeeds,
        // so a failure on the third row reports 第 3 条.
        int i = 1;
        for (EquipDataDto data : dataList) {
            try {
                EquipmentDetailDownloadTemplateDto template = new EquipmentDetailDownloadTemplateDto();
                BeanUtils.copyProperties(data, template);
                // The address, fire unit name and maintenance unit go into a JSON object under
                // fixed Chinese keys, stored as the facility position.
                JSONObject json = new JSONObject();
                json.put("设备安装位置", data.getIpInAddress());
                json.put("设备所属消防中心中文名", data.getFireUnitName());
                json.put("设备所属维保单位中文名", data.getMaintainUnit());

                template.setFacilityPosition(json);
                // Every imported row gets the same fixed parent name.
                template.setParentName("中继器");
                list.add(template);
            } catch (Exception e) {
                throw new BadRequest("导入失败，第 " + i + "条数据出现异常：" + e.getMessage());
            }
            i++;
        }

        return iStockService.importExcel(list);
    }

    void excelImporVideo(MultipartFile file) throws Exception{
        // This read passes 0, 1 where the other imports pass 0, 0.
        List<VideoDownloadVO> dataList = ExcelUtil.readExcel(file, VideoDownloadVO.class, 0, 1);
        if (dataList == null || dataList.isEmpty()) {
            throw new BadRequest("未获取到数据，请检查文件格式。");
        }
    }

      

    /**
     * Writes an empty sheet whose header row comes from the row model named by the template, as an
     * .xlsx attachment of the current response.
     */
    @Override
    public void downType(String type) throws ClassNotFoundException {
        // An unknown type is rejected before any class loading; a known type whose class name
        // cannot be loaded throws ClassNotFoundException to the caller.
        ExcelEnums excelEnum = ExcelEnums.getByKey(type);
        if (excelEnum == null) {
            throw new BadRequest("不支持的模版类型: " + type);
        }
        Class<?> head = Class.forName(excelEnum.getClassUrl());
        // The response is taken from the servlet request bound to the current thread, so a call
        // from outside a web request gets a BadRequest instead of a NullPointerException.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes == null || attributes.getResponse() == null) {
            throw new BadRequest("模版下载需要在请求中进行");
        }
        HttpServletResponse response = attributes.getResponse();
        try {
            // URLEncoder turns spaces into "+", but the filename* header value needs
            // percent-encoding, so "a b" becomes "a%20b".
            String fileName = URLEncoder.encode(excelEnum.getFileName(), StandardCharsets.UTF_8.name()).replace("+", "%20");
            response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            response.setCharacterEncoding("utf-8");
            response.setHeader("Content-Disposition", "attachment;filename*=utf-8''" + fileName + ".xlsx");
            // Writing an empty list yields a sheet with only the header row taken from the head
            // class.
            EasyExcel.write(response.getOutputStream(), head).sheet(excelEnum.getSheetName()).doWrite(Collections.emptyList());
        } catch (IOException e) {
            log.error("模版下载失败:{}", e.getMessage(), e);
            throw new BadRequest("模版下载失败");
        }
    }

    /**
     * Imports the file with the template of this type for the signed-in user; true once the rows are
     * stored, a BadRequest otherwise.
     */
    @Override
    public boolean uploadType(MultipartFile file, String type) {
        // An empty upload is rejected before the type is checked.
        if (file == null || file.isEmpty()) {
            throw new BadRequest("上传文件不存在,请重新上传.");
        }
        ExcelEnums excelEnum = ExcelEnums.getByKey(type);
        if (excelEnum == null) {
            throw new BadRequest("不支持的模版类型: " + type);
        }
        // commonUpload reads only the type from this DTO, so only the type field affects routing.
        ExcelDto excelDto = new ExcelDto(excelEnum.getFileName(), excelEnum.getSheetName(), excelEnum.getClassUrl(), excelEnum.getType());
        ReginParams reginParams = currentReginParams();
        // Without a stored region, both region and user are passed on as null.
        AgencyUserModel userModel = reginParams == null ? null : reginParams.getUserModel();
        // commonUpload's result is discarded; any failure surfaces as BadRequest, so reaching the
        // return means the import finished.
        commonUpload(file, excelDto, reginParams, userModel);
        return true;
    }

    ReginParams currentReginParams() {
        // The Redis key needs both the executing user id and the token; if either is missing, the
        // method returns null without reading Redis.
        String userId = RequestContext.getExeUserId();
        String token = RequestContext.getToken();
        if (userId == null || token == null) {
            return null;
        }
        Object stored = redisUtils.get(RedisKey.buildReginKey(userId, token));
        if (stored == null) {
            return null;
        }
        // The cached value may come back as a ReginParams object or as its JSON text, and both
        // forms are handled.
        return stored instanceof ReginParams ? (ReginParams) stored : JSON.parseObject(stored.toString(), ReginParams.class);
    }
}
