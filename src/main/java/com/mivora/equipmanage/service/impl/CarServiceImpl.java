/*
 * Manages car records and what is carried on them: creating and editing cars with their info
 * forms, properties and uploaded files, loading and unloading equipment and extinguishing agents
 * against warehouse stock with journal entries, and producing statistics, mileage charts, alarm
 * lists and IoT tracks. Loading and loss of extinguishants run through handler lists that init
 * fills after construction. Each such call shares one LoadingParams or LossParams object that
 * caches stock details and gathers the stock detail ids used in the returned print link. Equipment
 * loading goes generate, checkEquipment, getEligibleStockDetail, then loading, which calls
 * updateStock, changeStock, updateStockDetail and generateJournal in that order. The
 * dictionary-derived carState set by init feeds the Redis statistics refreshes, and syncSwitch
 * gates every call to the data sync service.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.dto.AgencyEquipment;
import com.mivora.amos.feign.privilege.model.AgencyUserInfo;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.constant.AppCode;
import java.util.ArrayList;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.dto.CarAreaInfoDto;
import com.mivora.equipmanage.common.entity.dto.CarDto;
import com.mivora.equipmanage.common.entity.dto.CarEquipAlarmInfoDto;
import com.mivora.equipmanage.common.entity.dto.CarEquipStateInfoDto;
import com.mivora.equipmanage.dto.CarExceptionDto;
import com.mivora.equipmanage.dto.CarExportDto;
import com.mivora.equipmanage.common.vo.CarForUE4VO;
import com.mivora.equipmanage.common.dto.CarFusionDto;
import com.mivora.equipmanage.common.vo.CarIndexVo;
import com.mivora.equipmanage.common.entity.CarInfo;
import com.mivora.equipmanage.common.dto.CarInfoDto;
import com.mivora.equipmanage.mapper.CarInfoMapper;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.mapper.CarPropertyMapper;
import com.mivora.equipmanage.common.entity.vo.CarPropertyVo;
import com.mivora.equipmanage.common.dto.CarStatusInfoDto;
import com.mivora.equipmanage.common.utils.CarUtill;
import com.mivora.equipmanage.dto.ChartIntegerDto;
import com.mivora.equipmanage.common.enums.CodeRuleType;
import org.apache.commons.collections4.CollectionUtils;
import com.mivora.equipmanage.common.utils.CollectionsUtil;
import java.util.stream.Collectors;
import java.util.function.Consumer;
import java.util.Date;
import com.mivora.amos.boot.biz.common.utils.DateFormatEnum;
import java.time.format.DateTimeFormatter;
import com.mivora.equipmanage.common.utils.DateUtils;
import com.mivora.equipmanage.common.entity.dto.Equip;
import com.mivora.equipmanage.common.vo.EquipStateOnCarVo;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.mapper.EquipmentOnCarMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.common.vo.ExtinguishantLossRequest;
import com.mivora.equipmanage.common.entity.ExtinguishantOnCar;
import com.mivora.equipmanage.mapper.ExtinguishantOnCarMapper;
import com.mivora.equipmanage.common.vo.ExtinguishantRequeset;
import com.mivora.equipmanage.common.datasync.entity.FireVehicle;
import java.util.function.Function;
import java.util.HashMap;
import java.util.HashSet;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.ICarPropertyService;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentQrcodeService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IJournalService;
import com.mivora.equipmanage.service.IManufacturerInfoService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.ISyncDataService;
import com.mivora.equipmanage.service.ISystemDicService;
import com.mivora.equipmanage.service.IUnitService;
import com.mivora.equipmanage.service.IUploadFileService;
import com.mivora.equipmanage.service.IWlCarMileageService;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.mivora.equipmanage.common.entity.IndexOM;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivora.equipmanage.common.entity.Journal;
import com.mivora.equipmanage.mapper.JournalMapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import com.mivora.equipmanage.common.enums.SourceTypeEnum;
import cn.hutool.core.collection.ListUtil;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;
import com.mivora.equipmanage.dto.MileageDto;
import org.springframework.util.ObjectUtils;
import java.util.Objects;
import com.mivora.equipmanage.common.request.OnBoardEquipment;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import javax.annotation.PostConstruct;
import com.mivora.equipmanage.common.vo.QRCodeVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import com.mivora.equipmanage.common.utils.SecurityUtil;
import com.mivora.amos.boot.biz.common.utils.SelectedOrgInfoHolder;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import java.util.Set;
import com.mivora.equipmanage.common.entity.Stock;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.mapper.StockDetailMapper;
import com.mivora.equipmanage.mapper.StockMapper;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.common.datasync.vo.SyncObject;
import com.mivora.equipmanage.common.entity.SystemDic;
import com.mivora.equipmanage.mapper.SystemDicMapper;
import com.mivora.equipmanage.common.utils.ToolUtil;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.mapper.UnitMapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.mivora.equipmanage.common.entity.UploadFile;
import com.mivora.amos.boot.biz.common.utils.UserInfoHolder;
import com.mivora.amos.boot.biz.common.utils.UserRealmInfoHolder;
import org.springframework.beans.factory.annotation.Value;
import com.mivora.equipmanage.mapper.WarehouseStructureMapper;
import com.mivora.equipmanage.common.entity.WastageBill;
import com.mivora.equipmanage.common.entity.WastageBillDetail;
import com.mivora.equipmanage.mapper.WastageBillDetailMapper;
import com.mivora.equipmanage.mapper.WastageBillMapper;
import com.mivora.amos.boot.biz.common.exception.YeeException;
import com.mivora.equipmanage.common.enums.YesOrNoEnum;
import com.mivora.equipmanage.dto.ZZChartsDto;
import com.mivora.equipmanage.controller.Coordinate;
import com.mivora.equipmanage.common.utils.CarTrackUtil;
import com.mivora.equipmanage.fegin.IotFeign;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import java.util.Collection;

@Service
public class CarServiceImpl extends ServiceImpl<CarMapper, Car> implements ICarService {

    @Autowired
    private EquipmentCategoryMapper equipmentCategoryMapper;

    /**
     * Steps run in list order by lossExtinguishants; null until init runs, which currently
     * registers loss as the only step.
     */
    private List<Consumer<LossParams>> lossHandlers;

    /**
     * Steps run in list order by loadingExtinguishants; null until init runs, which registers
     * destocking as the only step.
     */
    private List<Consumer<LoadingParams>> loadingHandlers;
    @Autowired
    private CarInfoMapper carInfoMapper;
    @Autowired
    private ISystemDicService iSystemDicService;
    @Autowired
    private StockDetailMapper stockDetailMapper;
    @Autowired
    private SystemDicMapper systemDicMapper;
    @Autowired
    private IEquipmentQrcodeService iEquipmentQrcodeService;
    @Autowired
    private ExtinguishantOnCarMapper extinguishantOnCarMapper;
    @Autowired
    private CarMapper carMapper;
    @Autowired
    private WastageBillMapper wastageBillMapper;
    @Autowired
    private EquipmentDetailMapper equipmentDetailMapper;
    @Autowired
    private WastageBillDetailMapper wastageBillDetailMapper;
    @Autowired
    private JournalMapper journalMapper;
    @Autowired
    private ICarPropertyService iCarPropertyService;
    @Autowired
    private StockMapper stockMapper;
    @Autowired
    private UnitMapper unitMapper;
    @Autowired
    private RedisUtils redisUtils;
    @Autowired
    private EquipmentOnCarMapper equipmentOnCarMapper;
    @Autowired
    private WarehouseStructureMapper warehouseStructureMapper;
    @Autowired
    protected HttpServletRequest request;
    @Autowired
    private IEquipmentService iEquipmentService;
    @Autowired
    private IUploadFileService iUploadFileService;

    @Autowired
    private IUnitService iUnitService;

    @Autowired
    @Lazy
    private IEquipmentIndexService equipmentIndexService;

    @Autowired
    private IManufacturerInfoService iManufacturerInfoService;


    @Autowired
    private IJournalService journalService;

    @Autowired
    EquipmentSpecificMapper equipmentSpecificMapper;
    @Autowired
    private RemoteSecurityService remoteSecurityService;

    @Autowired
    private ICarPropertyService carPropertyService;

    @Autowired
    ISyncDataService syncDataService;

    @Autowired
    private IEquipmentDetailService iEquipmentDetailService;

    @Autowired
    private IEquipmentCategoryService iEquipmentCategoryService;
    @Autowired
    private CarPropertyMapper carPropertyMapper;
    /**
     * Item name of dictionary kind 16, code "00", read once at startup, or "UNKNOWN" when that row
     * is absent; refreshStaData and iotrefreshStaData count cars in this state per org.
     */
    private String carState;

    /**
     * Item name of dictionary kind 20, code "00", read once at startup, or "name" when that row is
     * absent.
     */
    private String nameKeys;

    /**
     * When true, loading, car saves and equipment-link deletions also push their changes through
     * syncDataService.
     */
    @Value("${sync.db.switch}")
    private Boolean syncSwitch;
    /**
     * Threshold, default 50, used both as the battery percentage below which a car is listed as
     * alarming and as the limit that a car's equipment useDate must stay under for removeOneByIds
     * to delete it.
     */
    @Value("${car.exception.config.equip.alarm.battery.number:50}")
    private Integer carEquipAlarmBatteryNumber;
    @Value("${car.max.travel.distance2}")
    private Double carMaxTravel;
    
    @Autowired
    @Lazy
    private IWlCarMileageService iWlCarMileageService;

    
    /**
     * Index key handed to the mapper by getCarsIotInfo; defaults to the literal
     * CAR_START_INDEX_KEY when the property is not set.
     */
    @Value("${car.start.index_key:CAR_START_INDEX_KEY}")
    private String CAR_START_INDEX_KEY;

    @Autowired
    private IotFeign iotFeign;

    /**
     * Reads the org selection bound to the current thread by SelectedOrgInfoHolder; the cast fails
     * if something other than ReginParams was stored there.
     */
    protected ReginParams getSelectedOrgInfo() {
        return (ReginParams) SelectedOrgInfoHolder.get();
    }

    /**
     * The subject of the realm info bound to the current thread.
     */
    protected String getUserId() {
        return ((AgencyUserInfo) UserRealmInfoHolder.get()).getSub();
    }

    /**
     * Joins with an underscore, so ("X", "A") gives "X_A", the same key shape refreshStaData
     * deletes before pushing.
     */
    String buildKey(String prefix,String suffix){
        return ""+prefix+"_"+suffix;
    }

    /**
     * The user model bound to the current thread; the getters below and the journal builders in
     * LossParams and LoadingParams read the user id, token and other fields from it.
     */
    protected AgencyUserModel getUser() {
        return (AgencyUserModel) UserInfoHolder.get();
    }

    protected String getToken() {
        return getUser().getToken();
    }

    protected String getProduct() {
        return getUser().getProduct();
    }

    protected String getAppKey() {
        return getUser().getAppKey();
    }

    protected String getChannelType() {
        return getUser().getChannelType();
    }

    /**
     * Builds a two-level category tree from the non-deleted categories with category_life 1: a
     * root is any category whose parentId is 0 or whose parent is not among the loaded rows, and
     * each root receives its direct children only. With A (parent 0), B (parent A) and C (parent
     * B) the result is [A with child [B]]; C is reachable only if B's child list is filled
     * elsewhere, since setChild is called on roots alone.
     */
    @Override
    public List<EquipmentCategory> getCarCategory() {
        List<EquipmentCategory> result = new ArrayList<>();
        List<EquipmentCategory> equipmentCategories = equipmentCategoryMapper
            .selectList(new QueryWrapper<EquipmentCategory>().eq("deleted", 0).eq("category_life", 1));
        // Collected first so a category whose parent was filtered out (deleted or another life
        // value) still surfaces as a root.
        List<Long> categoryIds = new ArrayList<>();
        equipmentCategories.forEach(k -> {
            categoryIds.add(k.getId());
        });
        equipmentCategories.forEach(k -> {
            if (k.getParentId() == 0 || !categoryIds.contains(k.getParentId())) {
                List<EquipmentCategory> child = new ArrayList<>();
                // Nested scan over the whole list for every root, so the cost grows with the
                // square of the category count.
                equipmentCategories.forEach(t -> {
                    if (k.getId().equals(t.getParentId())) {
                        child.add(t);
                    }
                });
                k.setChild(child);
                result.add(k);
            }
        });
        return result;
    }

    /**
     * The org code and name come from SecurityUtil's current user, not from the user argument, and
     * creation stops with an exception when that user has no org code. The car row is inserted
     * first because its id is needed for the CarInfo row and every CarProperty row.
     */
    @Override
    public Car saveCar(AgencyUserModel user, Car car, CarInfo info, Set<CarProperty> carProperties) {
        AgencyUserModel agencyUserModel = SecurityUtil.getCurrentUser();
        if (StringUtils.isEmpty(agencyUserModel.getOrgCode())) {
            throw new RuntimeException("当前登录用户未绑定所属单位");
        }
        car.setOrgCode(agencyUserModel.getOrgCode());
        car.setOrgName(agencyUserModel.getOrgName());
        Car rCar = saveCarInstance(agencyUserModel, car);
        info.setCarId(rCar.getId());
        // CarInfo keeps the car's vid as its car number, so a later change of vid does not reach
        // this row through this method.
        info.setCarNumber(car.getVid());
        carInfoMapper.insert(info);
        saveCarProperty(carProperties, rCar);

        // 如果创建类型是车辆,则生成二维码
        saveCarQRCode(rCar);

        return rCar;
    }

    /**
     * Stamps creator id, name and the current time, then inserts; callers read the car's id right
     * after, relying on the insert filling it into the same object.
     */
    Car saveCarInstance(AgencyUserModel userInfo, Car car) {
        car.setCreateUserId(userInfo.getUserId());
        car.setCreateUserName(userInfo.getName());
        car.setCreateDate(LocalDateTime.now());
        carMapper.insert(car);
        return car;
    }

    /**
     * Only cars whose carSource equals the CAR code rule key get a QR code; other sources are
     * saved without one.
     */
    void saveCarQRCode(Car car) {
        if (CodeRuleType.CAR.key.equals(car.getCarSource())) {
            iEquipmentQrcodeService.create(CodeRuleType.CAR.key, car.getId());
        }
    }

    /**
     * Two passes over the set: the first stamps the car id on every non-null property, the second
     * inserts a property only when no row with the same property_key and car_id exists yet.
     * Existing rows are left as they are, so a repeated key keeps its old value; an empty or null
     * set does nothing.
     */
    void saveCarProperty(Set<CarProperty> carProperties, Car rCar) {
        if (!CollectionUtils.isEmpty(carProperties)) {
            carProperties.stream().filter(Objects::nonNull).forEach(obj -> {
                //车辆属性表数据处理
                obj.setCarId(rCar.getId());
            });
            carProperties.stream().filter(Objects::nonNull).forEach(obj -> {
                List<CarProperty> list = carPropertyMapper
                        .selectList(new QueryWrapper<CarProperty>().eq("property_key", obj.getPropertyKey()).eq("car_id", obj.getCarId()));
                if (CollectionUtils.isEmpty(list)) {
                    carPropertyMapper.insert(obj);
                }

            });

        }
    }

    /**
     * Runs each loss step on one shared LossParams, then returns a one-entry map whose value is
     * the print preview link. The stockDetailIds part joins the collected ids with "_", so ids 5
     * and 9 give stockDetailIds=5_9, in HashSet order.
     */
    @Transactional
    @Override
    public Map<String, String> lossExtinguishants(Long carId, List<ExtinguishantLossRequest> extinguishants) {
        LossParams params = this.new LossParams(carId, extinguishants);
        for (Consumer<LossParams> consumer : lossHandlers) {
            consumer.accept(params);
        }
        Map<String, String> printParams = new HashMap<>();
        String prefix = this.getCurrentPrefix() + "/exbill/print?businessType=loss&stockDetailIds="
            + StringUtils.join(params.getStockDetailIds(), "_");
        // Only when a bill has been attached to the params and it carries no loss state id: the
        // wastage bill detail with the bill's id is deleted and reinserted holding the loss state
        // id generated for this call.
        if (params.getBill() != null && StringUtils.isEmpty(params.getBill().getLossStateId())) {
            WastageBillDetail billDetails = new WastageBillDetail();
            billDetails.setId(params.getBill().getId());
            billDetails.setLossStateId(params.getLossStateId());
            wastageBillDetailMapper.deleteById(billDetails.getId());
            wastageBillDetailMapper.insert(billDetails);
        }
        printParams.put("预览单据", prefix);
        return printParams;
    }

    /**
     * Runs once after injection; the two dictionary reads and the handler lists must be ready
     * before any loading or loss call, since those iterate the lists without a null check.
     */
    @PostConstruct
    public void init() {
        SystemDic carStateDic = systemDicMapper
            .selectOne(new QueryWrapper<SystemDic>().eq("deleted", 0).eq("dic_kind", 16).eq("dic_item_code", "00"));
        if (!ObjectUtils.isEmpty(carStateDic)) {
            carState = carStateDic.getDdicItemName();
        } else {
            carState = "UNKNOWN";
        }
        SystemDic carNameDic = systemDicMapper
            .selectOne(new QueryWrapper<SystemDic>().eq("deleted", 0).eq("dic_kind", 20).eq("dic_item_code", "00"));
        if (!ObjectUtils.isEmpty(carNameDic)) {
            nameKeys = carNameDic.getDdicItemName();
        } else {
            nameKeys = "name";
        }

        lossHandlers = new ArrayList<>();
        loadingHandlers = new ArrayList<>();
        // Method references bound to this instance, so the handlers call the methods directly
        // rather than through the Spring proxy.
        lossHandlers.add(this::loss);
        loadingHandlers.add(this::destocking);
    }

    /**
     * For every requested extinguisher the stock detail (cached per call) must hold at least the
     * requested count in totalCount; then detail totalCount and currentCount and the parent
     * stock's currentCount all drop by that count. Results are cast to int, so total 10 minus 2.5
     * gives 7. A shortfall throws, naming the detail's fire equipment code.
     */
    @Transactional
    void destocking(LoadingParams params) {
        StockDetail stockDetail;
        Journal journal;
        List<ExtinguishantOnCar> list = new ArrayList<>();
        for (ExtinguishantRequeset extinguishant : params.getExtinguishants()) {
            stockDetail = params.getDetailById(extinguishant.getStockDetailId());
            Stock stock = stockMapper.selectById(stockDetail.getStockId());
            if (stockDetail.getTotalCount() >= extinguishant.getCount()) {
                stockDetail
                    .setTotalCount((int) (stockDetail.getTotalCount() - extinguishant.getCount()));
                stockDetail.setCurrentCount(
                    (int) (stockDetail.getCurrentCount() - extinguishant.getCount()));
                stock.setCurrentCount(
                    (int) (stock.getCurrentCount() - extinguishant.getCount()));
                stockDetailMapper.updateById(stockDetail);
                stockMapper.updateById(stock);
                // The car rows are only collected here and written in one batch after the loop, so
                // a later shortfall throws before any of them is inserted.
                ExtinguishantOnCar car = params.create(extinguishant, stockDetail);
                list.add(car);
                journal = params.createJournal(extinguishant, params.getCar().getId());
                // The journal's category comes from the stock row, not the detail.
                journal.setCategoryId(stock.getCategoryId().longValue());
                journalMapper.insert(journal);
                // Feeds the stockDetailIds list of the print link returned by
                // loadingExtinguishants.
                params.addStockDetailId(stockDetail.getId());
            } else {
                throw new YeeException(
                    "StockDetail: " + stockDetail.getFireEquipmentCode() + ",CurrentCount not enough");
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            extinguishantOnCarMapper.insertBatchSomeColumn(list);
        }
    }

    /**
     * Takes Object because it is registered as a Consumer of LossParams and cast back here. It
     * loads the car's non-deleted extinguisher rows whose ids appear in the requests, then for
     * each request applies the loss, writes an outbound journal and records the stock detail id.
     * An id that is not found among those rows throws.
     */
    @Override
    @Transactional
    public void loss(Object object) {
        LossParams params = (LossParams) object;
        if (params.getExtinguishants() != null && params.getExtinguishants().size() > 0) {
            // The lookup is skipped for an empty request list; the loop below then runs zero
            // times.
            CollectionsUtil.batchQuery(params.getExtinguishants(), ExtinguishantLossRequest::getExtinguishantId,
                ids -> {
                    QueryWrapper<ExtinguishantOnCar> queryWrapper = new QueryWrapper<ExtinguishantOnCar>()
                        .eq("deleted", AppCode.STATUS_LOGIC_VALID_FALSE)
                        .eq("car_id", params.getCarId()).in("id", ids);
                    params.setExtinguishantOnCar(extinguishantOnCarMapper.selectList(queryWrapper));
                });
        }
        StockDetail detail;
        ExtinguishantOnCar car;
        for (ExtinguishantLossRequest request : params.getExtinguishants()) {
            // Matched by id against the rows loaded above, so a request for an extinguisher on
            // another car or already deleted counts as missing.
            car = params.getExtinguishantOnCar().stream()
                .filter(c -> request.getExtinguishantId().equals(c.getId())).findFirst()
                .orElse(null);
            if (car == null) {
                throw new YeeException(
                    "ExtinguishantOnCar: param:" + request.getExtinguishantId() + " is empty");
            }
            detail = params.getDetailById(car.getStockDetailId());
            // 先按整批耗损处理，剩余数量再按部分耗损处理
            Double count = request.getCount();
            try {
                // Example: loaded 10, lossCount 4, request 6 matches the remaining 6, so the whole
                // batch is consumed and 0 comes back; a request of 3 comes back unchanged and goes
                // to the partial handler.
                count = params.equalLossCountHandler(car, count);
                if (count > 0) {
                    params.greaterThanLossCountHandler(car, count);
                }
            } catch (Exception e) {
                throw new YeeException(e.getMessage());
            }
            // 车辆出库记录
            Journal journal = params.createJournal(car, detail.getId(), request.getCount());
            journalMapper.insert(journal);
            params.addStockDetailId(detail.getId());
        }
    }

    /**
     * Needs a request bound to the current thread; RequestContextHolder.currentRequestAttributes
     * throws IllegalStateException outside one. The port is fixed at 9210 whatever port the
     * request came in on.
     */
    private String getCurrentPrefix() {
        HttpServletRequest request = (HttpServletRequest) RequestContextHolder.currentRequestAttributes()
            .resolveReference(RequestAttributes.REFERENCE_REQUEST);
        return request.getScheme() + "://" + request.getServerName()+":9210";
    }

    /**
     * Runs each loading step on one shared LoadingParams, then returns the print preview link
     * built the same way as for losses, with businessType=loading and the collected stock detail
     * ids joined by "_".
     */
    @Override
    @Transactional
    public Map<String, String> loadingExtinguishants(Long carId, List<ExtinguishantRequeset> extinguishants) {
        LoadingParams params = new LoadingParams(carId, extinguishants);
        for (Consumer<LoadingParams> consumer : loadingHandlers) {
            consumer.accept(params);
        }
        Map<String, String> printParams = new HashMap<>();
        String prefix = this.getCurrentPrefix() + "/exbill/print?businessType=loading&stockDetailIds="
            + StringUtils.join(params.getStockDetailIds(), "_");
        printParams.put("预览单据", prefix);
        return printParams;
    }

    /**
     * A null user throws before anything is touched. Otherwise the request is expanded into one
     * Equip per specific code, and each is checked and loaded in turn, so an already-loaded code
     * stops the loop after the codes before it have been processed.
     */
    @Override
    @Transactional
    public void loadingEquipment(OnBoardEquipment equipment, AgencyUserModel user) {

        if (user != null) {
            equipment.setUserId(user.getUserId());
            equipment.setCreated(LocalDateTime.now());
            List<Equip> equi = this.generate(equipment);
            for (Equip equip : equi) {
                this.checkEquipment(equip);
                this.loading(this.getEligibleStockDetail(equip), equip);
            }
        } else {
            throw new YeeException("当前用户没有所属单位");
        }

    }

    /**
     * Does nothing when the detail's stock row is missing. The quantity is the amount when above
     * 0, else 1. The car id is used as a stock id for the "in" step, so a stock row keyed by the
     * car's id is expected.
     */
    void loading(StockDetail detail, Equip equip) {
        Stock stock = stockMapper.selectById(detail.getStockId());

        if (stock != null) {
            double quantity = 1;
            if (equip.getAmount() != null && equip.getAmount() > 0) {
                quantity = equip.getAmount();
            }
            // 出库操作
            if(syncSwitch){
                syncDataService.syncEquipmentExpand(detail, "20", equip.getCarId());
            }
            updateStock(detail, quantity);
            // "occupied" returns the occupied stock row when one exists and null otherwise; in the
            // null case the source stock's count is deducted explicitly before the car stock is
            // credited.
            Stock stock2 = changeStock(stock.getId(), detail.getId(), "occupied");

            if (stock2 != null) {
                changeStock(Long.valueOf(equip.getCarId()), detail.getId(), "in");
            } else {
                changeStock(stock.getId(), detail.getId(), "deduction");
                changeStock(Long.valueOf(equip.getCarId()), detail.getId(), "in");
            }
            // Marks the detail as out with type "20", the same code handed to the sync call above.
            updateStockDetail(detail, "20", stock.getId(), detail.getId());
            // Action "1" with no user, so the journal's user comes from whatever createToStock
            // does with null.
            this.generateJournal(detail, equip, "1",null,Long.valueOf(equip.getCarId()));
        }
    }

    /**
     * The quantity is the amount when above 0, else 1. The category id is the equipment code
     * parsed as a long, so a non-numeric code throws NumberFormatException; the category name
     * comes from looking the same code up.
     */
    void generateJournal(StockDetail detail, Equip equip, String action, AgencyUserModel user, Long carId) {
        if (equip == null) {
            throw new RuntimeException("传入参数为空");
        }
        Journal journal = this.journalService.createToStock(detail.getId(), user, carId);
        journal.setOperation(action);
        // 操作数量
        int operationQuantity = 1;
        if (equip.getAmount() != null && equip.getAmount() > 0) {
            operationQuantity = equip.getAmount();
        }
        journal.setOperationQuantity(operationQuantity);
        EquipmentCategory category = equipmentCategoryMapper.getCategoryById(equip.getCode());
        journal.setCategoryId(Long.valueOf(equip.getCode()));
        journal.setCategoryName(category.getEquipmentCategory());
        journalMapper.insert(journal);
    }

    /**
     * Flattens the request: one Equip per specific id across all agency entries, so two entries
     * with two and one ids give three items. A null amount becomes 0, which loading and
     * generateJournal later treat as 1.
     */
    List<Equip> generate(OnBoardEquipment equipment) {
        List<Equip> equip = new ArrayList<>();
        Equip object;
        for (AgencyEquipment agency : equipment.getEquip()) {
            for (String code : agency.getSpecificId()) {
                object = new Equip();
                object.setAmount(agency.getAmount() == null ? 0 : agency.getAmount());
                object.setCode(code);
                object.setCarId(equipment.getCarId());
                object.setUserId(equipment.getUserId());
                object.setOperate(equipment.getOperate());
                object.setSource(equipment.getSource());
                equip.add(object);
            }
        }
        return equip;
    }

    /**
     * Picks the warehouse from the user's left tree, then the first stock detail of that
     * warehouse's unit for the code whose currentCount is above 0. Both an empty list and a list
     * with no positive count throw the same shortage message.
     */
    StockDetail getEligibleStockDetail(Equip equip) {
        Stock stock = this.stockMapper.getLeftTreeByUserId(equip.getUserId());
        if (stock == null) {
            throw new RuntimeException("仓库不存在");
        }
        List<StockDetail> detail = stockDetailMapper.getListBySpecificOrDetailId(stock.getUnitId(), equip.getCode(),
            null);
        if (detail != null && detail.size() > 0) {
            for (StockDetail obj : detail) {
                if (obj.getCurrentCount() > 0) {
                    return obj;
                }
            }
            throw new RuntimeException("库存不足");
        }
        throw new RuntimeException("库存不足");
    }

    /**
     * Subtracts the quantity from currentCount and writes the result into both currentCount and
     * totalCount; a negative quantity adds back, which unloading uses. Example: currentCount 5,
     * quantity 2 gives 3 in both fields. A result below 0 throws before anything is written.
     */
    void updateStock(StockDetail detail, double quantity) {
        int count;
        if (detail.getCurrentCount() - quantity >= 0) {
            count = (int) (detail.getCurrentCount() - quantity);
            detail.setCurrentCount(count);
            detail.setTotalCount(count);
            stockDetailMapper.updateById(detail);
        } else {
            throw new RuntimeException("库存不足");
        }
    }

    /**
     * Adjusts a stock row by the count the mapper returns for the one detail id. "in" adds 1 to
     * totalHearth and the count to currentCount; "out" does the reverse; "deduction" lowers
     * currentCount only. Example: "in" with totalHearth 4, currentCount 10 and count 3 gives 5 and
     * 13. An unknown type saves the row unchanged.
     */
    Stock changeStock(Long stockId, Long detailId, String type) {
        Stock stock = stockMapper.selectById(stockId);
        List<Long> ids = new ArrayList<>();
        ids.add(detailId);
        int[] counts = stockDetailMapper.getCount(ids);
        switch (type) {
            case "in":
                stock.setTotalHearth(stock.getTotalHearth() + 1);
                stock.setCurrentCount(stock.getCurrentCount() + counts[0]);
                break;
            case "out":
                stock.setTotalHearth(stock.getTotalHearth() - 1);
                stock.setCurrentCount(stock.getCurrentCount() - counts[0]);
                break;
            case "deduction":
                stock.setCurrentCount(stock.getCurrentCount() - counts[0]);
                break;
            // When an occupied stock exists it is credited and returned straight away, so the
            // lowered totalHearth on the source row is written only when no occupied stock is
            // found and the case falls through to the update below.
            case "occupied": {
                stock.setTotalHearth(stock.getTotalHearth() - 1);
                Stock occupied = stockMapper.selectOccupiedStock(stock);
                if (occupied != null) {
                    occupied.setTotalHearth(occupied.getTotalHearth() + 1);
                    occupied.setCurrentCount(occupied.getCurrentCount() + counts[0]);
                    stockMapper.updateById(occupied);
                    return occupied;
                }
            }
            break;
        }
        stockMapper.updateById(stock);
        return null;
    }

    /**
     * Acts only for outType "20": sets the out institution id to 0 and the out type, then writes
     * the detail with updateAllById. Any other type leaves the detail untouched.
     */
    void updateStockDetail(StockDetail detail, String outType, Long stockId, Long detailId) {
        List<StockDetail> details;
        if ("20".equals(outType)) {
            detail.setOutSellInstitutionalId(Long.parseLong("0"));
            detail.setOutType(outType);
            details = new ArrayList<>();
            details.add(detail);
            stockDetailMapper.updateAllById(details);
        }
    }

    /**
     * For each specific code the car's link row is looked up; codes not on the car are skipped. A
     * found link is soft-deleted, the car stock gets an "out", the stock detail is restored and a
     * "-1" journal is written with the given user. A null user throws before any work.
     */
    @Override
    public void unloadEquipment(OnBoardEquipment equipment, AgencyUserModel user) {
        if (user != null) {
            EquipmentOnCar onCar;
            StockDetail detail;
            for (AgencyEquipment agency : equipment.getEquip()) {
                for (String code : agency.getSpecificId()) {
                    onCar = equipmentOnCarMapper.selectOneByCodeAndCarId(code, Long.parseLong(equipment.getCarId()));

                    if (onCar != null) {
                        // Read before the link is deleted, since the link holds the only stock
                        // detail id for this code.
                        detail = this.stockDetailMapper.selectById(onCar.getStockDetailId());
                        unLoad(onCar);
                        changeStock(onCar.getCarId(), onCar.getStockDetailId(), "out");
                        // Stock detail is restored via a negative quantity: the amount when one
                        // above 0 is given, else 1, as loading deducted. Codes not on this car are
                        // skipped silently.
                        int operationQuantity = 1;
                        if (agency.getAmount() != null && agency.getAmount() > 0) {
                            operationQuantity = agency.getAmount();
                        }
                        updateStock(detail, (-1) * operationQuantity);

                        Equip equip = new Equip();
                        equip.setCarId(equipment.getCarId());
                        equip.setAmount(operationQuantity);
                        equip.setCode(code);
                        equip.setType(detail.getDdInspectiontype());
                        equip.setOperate(equipment.getOperate());
                        equip.setSource(equipment.getSource());
                        equip.setUserId(equipment.getUserId());

                        this.generateJournal(detail, equip, "-1", user, onCar.getCarId());
                    }
                }
            }

        } else {
            throw new YeeException("当前用户没有所属单位");
        }
    }

    /**
     * Soft delete: disables the link, stamps the modification time and sets deleted to 1, writing
     * every column through updateAllById.
     */
    void unLoad(EquipmentOnCar car) {
        // 卸载
        car.setEnabled(false);
        car.setLastModifiedDate(new Date());
        car.setDeleted(1L);
        this.equipmentOnCarMapper.updateAllById(Arrays.asList(car));
    }

    /**
     * Throws when the code is already linked to the target car or, by the second lookup, to any
     * car; a null item throws as well. When it does return, the value is null.
     */
    EquipmentOnCar checkEquipment(Equip equip) {
        if (equip != null) {
            EquipmentOnCar car = equipmentOnCarMapper.selectOneByEquipmentCodeAndCarId(equip.getCode(),
                Long.parseLong(equip.getCarId()));
            if (car != null) {
                throw new YeeException("器材已加载");
            }

            car = equipmentOnCarMapper.selectOneByCode(equip.getCode());
            if (car != null) {
                throw new YeeException("器材已加载");
            }

        } else {
            throw new RuntimeException("传入参数为空");
        }
        return null;
    }

    /**
     * Only the first specific code of the first equipment entry is looked up. The cell id is the
     * fifth "-"-separated segment of the first index's indexIdStr, so "1-2-3-4-5" gives 5; a null
     * indexIdStr gives 0. No index at all throws.
     */
    Long queryShelfCellId(OnBoardEquipment equipment) {
        String code = equipment.getEquip().get(0).getSpecificId().get(0);
        String entityId = "location_building,location_storey,location_partition,location_shelf,location_cell";
        String enume = "indexId,indexType";
        // 构造查询es的mustCondition
        Map<String, String> mustCondition = new HashMap<>();
        mustCondition.put("deviceId", code);
        mustCondition.put("key.entityId", entityId);
        mustCondition.put("key.enume", enume);
        // 构造查询es的includeFields
        List<String> includeFields = ListUtil.toList("buildingId", "storeyId", "partitionId", "shelfId", "cellId");
        List<IndexOM> indices = this.equipmentIndexService.queryIndexByFilter(mustCondition, includeFields);
        IndexOM index = null;
        if (indices != null && indices.size() > 0) {
            index = indices.get(0);
            indices.remove(0);
        } else {
            throw new YeeException("当前加载器材未在库房找到已授权保存索引,不允许卸载操作");
        }
        Long cellId = index.getIndexIdStr() != null ? Long.parseLong(index.getIndexIdStr().split("-")[4]) : 0L;
        return cellId;
    }

    /**
     * Each car filter applies only when that field is present; org code applies only when
     * non-empty. Rows are always limited to type "car" and deleted 0, and vid is matched with LIKE
     * while the other fields use equality.
     */
    @Override
    public IPage<Car> getCarList(String keyword, String orgCode, Car car,Page<Car> page) {
        Page<Car> iPage = page(page,new QueryWrapper<Car>()
                .eq(ToolUtil.isNotEmpty(car) && ToolUtil.isNotEmpty(car.getParentCode()), "parent_code", car.getParentCode())
                .eq(ToolUtil.isNotEmpty(car) && ToolUtil.isNotEmpty(car.getCurrentUnitId()), "current_unit_id", car.getCurrentUnitId())
                .eq(ToolUtil.isNotEmpty(car) && ToolUtil.isNotEmpty(car.getStatus()), "status", car.getStatus())
                .eq(ToolUtil.isNotEmpty(car) && ToolUtil.isNotEmpty(car.getId()),"id",car.getId())
                .like(ToolUtil.isNotEmpty(car) && ToolUtil.isNotEmpty(car.getVid()),"vid",car.getVid())
                .eq(StringUtils.isNotEmpty(orgCode), "org_code", orgCode)
                .eq("type", "car")
                .eq("deleted", 0));
        return iPage;
    }

    /**
     * Refuses a car whose vid already exists in the same org code, as counted by the mapper;
     * otherwise inserts as given with no creator stamping.
     */
    @Override
    public Car saveOne(Car car) {
        int count = carMapper.queryCarByCarNumOrgCode(car.getVid(), car.getOrgCode());
        if (count > 0) {
            throw new RuntimeException("车辆已存在，请勿重复创建");
        }
        carMapper.insert(car);
        return car;
    }

    @Override
    public FireVehicle getFireVehicleDetailById(Long id) {
        FireVehicle fireVehicle =carMapper.getFireVehicleDetailById(id);
        if (ToolUtil.isNotEmpty(fireVehicle)) {
            return fireVehicle;
        }
        return null;
    }

    @Override
    public List<CarInfoDto> carInfoList(Long teamId, String orgCode) {
        return carMapper.carInfoList(teamId, orgCode);
    }

    @Override
    public List<Map<String, Object>> teamCarList() {
        return carMapper.teamCarList();
    }

    /**
     * Maps commStatus codes to labels: "01" fault, "02" hidden danger, "03" normal, "04" out of
     * management. A null status is treated as "03" and any other code also yields "正常".
     * updateCarStatus uses the reverse mapping.
     */
    String getCarStateDesc(Car car) {
        String updateState = "正常";
        String commStatus = car.getCommStatus() != null ? car.getCommStatus() : "03";
        switch (commStatus) {
            case "01":
                updateState = "故障";
                break;
            case "02":
                updateState = "隐患";
                break;
            case "03":
                updateState = "正常";
                break;
            case "04":
                updateState = "脱管";
                break;
            default:
                break;
        }
        return updateState;
    }

    /**
     * Only when syncing is on and the status is not 3, the deleted status; the car is sent as a
     * g_equipment row with equipment_type 2 and its own id used both as id and specific_type.
     */
    void dataSyncSaveOrUpdate(Car car) {
        if (syncSwitch) {
            if (car.getStatus() != 3) {
                // 状态不为删除的时候执行添加/修改
                Map<String, Object> result = new HashMap<>();
                SyncObject syncObject = new SyncObject();
                syncObject.setTable("g_equipment");
                result.put("status", car.getStatus());
                result.put("enabled", car.getEnabled());
                result.put("equipment_type", 2);
                result.put("qrcode", car.getQrId());
                result.put("specific_type", car.getId());
                result.put("device_type", car.getType());
                result.put("id", car.getId());
                result.put("company_id", car.getCurrentUnitId());
                syncObject.setParam(result);
                syncDataService.sync(syncObject);
            }
        }

    }

    /**
     * The ids are equipment ids, matched as strings against equipment_id of the car links. Each
     * link found is deleted and its equipment id sent in one sync delete. Example: ids 7 and 8
     * with only 7 linked deletes that link and syncs [7]; unlinked ids are not sent.
     */
    @Override
    public void dataSyncDeletedIds(List<Long> ids) {
        if (syncSwitch) {
            List<Long> idsLong = new ArrayList<>();
            List<String> idsNew = ids.stream().map(String::valueOf).collect(Collectors.toList());
            List<EquipmentOnCar> onCar = equipmentOnCarMapper
                    .selectList(new QueryWrapper<EquipmentOnCar>().in("equipment_id", idsNew));

            for (int i = 0; i < onCar.size(); i++) {
                idsLong.add(Long.valueOf(onCar.get(i).getEquipmentId()));
                equipmentOnCarMapper.deleteById(onCar.get(i).getId());
            }
            syncDataService.syncDelete("g_equipment", idsLong);
        }

    }


    /**
     * Loads the non-deleted files of this business id and type, deletes the rows whose primary
     * keys are those files' configId values, then clears id and configId on the loaded files so a
     * later saveOrUpdateBatch inserts them as new rows. The new list is appended and every entry
     * stamped with the type and business id; with no new files only the cleared old ones come
     * back.
     */
    List<UploadFile> fillFileList(List<UploadFile> list, Long businessId, String type) {
        List<UploadFile> files = iUploadFileService.list(
                new QueryWrapper<UploadFile>().eq("business_id", businessId).eq("deleted", 0).eq("business_type", type));
        List<Long> ids = new ArrayList<>();
        files.forEach(file -> ids.add(file.getConfigId()));
        if (ids.size() > 0) {
            iUploadFileService.removeByIds(ids);
        }

        files.forEach(item -> {
            item.setId(null);
            item.setConfigId(null);
        });
        if (list != null && list.size() > 0) {
            List<UploadFile> files2 = new ArrayList<>();
            files2.addAll(files);
            files2.addAll(list);
            files2.forEach(item -> {
                item.setBusinessType(type);
                item.setBusinessId(businessId);
            });
            return files2;
        } else {
            return files;
        }
    }

    /**
     * Writes the car first, then runs follow-up steps. Status 3 marks deletion and flags every
     * non-deleted equipment on the car with status 2. A non-blank currentUnitId also becomes
     * the org code.
     */
    @Override
    public Car updateOneById(Car car) {
        // 编辑修改
        if (car.getId() == null) {
            throw new RuntimeException("id不能为空");
        }

        // The car row is written first, so the org comparison below reads the values just saved.
        carMapper.updateById(car);

        // Unboxing the status here needs it to be set; 3 means deleted.
        if (car.getStatus() == 3) {
            //删除时挂载器材的status一起更改
            List<EquipmentDetail> equipment = equipmentDetailMapper
                    .selectList(new QueryWrapper<EquipmentDetail>().eq("car_id", car.getId()).eq("deleted", 0));
            if (CollectionUtils.isNotEmpty(equipment)) {
                for (EquipmentDetail equipObj : equipment) {
                    equipObj.setStatus(2);
                    equipmentDetailMapper.updateById(equipObj);
                }
            }
        }
        // 转移机构 转移车辆
        if (!ToolUtil.isSpace(car.getCurrentUnitId())) {
            // 车辆属性修改
            Car car1 = carMapper.selectById(car.getId());
            car.setOrgCode(car.getCurrentUnitId());
            //车辆转移时重置消防编号
            if (!car.getOrgCode().equals(car1.getOrgCode())) {
                car.setProtectionUnitId(null);
                carMapper.updateById(car);
                // 车况信息修改
                List<CarProperty> carProperties = carPropertyService.list(new QueryWrapper<CarProperty>()
                                .eq("car_id", car.getId())
                                .eq("property_key", "OrgCode"));
                if (CollectionUtils.isNotEmpty(carProperties)) {
                    carProperties.forEach(k -> {
                        k.setValue(car.getOrgCode());
                        k.setValueName(car.getOrgName());
                    });
                } else {
                    // No OrgCode property yet, so one is built and saveOrUpdateBatch inserts it.
                    carProperties.add(CarProperty.builder()
                            .carId(car.getId())
                            .propertyKey("OrgCode")
                            .value(car.getOrgCode())
                            .valueName(car.getOrgName())
                            .build());
                }
                carPropertyService.saveOrUpdateBatch(carProperties);

                //判断车载器材是否跟随车辆移动
                List<EquipmentDetail> equipments = equipmentDetailMapper
                        .selectList(new QueryWrapper<EquipmentDetail>()
                                .eq("car_id", car.getId())
                                .eq("deleted", 0));
                if (CollectionUtils.isNotEmpty(equipments)) {
                    equipments.forEach(equipment -> {
                        equipment.setUnitId(car.getOrgCode());
                        equipment.setUnitName(car.getOrgName());
                    });
                    iEquipmentDetailService.updateBatchById(equipments);
                }
            }
        }
        // 上传文件
        if (car.getImageList() != null) {
            List<UploadFile> fListZp = fillFileList(car.getImageList(), car.getId(), "car_zp");
            iUploadFileService.saveOrUpdateBatch(fListZp);
            // The first merged file's path becomes the cover image on the returned car and the
            // object passed to the sync step.
            if (!fListZp.isEmpty()) {
                car.setCarImg(fListZp.get(0).getFilePath());
            }
        }if (car.getRegistrationFileList() != null) {
            List<UploadFile> fListZc = fillFileList(car.getRegistrationFileList(), car.getId(), "car_zc");
            iUploadFileService.saveOrUpdateBatch(fListZc);
        }if (car.getVehicleLicenseFileList() != null) {
            List<UploadFile> fListXs = fillFileList(car.getVehicleLicenseFileList(), car.getId(), "car_xs");
            iUploadFileService.saveOrUpdateBatch(fListXs);
        }

        // 转移机构 转移车辆的车载器材
        if (!ToolUtil.isSpace(car.getCurrentUnitId())) {
            List<EquipmentDetail> equipments = equipmentDetailMapper.selectList(new QueryWrapper<EquipmentDetail>().eq("car_id", car.getId()).eq("deleted", 0));
            if (CollectionUtils.isNotEmpty(equipments)) {
                equipments.forEach(equipment -> {
                    equipment.setUnitId(car.getOrgCode());
                    equipment.setCurrentUnitId(car.getCurrentUnitId());
                    equipment.setUnitName(car.getOrgName());
                    // The snapshot is taken after the unit fields are set, so it already holds the
                    // new values.
                    equipment.setSpecses(JSON.toJSONString(equipment));
                });
                iEquipmentDetailService.updateBatchById(equipments);
            }
        }
        // 同步到数据库
        dataSyncSaveOrUpdate(car);

        // 车辆耗材关联表
        if (car.getExtinguishantOnCar() != null) {
            EquipmentOnCar equipmentOnCar;
            for (EquipmentDetail s : car.getExtinguishantOnCar()) {
                equipmentOnCar = new EquipmentOnCar();
                equipmentOnCar.setCarId(car.getId());
                equipmentOnCar.setEquipmentId(String.valueOf(s.getId()));
                equipmentOnCar.setEnabled(true);
                equipmentOnCarMapper.insert(equipmentOnCar);
            }
        }
        // 车况信息修改 CarProperty
        if (car.getCarProperty() != null) {
            // Updates only rows that already exist for the car and key; a key with no row is not
            // created.
            for (CarProperty s : car.getCarProperty()) {
                    carPropertyService.update(new UpdateWrapper<CarProperty>()
                            .set("value_name", s.getValueName())
                            .set("value",s.getValue())
                            .eq("car_id", car.getId())
                            .eq("property_key", s.getPropertyKey()));
            }
        }
        // 修改车辆信息表 CarInfo 七项表单
        if (car.getCarInfo() != null) {
            for (CarInfo s : car.getCarInfo()) {
                    carInfoMapper.updateById(s);
            }
        }
        return car;
    }

    @Override
    public Car selectOneById(Long id) {
        Car car = carMapper.selectById(id);
        if (car != null) {
            List<UploadFile> zpList = iUploadFileService
                    .list(new QueryWrapper<UploadFile>().eq("business_id", id).eq("business_type", "car_zp"));
            if (zpList != null && zpList.size() > 0) {
                car.setImageList(zpList);
            }

            List<UploadFile> zcList = iUploadFileService
                    .list(new QueryWrapper<UploadFile>().eq("business_id", id).eq("business_type", "car_zc"));
            if (zcList != null && zcList.size() > 0) {
                car.setRegistrationFileList(zcList);
            }
            List<UploadFile> xsList = iUploadFileService
                    .list(new QueryWrapper<UploadFile>().eq("business_id", id).eq("business_type", "car_xs"));
            if (xsList != null && xsList.size() > 0) {
                car.setVehicleLicenseFileList(xsList);
            }
            List<CarInfo> carInfos = carInfoMapper.selectList(new QueryWrapper<CarInfo>().eq("car_id", id));
            carInfos.forEach(carInfo -> {
                List<UploadFile> infoList = iUploadFileService.list(new QueryWrapper<UploadFile>().eq("business_id", carInfo.getId()).eq("business_type", carInfo.getFormType()));
                carInfo.setImageList(infoList);
            });
            car.setCarInfo(carInfos);
            List<EquipmentOnCar> cars = equipmentOnCarMapper.selectList(new QueryWrapper<EquipmentOnCar>().eq("car_id", id).eq("enabled", 1));
            List<Long> equipmentOnCar = new ArrayList<>();
            cars.forEach(equipmentOnCar1 -> {
                Long equipmentId = Long.valueOf(equipmentOnCar1.getEquipmentId());
                equipmentOnCar.add(equipmentId);
            });
            // 车辆耗材关联表
            if (!equipmentOnCar.isEmpty()) {
                List<EquipmentDetail> equipments = equipmentDetailMapper.selectBatchIds(equipmentOnCar);
                equipments.forEach(items -> {
                    List<UploadFile> zpLists = iUploadFileService.list(new QueryWrapper<UploadFile>().eq("business_id", items.getId()).eq("business_type", "car_zpxx"));
                    items.setImageList(zpLists);
                    car.setExtinguishantOnCar(equipments);
                });
            }

            //车载器材
            List<EquipmentDetail> equipmentList = equipmentDetailMapper.selectList(
                    new QueryWrapper<EquipmentDetail>()
                            .eq("car_id", car.getId())
                            .eq("deleted", 0));
            car.setEquipmentOnCar(equipmentList);
            // 车况信息修改
            List<CarProperty> carProperty = iCarPropertyService
                    .list(new QueryWrapper<CarProperty>().eq("car_id", id).orderByAsc("sort"));
            carProperty.forEach(items -> {
                List<UploadFile> zpLists = iUploadFileService.list(new QueryWrapper<UploadFile>().eq("business_id", items.getId()).eq("business_type", "car_property"));
                items.setImageList(zpLists);
                car.setCarProperty(carProperty);
            });

            return car;
        }
        return null;
    }

    @Override
    public Car getCarDetailById(Long id) {
        Car car = carMapper.selectById(id);
        if (ToolUtil.isNotEmpty(car)) {
            return car;
        }
        return null;
    }

    @Override
    public Car getCarDetailByCarNum(String carNum, String orgCode) {
        Car car = carMapper.selectOne(new QueryWrapper<Car>().eq("vid", carNum).eq("org_code", orgCode));
        if (ToolUtil.isNotEmpty(car)) {
            return car;
        }
        return null;
    }


    public List<CarIndexVo> getCarsInfoByOrgCode(String orgCode) {
        List<CarIndexVo> car = carMapper.getCarsInfoByOrgCode(orgCode);
        return car;
    }

    List<UploadFile> getCarFileList(Long carId, String type) {
        List<UploadFile> fList = iUploadFileService.list(new QueryWrapper<UploadFile>().eq("business_id", carId)
                .eq("deleted", 0).eq("business_type", type).orderByDesc("last_modified_date"));
        return fList;
    }

    /**
     * Cars with no equipment links get status 3. Otherwise deletion needs the configured
     * threshold, default 50, to exceed the useDate of the car's equipment parsed as an integer (0
     * when blank or when no equipment detail names the car); the links are then removed. A car
     * failing the check throws, and ids after it are not processed.
     */
    @Override
    public boolean removeOneByIds(List<Long> ids) {
        // 批量 删除
        ids.forEach(id -> {
            // Each id is handled in turn; an earlier car stays updated when a later one throws.
            Car car = getById(id);
            List<EquipmentOnCar> equipmentOnCars = equipmentOnCarMapper.selectList(new QueryWrapper<EquipmentOnCar>().eq("car_id", id));
            if (CollectionUtils.isEmpty(equipmentOnCars)) {
                car.setStatus(3);
                updateById(car);
            }else {
                QueryWrapper<EquipmentDetail> equipment = new QueryWrapper<>();
                equipment.lambda().eq(EquipmentDetail::getCarId, id)
                        .eq(EquipmentDetail::getDeleted, 0);
                List<EquipmentDetail> equipmentList = equipmentDetailMapper.selectList(equipment);
                // Keyed by carId with the first row kept on clashes, and every row here has the
                // same carId, so only the first equipment row's useDate is used.
                Map<Long, EquipmentDetail> equipments = equipmentList.stream().collect(Collectors.toMap(equ -> equ.getCarId(), Function.identity(), (p1, p2) -> p1));
                String useDate = equipments.containsKey(id) ? equipments.get(id).getUseDate() : null;
                if (ToolUtil.isEmpty(useDate)) {
                    useDate = "0";
                }
                // useDate must parse as an integer. Example with the default 50: useDate "30"
                // deletes the car and its links, "60" throws.
                if (carEquipAlarmBatteryNumber > Integer.valueOf(useDate) ) {
                    car.setStatus(3);
                    updateById(car);
                    equipmentOnCars.forEach(equipmentOnCar -> {
                        equipmentOnCarMapper.deleteById(equipmentOnCar.getId());
                    });
                }else {
                    throw new RuntimeException(car.getVid() + "车辆绑定的器材超过设定的时间,还未脱管 删除失败");
                }
            }
        });
        return true;
    }

    /**
     * The query built from the car's org code by CarUtill drives the paging.
     */
    @Override
    public Page<Car> page(Page<Car> page, Car car) {
        QueryWrapper<Car> orgQuery = CarUtill.copyOrgCodeToQueryWrapper(car);
        Page<Car> result = page(page, orgQuery);
        return result;
    }

    /**
     * Every returned row's driving mileage is replaced with "0m", whatever the mapper filled in.
     */
    @Override
    public List<CarIndexVo> getCarsIotInfo(String orgCode) {
        List<CarIndexVo> carIndexVos = carMapper.getCarsIotInfo(orgCode, CAR_START_INDEX_KEY);
        carIndexVos.forEach(carIndexVo -> {
            carIndexVo.setVehicleDrivingMileage("0m");
        });
        return carIndexVos;
    }

    @Override
    public List<EquipStateOnCarVo> getCarEquipmentsById(Long carId) {
        return equipmentOnCarMapper.selectEquipmentsOnCar(carId, null);
    }

    /**
     * Each entry is looked up by device_id against its carNumber; an unknown one throws and, being
     * a RuntimeException inside a transaction, rolls back updates already made for earlier
     * entries.
     */
    @Override
    @Transactional
    public Boolean updateCarStatus(List<CarStatusInfoDto> infoDtos) {
        infoDtos.forEach(carStatusInfoDto -> {
            Car car = carMapper.selectOne(new QueryWrapper<Car>().eq("device_id", carStatusInfoDto.getCarNumber()));
            if (ObjectUtils.isEmpty(car)) {
                throw new RuntimeException("车辆不存在");
            }
            String carState = carStatusInfoDto.getState();
            String themeColor = carStatusInfoDto.getThemeColor();
            String commStatus = "03";
            // Both the label and the code are accepted: a label case sets its values and falls
            // through into the matching code case, which sets the same values and breaks. Example:
            // "故障" and "01" both give "01" with "故障". An unrecognised or empty state keeps the
            // car's current state and commStatus.
            if (ToolUtil.isNotEmpty(carState)) {
                switch (carState) {
                    case "故障":
                        commStatus = "01";
                        carState = "故障";
                    case "01":
                        commStatus = "01";
                        carState = "故障";
                        break;
                    case "隐患":
                        commStatus = "02";
                        carState = "隐患";
                    case "02":
                        commStatus = "02";
                        carState = "隐患";
                        break;
                    case "正常":
                        commStatus = "03";
                        carState = "正常";
                    case "03":
                        commStatus = "03";
                        carState = "正常";
                        break;
                    case "脱管":
                        commStatus = "04";
                        carState = "脱管";
                    case "04":
                        commStatus = "04";
                        carState = "脱管";
                        break;
                    default:
                        carState = car.getState();
                        commStatus = car.getCommStatus();
                        break;
                }
            } else {
                carState = car.getState();
                commStatus = car.getCommStatus();
            }
            if (ToolUtil.isNotEmpty(themeColor)) {
                car.setThemeColor(themeColor);
            }
            car.setState(carState);
            car.setCommStatus(commStatus);
            // Written every time, unlike the theme color, which changes only when a non-empty
            // value is sent.
            car.setDataUploadFrequency(carStatusInfoDto.getDataUploadFrequency());
            carMapper.updateById(car);
        });
        return true;
    }

    @Override
    public List<CarDto> getTeamCarList(String orgCode, Long teamId, Double startValue, Double endValue) {
        List<CarDto> carDtoList = carMapper.getTeamCarList(orgCode, teamId, startValue, endValue);
        return carDtoList;
    }

    @Override
    public List<CarPropertyVo> getCarPropertyList(List<Long> carIdList, Long categoryId, String propertyName,Integer status) {
        List<CarPropertyVo> carPropertyVoList = carPropertyMapper.getCarPropertyCarIdList(carIdList);
        return carPropertyVoList;
    }

    /**
     * The argument is matched against device_id, not the primary key, among non-deleted rows of
     * type "car"; no match throws.
     */
    @Override
    public Car querySimpleInfoById(Long id) {
        Car car = carMapper.selectOne(new QueryWrapper<Car>()
                .eq("device_id",id)
                .eq("type","car")
                .eq("deleted",0));
        if (car == null){
            throw new RuntimeException("车辆对象不存在");
        }else {
            return car;
        }
    }

    @Override
    public Object getCarStateInfoByCarNum(String carNum) {
        return carMapper.getCarStateInfoByCarNum(carNum);
    }

    /**
     * Copies the car into the view object, sets the photo from carImg and attaches its non-deleted
     * properties; no car gives null.
     */
    @Override
    public CarForUE4VO getCarDetailByCarNumToThreeDimensional(Long activationUnitId, String selectValue) {
        Car car = carMapper.getCarDetailByCarNumToThreeDimensional(activationUnitId, selectValue);
        if (ToolUtil.isNotEmpty(car)) {
            CarForUE4VO carForUE4VO = new CarForUE4VO();
            ToolUtil.copyProperties(car, carForUE4VO);
            carForUE4VO.setVehiclePhoto(car.getCarImg());
            List<CarProperty> carPropertyList = carPropertyService.getBaseMapper().selectList(new LambdaQueryWrapper<CarProperty>()
                            .eq(CarProperty::getCarId, car.getId()).eq(CarProperty::getDeleted, YesOrNoEnum.NO.getCode()));
            carForUE4VO.setCarProperty(carPropertyList);
            carForUE4VO.setUserName(car.getUserName());
            return carForUE4VO;

        }
        return null;
    }

    @Override
    public Page<CarInfoDto> equipmentCarList(Page<CarInfoDto> page, Long companyId, String vid, String span, Long orgStructureId, Boolean status) {
        return carMapper.equipmentCarList(page, companyId, vid, span, orgStructureId, status);
    }

    @Override
    public List<CarFusionDto> getCarFusionList() {
        List<CarFusionDto> carFusionDtoList = carMapper.getCarFusionList();
        return carFusionDtoList;
    }

    @Override
    public void refreshStaData() {
        Map<String, Object> params = new HashMap<>();

        // The _A lists are deleted and rebuilt; the _B lists stay iotrefreshStaData's. The same
        // params map is reused for every org code and overwritten each pass. The expiry argument
        // is 60*60*25 = 90000.
        carMapper.getOrgCode().forEach(orgCode -> {
            redisUtils.del(orgCode + "_A");
        });
        carMapper.getOrgCode().forEach(orgCode -> {
            params.put("carState", carState);
            // Count of cars in this org that are in the startup dictionary state.
            int condition1 = carMapper.getCountFm(orgCode, carState);
            params.put("count1", String.valueOf(condition1));
            // The key built here equals the orgCode_A key deleted above, so the push lands on a
            // list that was just cleared.
            redisUtils.lPush(buildKey(orgCode,"A"), params, 60*60 * 25);
        });

    }

    @Override
    public void iotrefreshStaData() {
        Map<String, Object> params = new HashMap<>();

        // Mirrors refreshStaData but clears and rebuilds the _B lists alone.
        carMapper.getOrgCode().forEach(orgCode -> {
            redisUtils.del(orgCode + "_B");
        });
        carMapper.getOrgCode().forEach(orgCode -> {
            params.put("carState", carState);
            int condition1 = carMapper.getCountFm(orgCode, carState);
            params.put("count1", String.valueOf(condition1));
            redisUtils.lPush(buildKey(orgCode,"B"), params, 60*60 * 25);
        });

    }

    /**
     * Reads the "orgCode" entry; a missing one concatenates as "null_A".
     */
    String buildKey(Map<String,Object> params){
        Object orgCode = params.get("orgCode");
        return ""+orgCode+"_A";
    }
    /**
     * Same as buildKey(Map) but with the _B suffix.
     */
    String iotbuildKey(Map<String,Object> params){
        Object orgCode = params.get("orgCode");
        return ""+orgCode+"_B";
    }

    /**
     * Enabled cars with status 1, deleted 0 and type "car", optionally one id. Each becomes a
     * QRCodeVo of vid and QR id in the records of a fresh page; the total is not set, and no match
     * leaves the page's default records.
     */
    @Override
    public IPage getQRCode(Long id) {
        QueryWrapper<Car> queryWrapper = new QueryWrapper<Car>()
                .eq("status",1)
                .eq("deleted",0)
                .eq("type","car")
                .eq(ToolUtil.isNotEmpty(id),"id", id);
        List<Car> car = carMapper.selectList(queryWrapper);
        IPage iPage = new Page();
        if (CollectionUtils.isNotEmpty(car)){
        List<Object> records  = new ArrayList<>();
        QRCodeVo qrCodeVo = null;
        for (Car car1 : car) {
            qrCodeVo = new QRCodeVo();
            qrCodeVo.setName(car1.getVid());
            qrCodeVo.setQRCode(car1.getQrId());
            records.add(qrCodeVo);
        }
        iPage.setRecords(records);}
        return iPage;
    }

    @Override
    public List<Car> location() {
        return carMapper.location();
    }


    @Override
    public Map<String,Integer> getCountOfCar() {
        return carMapper.getCountOfCar();
    }

    @Override
    public  Map<String,Integer> getCountOfCarBelongCompany() {
        return carMapper.getCountOfCarBelongCompany();
    }

    @Override
    public List<ChartIntegerDto> getCarCategoryInfo() {
        return carMapper.getCarCategoryInfo();
    }

    @Override
    public Page<CarEquipStateInfoDto> getCarEquipStateInfo() {
        return carMapper.getCarEquipStateInfo();
    }

    @Override
    public Page<CarEquipAlarmInfoDto> getCarEquipAlarmInfoDto() {
        // cars whose reported battery is below the configured threshold, lowest first
        List<CarProperty> batteries = carPropertyService.list(new QueryWrapper<CarProperty>()
                .eq("property_key", "FireCar_Battery").and(w -> w.isNull("deleted").or().eq("deleted", 0)));
        List<CarEquipAlarmInfoDto> alarms = new ArrayList<>();
        // Only values that fully match the number pattern count, so "35" and "-2.5" pass while
        // "35%" is skipped; sorting parses again, putting lower batteries first.
        batteries.stream()
                .filter(p -> ToolUtil.isNotEmpty(p.getValue()) && p.getValue().matches("-?\\d+(\\.\\d+)?")
                        && Double.parseDouble(p.getValue()) < carEquipAlarmBatteryNumber)
                .sorted((x, y) -> Double.compare(Double.parseDouble(x.getValue()), Double.parseDouble(y.getValue())))
                .forEach(p -> {
                    Car car = carMapper.selectById(p.getCarId());
                    // Skipped cars do not use up a number, since the row number is taken from the
                    // list size when a row is added.
                    if (car == null || Integer.valueOf(1).equals(car.getDeleted())) {
                        return;
                    }
                    CarEquipAlarmInfoDto dto = new CarEquipAlarmInfoDto();
                    dto.setNo(alarms.size() + 1);
                    dto.setCarNum(car.getVid());
                    dto.setExtra2(p.getValue());
                    dto.setAlarmDate(p.getUpdateDate() == null ? null : DateUtils.format(p.getUpdateDate(), "yyyy-MM-dd HH:mm:ss"));
                    // Example: value "35" with the default threshold gives "车载装备电量35%，低于50%".
                    dto.setAlarmMessage("车载装备电量" + p.getValue() + "%，低于" + carEquipAlarmBatteryNumber + "%");
                    alarms.add(dto);
                });
        // One page holding every alarm; with none the page size and total are 0.
        Page<CarEquipAlarmInfoDto> page = new Page<>(1, alarms.size());
        page.setRecords(alarms);
        page.setTotal(alarms.size());
        return page;
    }

    @Override
    public List<ChartIntegerDto> getCarBelongAreaInfo() {
       return carMapper.getCarBelongAreaInfo();
    }

    @Override
    public Page<CarAreaInfoDto> getCarAreaInfo(String searchKey ) {
        return carMapper.getCarAreaInfo(searchKey);
    }

    /**
     * The month prefix is this month as yyyy-MM- when no date is given, else the first eight
     * characters of the date, which for yyyy-MM-dd is its yyyy-MM- part. The records are the
     * mapper rows for that prefix; the chart object then collects each day's mileage so its sum
     * and day count can be carried in the page's current and size fields.
     */
    @Override
    public Page<MileageDto> getCarMileageInfoByMoth(String date) {
        Page<MileageDto> mileagePage;
        ZZChartsDto zZChartsDto = new ZZChartsDto();
        final String[] month = new String[1];
        if (StringUtils.isEmpty(date)){
            month[0] = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-"));
        }else {
            month[0] = date.substring(0,8);
        }
        List<MileageDto> mileage = carMapper.getCarMileageInfoByMoth(month[0]);
        mileagePage = new Page<>(1,mileage.size());
        mileagePage.setRecords(mileage);
        mileagePage.setTotal(mileage.size());

        List<String> xzhou = zZChartsDto.getXzhou();
        List<String> datas = zZChartsDto.getDatas();
         // 30 days are scanned unless the chart data list already holds fewer than 30 entries, in
         // which case the x-axis length is used.
         int size = 30;
        if(datas.size()<30){
            size = xzhou.size();
        }
        for (int i = 0; i < size; i++) {
            String day = xzhou.get(i);
            mileage.forEach(t->{
                if(t.getTime().equals(day)){
                    // The mileage string loses its last character, so a value ending in a
                    // one-letter unit keeps only the number.
                    datas.add(t.getVehicleDrivingMileage().substring(0,t.getVehicleDrivingMileage().length()-1));
                }
            });
        }
        zZChartsDto.reckonSum();
        mileagePage.setCurrent(zZChartsDto.getSum());
        mileagePage.setSize(zZChartsDto.getSumDays());
        return mileagePage;
    }

    /**
     * Builds the export rows: a header row, one row per mapper row copied by property name, and a
     * closing total row holding the chart sum with a "Km" suffix. The month prefix and day scan
     * work as in getCarMileageInfoByMoth.
     */
    @Override
    public List<CarExportDto> exportCarMileageInfoByMoth(String date) {

        final String[] month = new String[1];
        if (StringUtils.isEmpty(date)){
            month[0] = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-"));
        }else {
            month[0] = date.substring(0,8);
        }
        List<MileageDto> mileage = carMapper.getCarMileageInfoByMoth(month[0]);
        ZZChartsDto zZChartsDto = new ZZChartsDto();
        List<String> xzhou = zZChartsDto.getXzhou();
        List<String> datas = zZChartsDto.getDatas();

        int size = 30;
        if(datas.size()<30){
            size = xzhou.size();
        }
        for (int i = 0; i < size; i++) {
            String day = xzhou.get(i);
            mileage.forEach(t->{
                if(t.getTime().equals(day)){
                    datas.add(t.getVehicleDrivingMileage().substring(0,t.getVehicleDrivingMileage().length()-1));
                }
            });
        }
        zZChartsDto.reckonSum();
        List<CarExportDto> records = new ArrayList<>();
        CarExportDto exportDto = new CarExportDto();
        exportDto.setTime("时间/车辆");
        exportDto.setVehicleDrivingMileage("全部车辆");
        records.add(exportDto);

        mileage.forEach(t->{
            CarExportDto exportDto1 = new CarExportDto();
            ToolUtil.copyProperties(t,exportDto1);
            records.add(exportDto1);
        });
        CarExportDto exportDto2 = new CarExportDto();
        exportDto2.setTime("累计");
        exportDto2.setVehicleDrivingMileage(String.valueOf(zZChartsDto.getSum())+"Km");
        records.add(exportDto2);

        return records;
    }

    /**
     * CarUtill.buildDay fills the chart axes for the date; every x-axis day is then matched
     * against the mapper rows and their mileage, minus its last character, is appended to the data
     * list.
     */
    @Override
    public ZZChartsDto getCarMileageInfoByMothOFDay(String date) {
        ZZChartsDto zZChartsDto = new ZZChartsDto();
        List<String> days=null;
        CarUtill.buildDay(date, zZChartsDto, days);
        List<MileageDto> mileage = carMapper.getCarMileageInfoByMothOFday(date);
        List<String> xzhou = zZChartsDto.getXzhou();
        List<String> datas = zZChartsDto.getDatas();

        int size = xzhou.size();
        for (int i = 0; i < size; i++) {
            String day = xzhou.get(i);
            mileage.forEach(t->{
                if(t.getTime().equals(day)){
                    datas.add(t.getVehicleDrivingMileage().substring(0,t.getVehicleDrivingMileage().length()-1));
                }
            });
        }
        return zZChartsDto;
    }


    /**
     * Asks the mapper for the first page with number rows.
     */
    @Override
    public Page<CarExceptionDto> getCarExcepitonTrack(Integer number) {
        Page<CarExceptionDto> carExceptionDtos = carMapper.getCarExcepitonTrack(new Page<>(1,number)) ;
        return carExceptionDtos;
    }

    /**
     * The rows are selected before the status update runs, so the returned maps describe cars as
     * they were before it; both calls receive the same formatted time as their two bounds.
     */
    @Override
    public List<Map<String,String>> updateCarStartStatus() {
        String today = DateUtils.DateToString(new Date(), DateFormatEnum.DATETIME_FORMAT2);
        List<Map<String,String>> maps = carMapper.updateCarStartSS(today,today);
        carMapper.updateCarStartStatus(today,today);
        return maps;
    }

    /**
     * Nothing happens for a null or empty list. Each map must carry id, old_name and qr_id; the
     * new name is the prefix followed by old_name.
     */
    @Override
    public void updateCarQrCode(List<Map<String, String>> maps,String prefix) {
        if(CollectionUtils.isEmpty(maps))return ;
        maps.stream().forEach(v->{
            carMapper.updateCarQrCodeByIds(v.get("id"),prefix+v.get("old_name"),v.get("qr_id"));
        });
    }



    @Override
    public Car getCarById(Long id) {
        return id == null ? null : carMapper.selectById(id);
    }

    /**
     * Today's track of the car (from midnight to now) as the IoT platform recorded it, oldest point first. A
     * car without an IoT code has no track.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public List<Coordinate> getCarCoordinate(long carId) {
        Car car = carMapper.selectById(carId);
        if (car == null || StringUtils.isBlank(car.getIotCode())) {
            return new ArrayList<>();
        }
        // Midnight of today in the server's zone, as a Timestamp, which is a Date.
        Date start = java.sql.Timestamp.valueOf(LocalDate.now().atStartOfDay());
        ResponseModel<Collection<Map>> response = iotFeign.queryIndexData(CarTrackUtil.trackQuery(car.getIotCode(), start, new Date()));
        if (response == null || response.getResult() == null) {
            return new ArrayList<>();
        }
        // CarTrackUtil turns the raw result maps into coordinates.
        return CarTrackUtil.toCoordinates(response.getResult());
    }

    @Override
    public List<String> findIotCode() {
        return carMapper.findIotCode();
    }

    /**
     * Null when no car matches the code, otherwise that car's instance id.
     */
    @Override
    public Long getCarInstanceIdByIotCode(String iotCode) {
        Car car = getCarByIotCode(iotCode);
        return car == null ? null : car.getInstanceId();
    }

    /**
     * Blank codes return null without a query. Among rows whose deleted flag is null or 0, the
     * most recently created car with this IoT code wins when several share it.
     */
    @Override
    public Car getCarByIotCode(String iotCode) {
        if (StringUtils.isBlank(iotCode)) {
            return null;
        }
        List<Car> cars = carMapper.selectList(new QueryWrapper<Car>().eq("iot_code", iotCode)
                .and(w -> w.isNull("deleted").or().eq("deleted", 0)).orderByDesc("create_date"));
        return cars.isEmpty() ? null : cars.get(0);
    }

    /**
     * Per-call state for loss handling: the car, a stock detail cache, the loaded extinguisher
     * rows, the stock detail ids touched and an optional bill. It is created once per
     * lossExtinguishants call and read by each loss step.
     */
    class LossParams {

        private Long carId;

        private Long lossStateId;

        private List<ExtinguishantLossRequest> extinguishants;

        private Car car;

        private Map<Long, StockDetail> details;

        private List<ExtinguishantOnCar> extinguishantOnCar;

        private Set<Long> stockDetailIds;

        private WastageBill bill;

        /**
         * The loss state id is a fresh IdWorker id for this call, and the car is loaded here, one
         * select per call.
         */
        public LossParams(Long carId, List<ExtinguishantLossRequest> extinguishants) {
            super();
            this.details = new HashMap<>();
            this.carId = carId;
            this.lossStateId = IdWorker.getId();
            this.extinguishants = extinguishants;
            this.car = carMapper.selectById(this.carId);
            this.stockDetailIds = new HashSet<>();
        }

        /**
         * Caches stock details by id for the call. A missing detail is stored as null and queried
         * again on the next request, since a null entry looks the same as no entry.
         */
        public StockDetail getDetailById(Long id) {
            StockDetail detail = this.details.get(id);
            if (detail == null) {
                detail = stockDetailMapper.selectById(id);
                this.details.put(id, detail);
            }
            return detail;
        }

        public Long getCarId() {
            return carId;
        }

        public void setCarId(Long carId) {
            this.carId = carId;
        }

        public List<ExtinguishantLossRequest> getExtinguishants() {
            return extinguishants;
        }

        public void setExtinguishants(List<ExtinguishantLossRequest> extinguishants) {
            this.extinguishants = extinguishants;
        }

        public Car getCar() {
            return car;
        }

        public void setCar(Car car) {
            this.car = car;
        }

        public Map<Long, StockDetail> getDetails() {
            return details;
        }

        public void setDetails(Map<Long, StockDetail> details) {
            this.details = details;
        }

        public List<ExtinguishantOnCar> getExtinguishantOnCar() {
            return extinguishantOnCar;
        }

        public void setExtinguishantOnCar(List<ExtinguishantOnCar> extinguishantOnCar) {
            this.extinguishantOnCar = extinguishantOnCar;
        }

        public WastageBill getBill() {
            return bill;
        }

        public void setBill(WastageBill bill) {
            this.bill = bill;
        }

        /**
         * Whole-batch loss is applied only when the requested count equals what is left on the car
         * (the loaded count less the recorded lossCount). It returns 0 when handled and the count
         * unchanged otherwise, and the caller hands any non-zero result to the partial handler. A
         * wastage bill detail whose id equals this row's id blocks it.
         */
        Double equalLossCountHandler(ExtinguishantOnCar car, Double count) throws Exception {
            StockDetail detail = null;
            // Compares boxed doubles by value, so the match is exact: 6.0 requested against 10
            // loaded less 4 lost matches, 5.9 does not.
            if (count.equals(car.getCount() - car.getLossCount())) {
                detail = this.getDetailById(car.getStockDetailId());
                if (detail == null) {
                    throw new Exception(
                        "StockDetail: " + car.getStockDetailId() + " not found");
                }
                // 车辆耗材表中的耗损耗材不能被记录
                WastageBillDetail detail_ = wastageBillDetailMapper.selectById(car.getId());
                if (!ObjectUtils.isEmpty(detail_)) {
                    throw new Exception(
                        "ExtinguishantOnCar: " + car.getId() + " already loss!");
                }
                car.setLossCount(car.getLossCount() + count);
                // Only totalCount shrinks here; currentCount was already lowered at loading time.
                // The int cast truncates a fractional result.
                detail.setTotalCount((int) (detail.getTotalCount() - count));
                extinguishantOnCarMapper.updateById(car);
                stockDetailMapper.updateById(detail);
                return 0d;
            }
            return count;
        }

        /**
         * Uses the bill stored as JSON in the row's lossExtinguishants as the cap: leftCount is
         * the bill's count less lossCount. Example: bill 8, lossCount 5, request 2 consumes 2 and
         * returns 0; request 5 consumes the left 3 and returns 2. An empty or unparsable-to-null
         * bill changes nothing and returns the count unchanged.
         */
        Double greaterThanLossCountHandler(ExtinguishantOnCar car, Double count)
            throws Exception {
            StockDetail detail = null;
            String lossExtinguishants = car.getLossExtinguishants();
            if (!StringUtils.isEmpty(lossExtinguishants)) {
                WastageBill bill = JSONObject.parseObject(lossExtinguishants, WastageBill.class);
                if (bill != null) {
                    double leftCount = bill.getCount() - car.getLossCount();
                    if (count <= leftCount) {
                        car.setLossCount(car.getLossCount() + count);
                        detail = this.getDetailById(car.getStockDetailId());
                        if (detail == null) {
                            throw new Exception(
                                "StockDetail: " + car.getStockDetailId() + " not found");
                        }
                        detail.setTotalCount((int) (detail.getTotalCount() - count));
                        extinguishantOnCarMapper.updateById(car);
                        stockDetailMapper.updateById(detail);
                        return 0d;
                    }
                    car.setLossCount(car.getLossCount() + leftCount);
                    detail = this.getDetailById(car.getStockDetailId());
                    if (detail == null) {
                        throw new Exception(
                            "StockDetail: " + car.getStockDetailId() + " not found");
                    }
                    detail.setTotalCount((int) (detail.getTotalCount() - leftCount));
                    extinguishantOnCarMapper.updateById(car);
                    stockDetailMapper.updateById(detail);
                    count -= leftCount;
                }
            }
            return count;
        }

        /**
         * Operation "21", method "0", user from the thread's user model; the quantity is truncated
         * by intValue, so 2.7 records 2. The bill id is set only when a bill is attached.
         */
        public Journal createJournal(ExtinguishantOnCar car, Long stockDetailId, Double number) {
            Journal journal = new Journal();
            journal.setStockDetailId(stockDetailId);
            if (!ObjectUtils.isEmpty(this.getBill())) {
                journal.setBillId(this.getBill().getId());
            }
            journal.setCarId(car.getCarId());
            journal.setOperation("21");
            journal.setOperationQuantity(number.intValue());
            journal.setOperationMethod("0");
            journal.setOperationUserId(getUser().getUserId()); // 用户id设置
            return journal;
        }

        public Set<Long> getStockDetailIds() {
            return stockDetailIds;
        }

        public void setStockDetailIds(Set<Long> stockDetailIds) {
            this.stockDetailIds = stockDetailIds;
        }

        public void addStockDetailId(Long stockDetailId) {
            this.stockDetailIds.add(stockDetailId);
        }

        public Long getLossStateId() {
            return lossStateId;
        }

        public void setLossStateId(Long lossStateId) {
            this.lossStateId = lossStateId;
        }
    }

    /**
     * Per-call state for loading: the car, a stock detail cache, the requests and the stock detail
     * ids touched, plus one loading id shared by every extinguisher row created in the call.
     */
    class LoadingParams {

        private Long carId;

        private String loadingId;

        private List<ExtinguishantRequeset> extinguishants;

        private Car car;

        private Map<Long, StockDetail> details;

        private Set<Long> stockDetailIds;

        public LoadingParams(Long carId, List<ExtinguishantRequeset> extinguishants) {
            super();
            this.details = new HashMap<>();
            this.carId = carId;
            // String form of a fresh IdWorker id, so all rows from one call can be grouped by it.
            this.loadingId = IdWorker.getIdStr();
            this.extinguishants = extinguishants;
            this.car = carMapper.selectById(this.carId);
            this.stockDetailIds = new HashSet<>();
        }

        /**
         * New rows start with lossCount 0, so the whole loaded count is available to later losses.
         */
        public ExtinguishantOnCar create(ExtinguishantRequeset extinguishant, StockDetail detail) {
            ExtinguishantOnCar car = new ExtinguishantOnCar();
            car.setCarId(this.carId);
            car.setStockDetailId(detail.getId());
            car.setCount(extinguishant.getCount());
            car.setLossCount(0d);
            car.setLoadingId(this.loadingId);
            return car;
        }

        /**
         * Operation "10", method "0", user from the thread's user model; the count is cast to int,
         * dropping any fraction.
         */
        public Journal createJournal(ExtinguishantRequeset extinguishant, Long carId) {
            Journal journal = new Journal();
            journal.setStockDetailId(extinguishant.getStockDetailId());
            journal.setCarId(carId);
            journal.setOperation("10");
            journal.setOperationQuantity((int) extinguishant.getCount());
            journal.setOperationMethod("0");
            journal.setOperationUserId(getUser().getUserId()); // 用户id设置
            return journal;
        }

        /**
         * Same caching as LossParams.getDetailById, including the re-query of missing details.
         */
        public StockDetail getDetailById(Long id) {
            StockDetail detail = this.details.get(id);
            if (detail == null) {
                detail = stockDetailMapper.selectById(id);
                this.details.put(id, detail);
            }
            return detail;
        }

        public Long getCarId() {
            return carId;
        }

        public void setCarId(Long carId) {
            this.carId = carId;
        }

        public List<ExtinguishantRequeset> getExtinguishants() {
            return extinguishants;
        }

        public void setExtinguishants(List<ExtinguishantRequeset> extinguishants) {
            this.extinguishants = extinguishants;
        }

        public Car getCar() {
            return car;
        }

        public void setCar(Car car) {
            this.car = car;
        }

        public Map<Long, StockDetail> getDetails() {
            return details;
        }

        public void setDetails(Map<Long, StockDetail> details) {
            this.details = details;
        }

        public Set<Long> getStockDetailIds() {
            return stockDetailIds;
        }

        public void setStockDetailIds(Set<Long> stockDetailIds) {
            this.stockDetailIds = stockDetailIds;
        }

        public void addStockDetailId(Long stockDetailId) {
            this.stockDetailIds.add(stockDetailId);
        }

        public String getLoadingId() {
            return loadingId;
        }

        public void setLoadingId(String loadingId) {
            this.loadingId = loadingId;
        }
    }

    /**
     * 车辆二级统计：各单位各车型的在册车辆数（不含已删除，状态 3）
     */
    public void initAllCategoryStatisticsData() {
        // The aliases sourceId, category and total become the map keys of each row; status 3 rows
        // are left out before grouping by org code and type.
        List<Map<String, Object>> rows = this.listMaps(new QueryWrapper<Car>()
                .select("org_code AS sourceId", "type AS category", "COUNT(*) AS total")
                .ne("status", 3)
                .groupBy("org_code", "type"));
        SourcesStatisticsImpl.saveCategoryCounts(redisUtils, SourceTypeEnum.CAR, rows);
    }
}
