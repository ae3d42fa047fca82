/*
 * Records stock-in of equipment and reads related statistics. The three-argument in validates the
 * detail lines and saves one bill. For each line it adds the amount to the stock row of that
 * warehouse and equipment model, creating the row when absent, then saves the line as a stock
 * detail and links it to the bill through a bill detail. The two-argument in and importExcel first
 * resolve the caller's region parameters, which are cached in Redis under the request's user id
 * and token. The two-argument in then reshapes the saved bill into a BaseBill.
 * initAllCategoryStatisticsData sums stock per organisation and category and passes the totals to
 * SourcesStatisticsImpl.
 */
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
import com.mivora.equipmanage.service.IFireFightingSystemService;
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
import java.util.Map;
import com.mivora.equipmanage.common.enums.SourceTypeEnum;
import java.util.ArrayList;
import java.util.Date;
import java.text.SimpleDateFormat;
import java.util.stream.Collectors;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.constant.RedisKey;
import com.mivora.equipmanage.common.entity.BaseBill;
import com.mivora.equipmanage.common.entity.StockBillDetail;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;
import com.mivora.equipmanage.common.vo.StockDataVO;
import org.typroject.tyboot.core.foundation.context.RequestContext;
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
    /**
     * Injected lazily as a proxy, so the fire-fighting system bean is resolved on first use rather
     * than when this service is built.
     */
    @Autowired
    @Lazy
    private IFireFightingSystemService fireFightingSystemService;


    @Autowired
    private RelationRedisUtil relationRedisUtil;
    @Autowired
    IEquipmentSpecificSerivce equipmentSpecificSerivce;
    @Autowired
    private RedisUtils redisUtils;


    @Autowired
    private PlatformTransactionManager platformTransactionManager;

    @Autowired
    private TransactionDefinition transactionDefinition;

    /**
     * Runs inside one transaction and returns the stock-in bill it saved; an empty list, a detail
     * without warehouse or equipment model, or a non-positive amount is refused.
     */
    @Override
    @Transactional
    public StockBill in(List<StockDetail> stockDetails, String remark, AgencyUserModel loginUser) {
        if (stockDetails == null || stockDetails.isEmpty()) {
            throw new RuntimeException("入库物资不能为空");
        }
        for (StockDetail stockDetail : stockDetails) {
            if (stockDetail.getWarehouseId() == null || stockDetail.getEquipmentDetailId() == null) {
                throw new RuntimeException("入库物资的仓库和装备型号不能为空");
            }
            // A null amount passes this check and counts as 1 further down, so only an explicit
            // zero or negative value is refused.
            if (stockDetail.getAmount() != null && stockDetail.getAmount() <= 0) {
                throw new RuntimeException("入库数量必须大于0");
            }
        }
        // 入库单
        StockBill stockBill = new StockBill();
        stockBill.setBillCode(stockBillService.generateBillNo("RK"));
        stockBill.setBillType("in");
        stockBill.setRemark(remark);
        // The bill records only the first line's warehouse; lines in other warehouses still update
        // their own stock rows below.
        stockBill.setWarehouseId(stockDetails.get(0).getWarehouseId());
        stockBill.setUpdateDate(new Date());
        if (loginUser != null) {
            // The creator id is set only when the user id is all digits, so an id such as "u12"
            // leaves it null instead of making Long.valueOf throw.
            stockBill.setCreatorId(loginUser.getUserId() != null && loginUser.getUserId().matches("\\d+") ? Long.valueOf(loginUser.getUserId()) : null);
            // Falls back to the user name when no real name is set.
            stockBill.setCreatorName(loginUser.getRealName() != null ? loginUser.getRealName() : loginUser.getUserName());
            stockBill.setOrgCode(loginUser.getOrgCode());
        }
        // The bill is saved before the loop so its id can be written into every bill detail
        // created below.
        stockBillService.save(stockBill);
        // 库存：每个仓库每个装备型号一条，数量累加
        List<Stock> stocks = this.list(new QueryWrapper<Stock>().in("warehouse_id",
                stockDetails.stream().map(StockDetail::getWarehouseId).distinct().collect(Collectors.toList())));
        // Each line reuses the stock rows loaded by the single query above, so there is one lookup
        // for all warehouses named by the lines.
        for (StockDetail stockDetail : stockDetails) {
            // A missing amount means one piece, so a line with amount null adds 1.0 to its stock
            // row.
            double amount = stockDetail.getAmount() == null ? 1.0 : stockDetail.getAmount();
            // Candidate rows are narrowed to the line's warehouse first, then matched by equipment
            // model; no match returns null and leads to a new row.
            Stock stock = getStockByEquipDetailId(stocks.stream()
                    .filter(t -> stockDetail.getWarehouseId().equals(t.getWarehouseId())).collect(Collectors.toList()),
                    stockDetail.getEquipmentDetailId());
            if (stock == null) {
                stock = new Stock();
                stock.setWarehouseId(stockDetail.getWarehouseId());
                stock.setEquipmentDetailId(stockDetail.getEquipmentDetailId());
                stock.setAmount(amount);
                stock.setOrgCode(stockBill.getOrgCode());
                this.save(stock);
                // The new row joins the loaded list, so a later line for the same warehouse and
                // model adds to it. For example, two lines for warehouse 5 and model 9 with
                // amounts 2 and 3 create one row of 2 that then becomes 5.
                stocks.add(stock);
            } else {
                // A stored null amount counts as 0 before the line's amount is added.
                stock.setAmount((stock.getAmount() == null ? 0.0 : stock.getAmount()) + amount);
                this.updateById(stock);
            }
            // Uses the stock id set when the row was saved or loaded, so this must come after the
            // save above.
            stockDetail.setStockId(stock.getId());
            // The amount is written back as it was added to stock, so the stock detail and the
            // bill detail carry that same value, including the 1.0 default.
            stockDetail.setAmount(amount);
            stockDetail.setStatus(EquipStatusEnum.STOCK.getCode());
            stockDetail.setUpdateDate(new Date());
            // A line without its own organisation takes the bill's, which comes from the login
            // user and may be null.
            if (stockDetail.getOrgCode() == null) {
                stockDetail.setOrgCode(stockBill.getOrgCode());
            }
            stockDetailService.save(stockDetail);
            // 入库单明细
            StockBillDetail stockBillDetail = new StockBillDetail();
            stockBillDetail.setStockBillId(stockBill.getId());
            // Needs the id assigned when the stock detail was saved just above, so the two saves
            // cannot be swapped.
            stockBillDetail.setStockDetailId(stockDetail.getId());
            stockBillDetail.setEquipmentDetailId(stockDetail.getEquipmentDetailId());
            stockBillDetail.setWarehouseStructureId(stockDetail.getWarehouseStructureId());
            stockBillDetail.setBatchNum(stockDetail.getBatchNum());
            stockBillDetail.setRfid(stockDetail.getRfid());
            // The detail's QR code is stored as the bill detail's single equipment code.
            stockBillDetail.setSingleEquipCode(stockDetail.getQrCode());
            stockBillDetail.setAmount(amount);
            stockBillDetail.setCreatorId(stockBill.getCreatorId());
            stockBillDetailService.save(stockBillDetail);
        }
        return stockBill;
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
        // The first stock of that equipment detail; null when there is none.
        if (stocks == null || equipDetailId == null) {
            // A null list or id also gives null, which makes in create a new stock row.
            return null;
        }
        return stocks.stream().filter(stock -> equipDetailId.equals(stock.getEquipmentDetailId())).findFirst().orElse(null);
    }

    @Override
    public Object uploadListByTemplate(List<EquipmentDetailDownloadTemplateDto> equipmentDetailDownloadTemplateDtos, ReginParams reginParams, AgencyUserModel loginUser) {
        return null;
    }

    public void seveRK(EquipmentDetailDownloadTemplateDto equipmentDetailDownloadTemplateDto, ReginParams reginParams, AgencyUserModel loginUser, StringBuffer bufferString, List<EquipmentSpecific> batchInsert, StringBuffer repeatStringBuffer, StringBuffer errorBuffer, int index) {

    }

    @Override
    public List<EquipmentSpecific> uploadList(List<EquipmentDetailDownloadVO> equipmentDetailDownloadTemplateDtos, ReginParams reginParams, AgencyUserModel loginUser) {
        return null;
    }

    /**
     * Stock-in by the signed-in user: saves the bill as {@link #in(List, String, AgencyUserModel)} and
     * returns it in the shape of a bill print (number, person, time, id, items).
     */
    @Override
    @Transactional
    public BaseBill in(List<StockDetail> stockDetails, String remark) {
        // The region parameters may be null when the request carries no user or token or nothing
        // is cached; the bill is then saved without a creator or organisation.
        ReginParams reginParams = currentReginParams();
        AgencyUserModel loginUser = reginParams == null ? null : reginParams.getUserModel();
        // Called on this object directly, so it runs inside this method's transaction.
        StockBill stockBill = this.in(stockDetails, remark, loginUser);
        List<StockDataVO> stockData = new ArrayList<>();
        // The details were given their ids and normalised amounts by in, so getId here returns the
        // saved stock detail ids.
        for (StockDetail stockDetail : stockDetails) {
            StockDataVO vo = new StockDataVO();
            vo.setEquipmentDetailId(stockDetail.getEquipmentDetailId());
            vo.setStockDetailId(stockDetail.getId());
            vo.setQrCode(stockDetail.getQrCode());
            stockData.add(vo);
        }
        // updateDate was set by in, so the formatted time is the moment the bill was built, as in
        // "yyyy-MM-dd HH:mm:ss".
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(stockBill.getUpdateDate());
        return new BaseBill(stockBill.getBillCode(), stockBill.getCreatorName(), time, stockBill.getId(), stockData);
    }

    /**
     * Imports the rows of an equipment template for the signed-in user.
     */
    @Override
    public Object importExcel(List<EquipmentDetailDownloadTemplateDto> equipmentDetailDownloadTemplateDtos) {
        // The rows are imported with the current region parameters and their user, both null when
        // none can be resolved.
        ReginParams reginParams = currentReginParams();
        return this.uploadListByTemplate(equipmentDetailDownloadTemplateDtos, reginParams,
                reginParams == null ? null : reginParams.getUserModel());
    }

    /**
     * Looks up the caller's region parameters in Redis under a key built from the request's user
     * id and token. It returns null when either is missing or nothing is stored.
     */
    ReginParams currentReginParams() {
        String userId = RequestContext.getExeUserId();
        String token = RequestContext.getToken();
        if (userId == null || token == null) {
            return null;
        }
        Object stored = redisUtils.get(RedisKey.buildReginKey(userId, token));
        if (stored == null) {
            return null;
        }
        // The cached value may already be a ReginParams or may be JSON text, which fastjson parses
        // into one.
        return stored instanceof ReginParams ? (ReginParams) stored : JSON.parseObject(stored.toString(), ReginParams.class);
    }

    /**
     * 装备二级统计：各单位各分类的库存数量
     */
    public void initAllCategoryStatisticsData() {
        // One row per organisation and category, with the summed amount; the aliases sourceId,
        // category and total become the map keys handed on.
        List<Map<String, Object>> rows = this.listMaps(new QueryWrapper<Stock>()
                .select("org_code AS sourceId", "category_id AS category", "SUM(amount) AS total")
                .groupBy("org_code", "category_id"));
        // The totals are saved under the equipment source type, with Redis access passed along.
        SourcesStatisticsImpl.saveCategoryCounts(redisUtils, SourceTypeEnum.EQUIPMENT, rows);
    }
}
