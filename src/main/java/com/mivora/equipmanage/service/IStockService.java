/*
 * Stock (库存) with the CRUD of MyBatis-Plus IService, plus inbound entry and bulk import of
 * equipment. Inbound comes in two overloads: one takes the signed-in user explicitly and returns a
 * StockBill, the other takes only details and a remark and returns a BaseBill. Template import
 * takes download-template rows with the region and user, and uploadList takes download VO rows and
 * returns EquipmentSpecific records.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.entity.BaseBill;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.Stock;
import com.mivora.equipmanage.common.entity.StockBill;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.common.entity.vo.EquipmentDetailDownloadVO;
import com.mivora.equipmanage.dto.EquipmentDetailDownloadTemplateDto;

import java.util.List;

/**
 * 库存 服务类
 */
public interface IStockService extends IService<Stock> {

    StockBill in(List<StockDetail> stockDetails, String remark, AgencyUserModel loginUser);

    BaseBill in(List<StockDetail> stockDetails, String remark);

    Object uploadListByTemplate(List<EquipmentDetailDownloadTemplateDto> equipmentDetailDownloadTemplateDtos, ReginParams reginParams, AgencyUserModel loginUser);

    List<EquipmentSpecific> uploadList(List<EquipmentDetailDownloadVO> equipmentDetailDownloadTemplateDtos, ReginParams reginParams, AgencyUserModel loginUser);

    Object importExcel(List<EquipmentDetailDownloadTemplateDto> equipmentDetailDownloadTemplateDtos);
}
