package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.springframework.scheduling.annotation.Async;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.dto.EquipmentDetailDownloadTemplateDto;
import com.mivora.equipmanage.common.entity.vo.EquipmentDetailDownloadVO;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.service.EquipmentManageService;
import com.mivora.amos.boot.module.ccs.api.mapper.EquipmentMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IEquipmentSystemSourceStatisticsService;
import com.mivora.amos.boot.module.ccs.api.service.IFireFightingSystemService;
import com.mivora.equipmanage.service.IJournalService;
import com.mivora.equipmanage.service.IManufacturerInfoService;
import com.mivora.equipmanage.service.INoticeService;
import com.mivora.equipmanage.service.IStockBillDetailService;
import com.mivora.equipmanage.service.IStockBillService;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.service.IStockService;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import org.springframework.transaction.PlatformTransactionManager;
import com.mivora.equipmanage.service.ProductionQRCode;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.equipmanage.common.utils.RelationRedisUtil;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.Stock;
import com.mivora.equipmanage.common.entity.StockBill;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.mapper.StockMapper;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stock service built on ServiceImpl over StockMapper, so generic create, read, update and delete
 * calls for Stock come from the base class.
 */
@Service
public class StockServiceImpl extends ServiceImpl<StockMapper, Stock> implements IStockService {

    private String haveUsedIotPrefix;

    @Autowired
    private IStockDetailService stockDetailService;

    @Autowired
    private IStockBillService stockBillService;

    @Autowired
    private IStockBillDetailService stockBillDetailService;

    @Autowired
    private IJournalService journalService;

    @Autowired
    private INoticeService noticeService;

    @Autowired
    private EquipmentManageService equipmentManageService;

    @Autowired
    private EquipmentSpecificMapper equipmentSpecificMapper;

    @Autowired
    private IEquipmentSystemSourceStatisticsService equipmentSystemSourceStatisticsService;

    @Autowired
    private IWarehouseStructureService warehouseStructureService;

    @Autowired
    private EquipmentDetailMapper equipmentDetailMapper;

    @Autowired
    private EquipmentMapper equipmentMapper;

    @Resource
    private ProductionQRCode equipmentProductionQRCode;

    @Autowired
    private IEquipmentSpecificIndexSerivce iEquipmentSpecificIndexSerivce;
    @Autowired
    IManufacturerInfoService manufacturerInfoService;
    @Autowired
    private IEquipmentIndexService iEquipmentIndexService;
    @Autowired
    @Lazy
    private IFireFightingSystemService fireFightingSystemService;


    @Autowired
    private RelationRedisUtil relationRedisUtil;
    @Autowired
    IEquipmentSpecificSerivce equipmentSpecificSerivce;
    @Autowired
    private RedisUtils redisUtils;


    /**
     * This transaction manager and definition allow transactions to be started by hand, in
     * addition to the declarative one on in().
     */
    @Autowired
    private PlatformTransactionManager platformTransactionManager;

    @Autowired
    private TransactionDefinition transactionDefinition;

    /**
     * Runs inside one transaction, yet always returns null for any input, so callers must not
     * dereference the returned bill.
     */
    @Override
    @Transactional
    public StockBill in(List<StockDetail> stockDetails, String remark, AgencyUserModel loginUser) {
        return null;
    }

    /**
     * 初始化新增的品规对应的设备统计信息
     *
     * @param equipmentSpecifics
     */
    @Async
    void initEquipmentSystemSourceStatistics(List<EquipmentSpecific> equipmentSpecifics) {

    }

    /**
     * 重置设备类型或应用系统下面的统计数据
     *
     * @param equipmentTypeId
     */
    public void refreshCount(String equipmentTypeId) {

    }

    /**
     * Does nothing for any detail or specific, including null.
     */
    void equipmentSpecificIndexSave(EquipmentDetail detail, EquipmentSpecific specific) {

    }

    /**
     * 根据装备详情ID从库存列表中获取库存
     *
     * @param stocks
     * @param equipDetailId
     * @return
     */
    Stock getStockByEquipDetailId(List<Stock> stocks, Long equipDetailId) {
        // Returns null whatever the list or ID, so callers cannot tell a match from no match.
        return null;
    }

    /**
     * Always returns null, whatever the rows, region or user.
     */
    @Override
    public Object uploadListByTemplate(List<EquipmentDetailDownloadTemplateDto> equipmentDetailDownloadTemplateDtos, ReginParams reginParams, AgencyUserModel loginUser) {
        return null;
    }

    /**
     * Leaves bufferString, batchInsert, repeatStringBuffer and errorBuffer unchanged, and ignores
     * index.
     */
    public void seveRK(EquipmentDetailDownloadTemplateDto equipmentDetailDownloadTemplateDto, ReginParams reginParams, AgencyUserModel loginUser, StringBuffer bufferString, List<EquipmentSpecific> batchInsert, StringBuffer repeatStringBuffer, StringBuffer errorBuffer, int index) {

    }

    /**
     * Returns null rather than an empty list, so check for null before iterating.
     */
    @Override
    public List<EquipmentSpecific> uploadList(List<EquipmentDetailDownloadVO> equipmentDetailDownloadTemplateDtos, ReginParams reginParams, AgencyUserModel loginUser) {
        return null;
    }
}
