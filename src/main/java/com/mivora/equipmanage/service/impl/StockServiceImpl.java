package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.AgencyUserModel;
import unnamed.Async;
import unnamed.Autowired;
import unnamed.EquipmentDetail;
import unnamed.EquipmentDetailDownloadTemplateDto;
import unnamed.EquipmentDetailDownloadVO;
import unnamed.EquipmentDetailMapper;
import unnamed.EquipmentManageService;
import unnamed.EquipmentMapper;
import unnamed.EquipmentSpecific;
import unnamed.EquipmentSpecificMapper;
import unnamed.IEquipmentIndexService;
import unnamed.IEquipmentSpecificIndexSerivce;
import unnamed.IEquipmentSpecificSerivce;
import unnamed.IEquipmentSystemSourceStatisticsService;
import unnamed.IFireFightingSystemService;
import unnamed.IJournalService;
import unnamed.IManufacturerInfoService;
import unnamed.INoticeService;
import unnamed.IStockBillDetailService;
import unnamed.IStockBillService;
import unnamed.IStockDetailService;
import unnamed.IStockService;
import unnamed.IWarehouseStructureService;
import unnamed.Lazy;
import unnamed.List;
import unnamed.PlatformTransactionManager;
import unnamed.ProductionQRCode;
import unnamed.RedisUtils;
import unnamed.ReginParams;
import unnamed.RelationRedisUtil;
import unnamed.Resource;
import unnamed.Service;
import unnamed.ServiceImpl;
import unnamed.Stock;
import unnamed.StockBill;
import unnamed.StockDetail;
import unnamed.StockMapper;
import unnamed.TransactionDefinition;
import unnamed.Transactional;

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
