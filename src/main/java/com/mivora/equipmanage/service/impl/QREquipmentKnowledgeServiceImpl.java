/*
 * Handles a QR-code scan of a piece of equipment for the organisation the current user has
 * selected. The scan is rejected when the equipment's stock or vehicle records put it in a state
 * that blocks further work; otherwise the equipment is described. scan runs the check methods in a
 * fixed order. Each check looks the equipment up by code and the selected organisation, reads its
 * stock details or vehicle-loading record, and stops the scan by throwing a RuntimeException or
 * one of its subclasses. Only when every check passes does scan build the basic info and the
 * location-and-plan info and wrap them in a success result. The selected organisation comes from a
 * Redis entry keyed by the user id and the request's token header, so the equipment lookup depends
 * on the request being served.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.mapper.EquipmentMapper;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.common.entity.EquProperty;
import com.mivora.equipmanage.mapper.EquPropertyMapper;
import com.mivora.equipmanage.common.vo.EquPropertyResponse;
import com.mivora.equipmanage.common.enums.EquipRegisterStatusEnum;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.equipmanage.common.enums.EquipmentEnum;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.mapper.EquipmentOnCarMapper;
import com.mivora.equipmanage.common.enums.EquipmentOnCarStatusEnum;
import com.mivora.equipmanage.common.enums.EquipmentPlanStatusEnum;
import com.mivora.equipmanage.mapper.EquipmentQrcodeMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IQRCodeService;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.service.IUnitService;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import com.mivora.equipmanage.common.request.QRCodeRequest;
import com.mivora.equipmanage.common.vo.QREquipResponse;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import com.mivora.equipmanage.common.vo.ScanEquipEdditionalInfo;
import com.mivora.equipmanage.common.vo.ScanEquipmentBasicInfo;
import com.mivora.equipmanage.common.vo.ScanResult;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.common.entity.Stock;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.mapper.StockDetailMapper;
import com.mivora.equipmanage.mapper.StockMapper;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.mapper.UnitMapper;
import com.mivora.equipmanage.common.enums.VerifyStatusEnum;
import com.mivora.equipmanage.common.entity.Warehouse;
import com.mivora.equipmanage.mapper.WarehouseMapper;
import com.mivora.equipmanage.common.entity.WarehouseStructure;
import com.mivora.equipmanage.mapper.WarehouseStructureMapper;
import com.mivora.equipmanage.common.enums.WarehouseTypeEnum;

@Service
@Transactional
public class QREquipmentKnowledgeServiceImpl implements IQRCodeService {

    /**
     * Both this field and stockDetailMapper receive a StockDetailMapper; the stock detail queries
     * in this class go through this one.
     */
    @Autowired
    private StockDetailMapper iStockDetailDao;
    @Autowired
    private EquipmentQrcodeMapper iEquipmentQRCodeDao;
    @Autowired
    private EquipmentMapper EquipmentMapper;
    @Autowired
    private RedisUtils redisUtils;
    @Autowired
    private EquipmentOnCarMapper iEquipmentOnCarDao;
    /**
     * Spring injects a proxy that resolves to the request being served on the current thread, so
     * the header getters below read the caller's own headers. Inside scan, the parameter of the
     * same name hides this field.
     */
    @Autowired
    private HttpServletRequest request;
    @Autowired
    private WarehouseMapper warehouseDao;
    @Autowired
    private StockMapper iStockDao;
    /**
     * Car lookups in this class use this field; carMapper holds the same mapper type.
     */
    @Autowired
    private CarMapper iCarDao;
    @Autowired
    private UnitMapper unitMapper;
    @Autowired
    private EquPropertyMapper equPropertyMapper;
    @Autowired
    private EquipmentCategoryMapper equipmentCategoryMapper;
    @Autowired
    private WarehouseStructureMapper warehouseStructureMapper;
    @Autowired
    private IEquipmentDetailService iEquipmentDetailService;
    @Autowired
    private IEquipmentService iEquipmentService;
    @Autowired
    private IUnitService iUnitService;
    @Autowired
    private StockDetailMapper stockDetailMapper;
    @Autowired
    private CarMapper carMapper;
    @Autowired
    private EquipmentIndexMapper equipmentIndexMapper;
    @Autowired
    private EquipmentSpecificMapper equipmentSpecificMapper;
    @Autowired
    private IEquipmentSpecificSerivce equipmentSpecificSerivce;
    /**
     * Used only by countEquipments, for its column sum.
     */
    @Autowired
    private IStockDetailService iStockDetailService;

    /**
     * Either returns a filled result or throws; failures never come back through the result's code
     * field. The order matters: checkEquipRepairInfo runs first and is the one check that turns an
     * unknown QR code into a clear error. The later checks dereference the looked-up equipment
     * without a null test, so they rely on it having passed.
     */
    public ScanResult<QREquipResponse> scan(QRCodeRequest request) throws RuntimeException {
        String erCode = request.getErCode();
        Long warehouseId = request.getWarehouseId();
        Long stockId = request.getStockId();

        ScanResult<QREquipResponse> result = new ScanResult<QREquipResponse>();

        checkEquipRepairInfo(erCode, stockId);  // 优先查找是否存在需要维修的设备
        checkEquipRepaircompleted(erCode, stockId); // 查看已经维修完毕的设备对象
        checkLossOutStockEquipInfo(erCode, stockId); // 报损设备信息提醒
        checkEquipScrapInfo(erCode, stockId); //报废设备提醒
        checkInStockEquipInfo(erCode, stockId);// 匹配设备是否是出库设备，还是入库设备
        checkOutStockEquipInfo(erCode, stockId);// 匹配设备是否是出库设备，还是入库设备
        // Here the request's warehouse id, not its stock id, fills the stockId parameter, so the
        // stock-detail lookup of this check is scoped by that value.
        checkLoadEquipInfo(erCode, warehouseId);// 车载出库设备匹配
        checkUnLoadEquipInfo(erCode, stockId); // 车载入库设备匹配

        // generateBasicInfo throws on an unknown code, so a result that reaches the response
        // carries basic info.
        ScanEquipmentBasicInfo scanEquipmentBasicInfo = generateBasicInfo(erCode); // 匹配到出入库的设备信息
        // As with the load check, the warehouse id is passed where generateEdditionalInfo expects
        // a stock id.
        ScanEquipEdditionalInfo additionalInfo = generateEdditionalInfo(erCode, warehouseId); // 返回的额外信息

        QREquipResponse response = new QREquipResponse();
        response.setBasicInfo(scanEquipmentBasicInfo);
        response.setScanEquipEdditionalInfo(additionalInfo);

        result.setData(response);
        // 1 is the only code this method sets; every failure leaves through an exception instead.
        result.setCode(1);
        result.setMessage(scanEquipmentBasicInfo != null
                ? scanEquipmentBasicInfo.getEquipName() + "出入库成功!"
                : "出入库成功!");

        return result;
    }


    /**
     * Blocks the scan when a stock detail of this equipment in the given stock is under a loss
     * report or flagged as lost. Details with a null or empty register status are skipped
     * entirely, so their report-loss flag is never read. For the rest, the Reporting_Loss status
     * is tested before the flag, which decides which message the user sees when both apply.
     */
    void checkLossOutStockEquipInfo(String erCode, Long stockId) {
        if (justIsExtinguishant(erCode)) { // 是灭火器
            EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);
            List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid(), stockId);
            if (stockDetails != null && !stockDetails.isEmpty()) {
                for (StockDetail stockDetail : stockDetails) {
                    if (stockDetail.getEquipRegisterStatus() != null && !stockDetail.getEquipRegisterStatus().equals("")) {
                        if (stockDetail.getEquipRegisterStatus().equals(EquipRegisterStatusEnum.Reporting_Loss.name())) {
                            throw new RuntimeException("该点位正在报损中，无法执行其他操作！");
                        }
                        if (stockDetail.getReportLossFlag()) {
                            throw new RuntimeException("设备已报损和过期，请先提交清单到储运部");
                        }
                    }
                }
            }
        }

    }

    /**
     * Checks in two stages. First it looks at the equipment's registered vehicle record and throws
     * if its status is the literal Scrap_In. Then it throws for any stock detail in the given
     * stock whose scrap flag is set. Because the vehicle check comes first, a scrapping record on
     * a vehicle gives the in-progress message even when scrapped stock details also exist.
     */
    void checkEquipScrapInfo(String erCode, Long stockId) {

        if (justIsExtinguishant(erCode)) { // 是灭火器
            EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);
            List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid(), stockId);
            EquipmentOnCar equipmentOnCar = findequipmentOnCar(equipmentQRCode.getId());
            if (equipmentOnCar != null) {
                if (equipmentOnCar.getStatus() != null && equipmentOnCar.getStatus().equals("Scrap_In")) {
                    throw new RuntimeException("该点位正在报废中，无法执行其他操作！");
                }
            }
            if (stockDetails != null && !stockDetails.isEmpty()) {
                for (StockDetail stockDetail : stockDetails) {
                    if (stockDetail.getScrapFlag() == true) {
                        throw new RuntimeException("存在已报废设备，请先提交清单到储运部");
                    }
                }
            }
        }

    }

    /**
     * Stricter scrap check: throws if a stock detail's register status is any of the three scrap
     * stages (Scrap_In, Scrap_Out, Scrap_Registered) or its scrap flag is set. Each detail's
     * register status is examined before its flag, so a detail matching both yields the
     * in-progress message.
     */
    void checkEquipMaintenanceInfo(String erCode, Long stockId) {

        if (justIsExtinguishant(erCode)) { // 是灭火器

            EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);

            List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid(), stockId);
            if (stockDetails != null && (!stockDetails.isEmpty())) {
                for (StockDetail stockDetail : stockDetails) {
                    if (stockDetail.getEquipRegisterStatus() != null && (!stockDetail.getEquipRegisterStatus().equals(""))) {
                        if (stockDetail.getEquipRegisterStatus().equals(EquipRegisterStatusEnum.Scrap_In.name()) ||
                                stockDetail.getEquipRegisterStatus().equals(EquipRegisterStatusEnum.Scrap_Out.name())||
                                stockDetail.getEquipRegisterStatus().equals(EquipRegisterStatusEnum.Scrap_Registered.name())) {
                            throw new RuntimeException("该点位正在报废中，无法执行其他操作！");
                        }
                    }
                    if (stockDetail.getScrapFlag() == true) {
                        throw new RuntimeException("存在已报废设备，请先提交清单到储运部");
                    }
                }
            }
        }

    }

    /**
     * Builds the displayed identity of the equipment from its EquipmentSpecific row: id, name,
     * code as the QR code, uuid as the equipment code, serial number and model, plus the category
     * name and the property list. The image URL is always left null. Throws
     * IllegalArgumentException when no row matches the code in the selected organisation.
     */
    ScanEquipmentBasicInfo generateBasicInfo(String erCode) throws IllegalArgumentException {

        EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);

        if (equipmentQRCode != null) {
            List<EquProperty> properties = findCarProperties(equipmentQRCode.getId());
            ScanEquipmentBasicInfo scanEquipmentBasicInfo = new ScanEquipmentBasicInfo();

            scanEquipmentBasicInfo.setId(equipmentQRCode.getId());
            scanEquipmentBasicInfo.setImageUrl(null);
            scanEquipmentBasicInfo.setEquipName(equipmentQRCode.getDevName());
            scanEquipmentBasicInfo.setQrCode(equipmentQRCode.getCode());
            scanEquipmentBasicInfo.setEquipCode(equipmentQRCode.getUuid());
            scanEquipmentBasicInfo.setSerialNumber(equipmentQRCode.getSerialNumber());
            scanEquipmentBasicInfo.setModel(equipmentQRCode.getModel());

            // findCategoryNameByID dereferences the category row directly, so the equipment's
            // category id must point at an existing category.
            scanEquipmentBasicInfo.setEquipmentCategory(findCategoryNameByID(equipmentQRCode.getCategoryId()));
            scanEquipmentBasicInfo.setEquipmentPerformance(parseEquipPerformance(properties));

            return scanEquipmentBasicInfo;
        } else {
            throw new IllegalArgumentException("二维码解析信息获取出错!");

        }

    }

    /**
     * Returns true for every code, so the extinguisher guard at the top of each check method
     * always lets the check proceed.
     */
    Boolean justIsExtinguishant(String equipCode) {
        return true; // 暂时全部为灭火器
    }

    /**
     * Re-reads the equipment by id, then selects the properties whose a_id, category_id and
     * model_code all match that row. Only properties recorded for the equipment's current category
     * and model are returned. Gives an empty list when the equipment id has no row.
     */
    List<EquProperty> findCarProperties(Long equipSpecId) {
        List<EquProperty> equProperties = new ArrayList<>();
        EquipmentSpecific fireCar = equipmentSpecificMapper.selectById(equipSpecId);
        if (fireCar != null) {
            QueryWrapper<EquProperty> equPropertyQueryWrapper = new QueryWrapper<>();
            equPropertyQueryWrapper.eq("a_id", equipSpecId);
            equPropertyQueryWrapper.eq("category_id", fireCar.getCategoryId());
            equPropertyQueryWrapper.eq("model_code", fireCar.getCategoryModelCode());
            equProperties = equPropertyMapper.selectList(equPropertyQueryWrapper);
            return equProperties;
        }
        return equProperties;
    }

    /**
     * Maps each property to a response carrying name, value and unit of measure, in input order.
     * An empty list gives an empty list; the input must not be null.
     */
    public List<EquPropertyResponse> parseEquipPerformance(List<EquProperty> properties) {
        List<EquPropertyResponse> responses = new ArrayList<>();
        for (EquProperty equProperty : properties) {
            EquPropertyResponse response = new EquPropertyResponse();
            response.setName(equProperty.getPropertyName());
            response.setValue(equProperty.getPropertyValue());
            response.setUom(equProperty.getUom());
            responses.add(response);
        }
        return responses;
    }

    /**
     * Looks among the vehicle-loading records with registered_flag 1 for the given equipment id
     * and returns the first, or null when there is none. No ordering is applied, so when several
     * rows match, which one is first depends on the database. findEquipmentOnCarda runs the same
     * query.
     */
    EquipmentOnCar findequipmentOnCar(Long equipmentId) {
        QueryWrapper<EquipmentOnCar> equipmentOnCarQueryWrapper = new QueryWrapper<>();

        equipmentOnCarQueryWrapper.eq("equipment_id", equipmentId);
        equipmentOnCarQueryWrapper.eq("registered_flag", 1);
        List<EquipmentOnCar> equipmentOnCars = iEquipmentOnCarDao.selectList(equipmentOnCarQueryWrapper);
        return equipmentOnCars.isEmpty() ? null : equipmentOnCars.get(0);
    }

    // 计算附加字段
    ScanEquipEdditionalInfo generateEdditionalInfo(String erCode, Long stockId) throws IllegalArgumentException {
        // Decides where the equipment sits relative to the selected organisation and sets the plan
        // status. With stock details in the given stock, it delegates to otherCompanyEquipHandler.
        // Otherwise, if a vehicle-loading record exists for the QR code, it resolves a stock
        // through that record and then compares the equipment's own car; with no record, it
        // compares the car directly. A car whose station id, as a string, equals the selected
        // organisation code gives OK; any other station gives ILLEGAL plus an organisation name
        // and car type. A missing car id or car row returns the info with no plan status set.
        ScanEquipEdditionalInfo scanEquipEdditionalInfo = new ScanEquipEdditionalInfo();
        EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);
        List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid(), stockId);
        if (stockDetails != null && !stockDetails.isEmpty()) {
            otherCompanyEquipHandler(scanEquipEdditionalInfo, stockDetails);
        } else {
            EquipmentOnCar currentEquipmentOnCar = null;
            // This record is matched on the QR code rather than on the equipment id used by
            // findequipmentOnCar, and without the registered_flag filter.
            if ((currentEquipmentOnCar = findEquipmentOnCar(equipmentQRCode.getCode())) != null) {
                Long carId1 = currentEquipmentOnCar.getFireCarId();
                // The stock-scoped lookup was empty, so this takes the first detail across all
                // stocks. With none, the organisation cannot be found.
                List<StockDetail> allStockDetails = findAllStockDetails(equipmentQRCode.getUuid());
                if (allStockDetails == null || allStockDetails.isEmpty()) {
                    throw new RuntimeException("找不到对应的机构，请主动上报后台");
                }
                Long stockIdone = allStockDetails.get(0).getStockId();
                // findStock matches warehouse_id to the car id from the loading record and
                // warehouse_structure_id to the first detail's stock id; when no such stock
                // exists, the scan fails.
                Stock config = findStock(carId1, stockIdone);
                if (config == null) {
                    throw new RuntimeException("找不到对应的机构，请主动上报后台");
                }
                // The car compared below is the equipment's own car id, not the car named by the
                // loading record.
                Car car2 = iCarDao.selectById(equipmentQRCode.getCarId());
                if (car2 != null) { // 当前机构有存放车辆信息
                    // Station ids are compared as strings with the organisation code, so a station
                    // id of 1001 matches only the code "1001"; "01001" does not match.
                    if (car2.getStationId().toString().equals(getSelectedOrgInfo().getOrgCode())) {
                        scanEquipEdditionalInfo.setPlanStatus(EquipmentPlanStatusEnum.OK.name());
                    } else {
                        // The organisation shown is that of the warehouse structure whose id
                        // equals the first stock detail's stock id.
                        WarehouseStructure warehouseStructure = warehouseStructureMapper
                                .selectById(Long.parseLong(stockIdone.toString()));
                        scanEquipEdditionalInfo.setBaseInfo1(warehouseStructure.getOrgName());
                        scanEquipEdditionalInfo.setBaseInfo2("");
                        scanEquipEdditionalInfo.setPlanStatus(EquipmentPlanStatusEnum.ILLEGAL.name());
                        // Class types 1 to 4 map to the heavy, medium, light and other fire-engine
                        // labels; any other value leaves the car type empty.
                        Integer carClassType = car2.getClassType();
                        String carTypeName = "";
                        switch (carClassType) {
                            case 1:
                                carTypeName = "重型消防车";
                                break;
                            case 2:
                                carTypeName = "中型消防车";
                                break;
                            case 3:
                                carTypeName = "轻型消防车";
                                break;
                            case 4:
                                carTypeName = "其他消防车";
                                break;
                        }
                        scanEquipEdditionalInfo.setCarType(carTypeName);
                    }

                }
            } else {
                // No loading record: fall back to the car stored on the equipment itself.
                Long carId = equipmentQRCode.getCarId();
                if (carId == null)
                    return scanEquipEdditionalInfo;
                Car car = iCarDao.selectById(carId);
                if (car == null)
                    return scanEquipEdditionalInfo;


                // Only this branch fills baseInfo1 on a match; the loading-record branch sets just
                // the plan status.
                if (car.getStationId().toString().equals(getSelectedOrgInfo().getOrgCode())) {
                    scanEquipEdditionalInfo.setBaseInfo1("该设备属于当前机构");
                    scanEquipEdditionalInfo.setPlanStatus(EquipmentPlanStatusEnum.OK.name());
                } else {
                    // Here the organisation comes from the warehouse structure whose id is the
                    // stockId argument, which scan supplies from the request's warehouse id.
                    WarehouseStructure warehouseStructure = warehouseStructureMapper
                            .selectById(Long.parseLong(stockId.toString()));
                    Integer carClassType = car.getClassType();
                    String carTypeName = "";
                    switch (carClassType) {
                        case 1:
                            carTypeName = "重型消防车";
                            break;
                        case 2:
                            carTypeName = "中型消防车";
                            break;
                        case 3:
                            carTypeName = "轻型消防车";
                            break;
                        case 4:
                            carTypeName = "其他消防车";
                            break;
                    }
                    scanEquipEdditionalInfo.setCarType(carTypeName);
                    scanEquipEdditionalInfo.setPlanStatus(EquipmentPlanStatusEnum.ILLEGAL.name());
                    scanEquipEdditionalInfo.setBaseInfo2("");

                    scanEquipEdditionalInfo.setBaseInfo1(warehouseStructure.getOrgName());

                }

            }

        }

        return scanEquipEdditionalInfo;
    }

    /**
     * Describes the holder of the stock that the first stock detail belongs to: the warehouse name
     * and type label, then either the address and a "contact | phone" text for ordinary
     * warehouses, or the number of the car its relId points to for a fire-car warehouse. The plan
     * status is set to OTHERS in every case, even when the stock or warehouse row is missing and
     * nothing else is filled.
     */
    void otherCompanyEquipHandler(ScanEquipEdditionalInfo scanEquipEdditionalInfo, List<StockDetail> stockDetails) {
        // 处理其他公司信息
        Stock stock = iStockDao.getStock(stockDetails.get(0).getStockId());
        if (stock != null) {
            Warehouse warehouse = warehouseDao.selectById(stock.getWarehouseId());
            if (warehouse != null) {
                scanEquipEdditionalInfo.setWarehouse(warehouse.getWarehouseName());
                Integer warehouseType = warehouse.getWarehouseType();
                String realWarehouseType = "";
                // Types 1 to 4 map to the first-level, second-level, street and fire-car labels;
                // other values give an empty label.
                switch (warehouseType) {
                    case 1:
                        realWarehouseType = "一级库";
                        break;
                    case 2:
                        realWarehouseType = "二级库";
                        break;
                    case 3:
                        realWarehouseType = "街道仓库";
                        break;
                    case 4:
                        realWarehouseType = "消防车配备";
                        break;
                }
                scanEquipEdditionalInfo.setWarehouseType(realWarehouseType);
                // The FIRE_CAR code of WarehouseTypeEnum, not the label chosen above, decides
                // between showing the address and showing the car number.
                if (!warehouse.getWarehouseType().equals(WarehouseTypeEnum.FIRE_CAR.code())) {
                    scanEquipEdditionalInfo.setBaseInfo1(warehouse.getAddress());
                    // Contact X and phone Y give "X | Y"; string concatenation renders a null part
                    // as the text null.
                    scanEquipEdditionalInfo.setBaseInfo2(warehouse.getContactPerson() + " | " + warehouse.getPhoneNumber());
                } else {
                    // For a fire-car warehouse, relId is read as a car id, and that car must exist
                    // because its number is read directly.
                    String carCode = iCarDao.selectById(warehouse.getRelId()).getCarNumber();
                    scanEquipEdditionalInfo.setBaseInfo1(carCode);
                    scanEquipEdditionalInfo.setBaseInfo2("");
                }
            }
        }

        scanEquipEdditionalInfo.setPlanStatus(EquipmentPlanStatusEnum.OTHERS.name());
    }

    // 根据ID查找分类名称
    public String findCategoryNameByID(long id) {
        // The category row must exist; its name is read from the result without a null test.
        return equipmentCategoryMapper.selectById(id).getCategoryName();
    }

    /**
     * Reports an unknown QR code as IllegalArgumentException. When stock details exist in the
     * given stock, any detail in FOR_REPAIR status blocks the scan. Without them, the equipment's
     * registered vehicle record blocks it only when the record's status is Returning_to_Station,
     * it has a target location, and isRepairEquipmentOnCar accepts it; all three must hold.
     */
    void checkEquipRepairInfo(String erCode, Long stockId) throws IllegalArgumentException {
        if (!justIsExtinguishant(erCode))
            return;

        EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);
        if (equipmentQRCode == null) {
            throw new IllegalArgumentException("二维码解析信息获取出错!");
        }
        List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid(), stockId);
        if (stockDetails != null && !stockDetails.isEmpty()) {
            for (StockDetail stockDetail : stockDetails) {
                if (isRepairEquipment(stockDetail)) {
                    throw new IllegalArgumentException("当前机构存在可维修设备，请维修完毕后再进行扫码操作");
                }
            }
        } else {
            // 是否被车辆占用
            EquipmentOnCar equipmentOnCar = findequipmentOnCar(equipmentQRCode.getId());

            // 这里不好判断是哪个机构
            if (equipmentOnCar != null && equipmentOnCar.getStatus().equals("Returning_to_Station")
                    && equipmentOnCar.getTargetLocation() != null
                    && isRepairEquipmentOnCar(equipmentOnCar)) {
                throw new IllegalArgumentException("当前机构存在可维修设备，请维修完毕后再进行扫码操作");
            }
        }
    }

    /**
     * Blocks the scan when details in the given stock have reached FIXED status. It first requires
     * a detail in USABLE, UNUSABLE or FIXED status that belongs to the stock. It then finds the
     * warehouse whose rel_id equals the stock id and the stock linking that warehouse to the stock
     * id as structure. FIXED details of that stock cause the exception; a missing warehouse or
     * stock ends the check without error.
     */
    void checkEquipRepaircompleted(String erCode, Long stockId) {
        if (!justIsExtinguishant(erCode))
            return;

        EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);
        List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid(), stockId);
        if (stockDetails != null && !stockDetails.isEmpty()) {
            if (isStockEquipment(stockDetails, stockId)) {
                // findWarehouse can return null, in which case no warehouse id is used.
                Warehouse warehouse = findWarehouse(stockId);
                Long warehouseId = warehouse != null ? warehouse.getId() : null;
                if (warehouseId != null) {
                    Stock stock = findStock(warehouseId, stockId);
                    if (stock != null) {
                        // Keeps only FIXED details whose stock id equals the found stock's id.
                        // With details in stocks 7 and 9 and stock 7 found, only the stock-7
                        // details are kept.
                        stockDetails = filtering(stockDetails, stock.getId(), EquipStatusEnum.FIXED);
                        if (stockDetails != null && !stockDetails.isEmpty()) {
                            throw new RuntimeException("当前机构维修的设备已维修完毕，请先提交清单到储运部");
                        }
                    }
                }
            }
        } else {
            // 是否被车辆占用
            EquipmentOnCar equipmentOnCar = findEquipmentOnCarda(equipmentQRCode.getId());
            // Only a registered vehicle record whose status is not REPAIR_ING is examined further.
            if (equipmentOnCar != null && !equipmentOnCar.getStatus().equals(EquipmentOnCarStatusEnum.REPAIR_ING.name())) {
                Long carId = equipmentOnCar.getFireCarId();
                if (carId != null) {
                    if (isCarEquipment(stockDetails)) {
                        Long warehouseId = findWarehouse(carId).getId();
                        if (warehouseId != null) {
                            Stock stock = findStock(warehouseId, carId);
                            if (stock != null) {
                                stockDetails = filtering(stockDetails, stock.getId(), EquipStatusEnum.FIXED);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws when stock details exist in the given stock but none of them is USABLE, UNUSABLE or
     * FIXED while also carrying that stock id; having no details at all lets the scan continue.
     * Example: a single SCRAPPED detail in stock 5, scanned with stock id 5, finds no match and
     * throws.
     */
    void checkInStockEquipInfo(String erCode, Long stockId) throws IllegalArgumentException {
        if (!justIsExtinguishant(erCode))
            return;

        EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);
        List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid(), stockId);
        if (stockDetails != null && !stockDetails.isEmpty()) {
            if (!isStockEquipment(stockDetails, stockId)) {
                throw new IllegalArgumentException(EquipmentEnum.EQUIPMENT_TYPE_NOT_SUPPORT_ENUM.getMessage());
            }
        }
    }

    /**
     * Applies the same test as checkInStockEquipInfo to the same arguments.
     */
    void checkOutStockEquipInfo(String erCode, Long stockId) throws IllegalArgumentException {
        if (!justIsExtinguishant(erCode))
            return;

        EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);
        List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid(), stockId);
        if (stockDetails != null && !stockDetails.isEmpty()) {
            if (!isStockEquipment(stockDetails, stockId)) {
                throw new IllegalArgumentException(EquipmentEnum.EQUIPMENT_TYPE_NOT_SUPPORT_ENUM.getMessage());
            }
        }
    }

    /**
     * Throws whenever the equipment has any stock detail in any stock, so it accepts only
     * equipment with no stock record at all.
     */
    void checkEquipBindingrfidInfo(String erCode) throws IllegalArgumentException {
        if (!justIsExtinguishant(erCode))
            return;

        EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);
        List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid());
        if (stockDetails != null && !stockDetails.isEmpty()) {
            throw new IllegalArgumentException(EquipmentEnum.EQUIPMENT_TYPE_NOT_SUPPORT_ENUM.getMessage());
        }
    }

    /**
     * Unlike the in-stock and out-stock checks, this status test ignores stock ids. The test runs
     * on the whole list on each pass, so it throws on the first pass when no detail is USABLE,
     * UNUSABLE or FIXED, and otherwise passes.
     */
    void checkLoadEquipInfo(String erCode, Long stockId) throws IllegalArgumentException {
        if (!justIsExtinguishant(erCode))
            return;

        EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);
        List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid(), stockId);
        if (stockDetails != null && !stockDetails.isEmpty()) {
            for (StockDetail stockDetail : stockDetails) {
                if (!isStockEquipment(stockDetails)) {
                    throw new IllegalArgumentException(EquipmentEnum.EQUIPMENT_TYPE_NOT_SUPPORT_ENUM.getMessage());
                }
            }

        }
    }

    /**
     * isCarEquipment accepts the same three statuses without looking at stock ids, so this throws
     * only when the fetched details contain none of them.
     */
    void checkUnLoadEquipInfo(String erCode, Long stockId) throws IllegalArgumentException {
        if (!justIsExtinguishant(erCode))
            return;

        EquipmentSpecific equipmentQRCode = findEquipmentQRCode(erCode);
        List<StockDetail> stockDetails = findAllStockDetails(equipmentQRCode.getUuid(), stockId);
        if (stockDetails != null && !stockDetails.isEmpty()) {
            if (!isCarEquipment(stockDetails)) {
                throw new IllegalArgumentException(EquipmentEnum.EQUIPMENT_TYPE_NOT_SUPPORT_ENUM.getMessage());
            }
        }
    }

    /**
     * Looks up a vehicle-loading record by equipment code. limit 1 caps the result to one row so
     * that selectOne never meets several; null when nothing matches.
     */
    EquipmentOnCar findEquipmentOnCar(String equipCode) {
        QueryWrapper<EquipmentOnCar> equipmentOnCarQueryWrapper = new QueryWrapper<EquipmentOnCar>();
        equipmentOnCarQueryWrapper.eq("equipment_code", equipCode);
        equipmentOnCarQueryWrapper.last("limit 1");
        EquipmentOnCar equipmentOnCar = iEquipmentOnCarDao.selectOne(equipmentOnCarQueryWrapper);
        if (equipmentOnCar != null) {
            return equipmentOnCar;
        }
        return null;
    }

    /**
     * Passes a null stock id to the mapper; generateEdditionalInfo and checkEquipBindingrfidInfo
     * use this unscoped form.
     */
    List<StockDetail> findAllStockDetails(String equipCode) {
        return iStockDetailDao.getStockDetailsByECode(equipCode, null);
    }

    /**
     * Stock-scoped form used by scan's checks; the two-argument isStockEquipment still tests each
     * row's stock id against the same value.
     */
    List<StockDetail> findAllStockDetails(String equipCode, Long stockId) {
        return iStockDetailDao.getStockDetailsByECode(equipCode, stockId);
    }

    /**
     * Resolves a QR code to equipment of the selected organisation by matching code, and unit_id
     * against the cached organisation code; returns null when no row matches. Each call reads the
     * organisation from Redis again, and each of scan's checks calls this once.
     */
    EquipmentSpecific findEquipmentQRCode(String equipCode) {
        QueryWrapper<EquipmentSpecific> equipmentQRCodeQueryWrapper = new QueryWrapper<EquipmentSpecific>();
        equipmentQRCodeQueryWrapper.eq("code", equipCode);
        equipmentQRCodeQueryWrapper.eq("unit_id", getSelectedOrgInfo().getOrgCode());
        EquipmentSpecific equipmentQRCode = equipmentSpecificMapper.selectOne(equipmentQRCodeQueryWrapper);
        return equipmentQRCode;
    }

    /**
     * True when any detail is USABLE, UNUSABLE or FIXED, whatever its stock; false for an empty
     * list.
     */
    boolean isStockEquipment(List<StockDetail> stockDetails) {
        for (StockDetail stockDetail : stockDetails) {
            if (stockDetail.getStatus().equals(EquipStatusEnum.USABLE.name())
                    || stockDetail.getStatus().equals(EquipStatusEnum.UNUSABLE.name())
                    || stockDetail.getStatus().equals(EquipStatusEnum.FIXED.name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same statuses as above, but the qualifying detail must also carry exactly the given stock
     * id. [{USABLE, stock 3}] tested with stock 4 gives false, and a null stockId never matches
     * through Long.equals.
     */
    boolean isStockEquipment(List<StockDetail> stockDetails, Long stockId) {
        for (StockDetail stockDetail : stockDetails) {
            if ((stockDetail.getStatus().equals(EquipStatusEnum.USABLE.name())
                    || stockDetail.getStatus().equals(EquipStatusEnum.UNUSABLE.name())
                    || stockDetail.getStatus().equals(EquipStatusEnum.FIXED.name()))
                    && stockDetail.getStockId().equals(stockId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the details whose stock id equals the given one, in order, in a new list; the input is
     * not changed.
     */
    List<StockDetail> filtering(List<StockDetail> details, Long stockId) {
        List<StockDetail> results = new ArrayList<>();
        for (StockDetail detail : details) {
            if (detail.getStockId().equals(stockId))
                results.add(detail);
        }
        return results;
    }

    /**
     * 过滤需要返回的对象
     */
    List<StockDetail> filtering(List<StockDetail> details, Long stockId, EquipStatusEnum status) {
        // Keeps the details whose status name and stock id both match, in input order, in a new
        // list.
        List<StockDetail> results = new ArrayList<>();
        for (StockDetail detail : details) {
            if ((detail.getStatus().equals(status.name())) && detail.getStockId().equals(stockId))
                results.add(detail);
        }
        return results;
    }

    /**
     * Same query and result as findequipmentOnCar; checkEquipRepaircompleted uses this one.
     */
    EquipmentOnCar findEquipmentOnCarda(Long equipmentId) {
        QueryWrapper<EquipmentOnCar> equipmentOnCarQueryWrapper = new QueryWrapper<>();

        equipmentOnCarQueryWrapper.eq("equipment_id", equipmentId);
        equipmentOnCarQueryWrapper.eq("registered_flag", 1);

        List<EquipmentOnCar> equipmentOnCars = iEquipmentOnCarDao.selectList(equipmentOnCarQueryWrapper);

        return equipmentOnCars.isEmpty() ? null : equipmentOnCars.get(0);
    }

    /**
     * Accepts the same three statuses as the one-argument isStockEquipment and likewise ignores
     * stock ids.
     */
    boolean isCarEquipment(List<StockDetail> stockDetails) {
        for (StockDetail stockDetail : stockDetails) {
            if (stockDetail.getStatus().equals(EquipStatusEnum.USABLE.name())
                    || stockDetail.getStatus().equals(EquipStatusEnum.UNUSABLE.name())
                    || stockDetail.getStatus().equals(EquipStatusEnum.FIXED.name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds one warehouse by rel_id, limited to a single row; null when none matches.
     * checkEquipRepaircompleted passes a stock id here, while fire-car handling elsewhere reads
     * rel_id as a car id.
     */
    Warehouse findWarehouse(Long id) {
        QueryWrapper<Warehouse> warehouseQueryWrapper = new QueryWrapper<Warehouse>();
        warehouseQueryWrapper.eq("rel_id", id);
        warehouseQueryWrapper.last("limit 1");
        return warehouseDao.selectOne(warehouseQueryWrapper);
    }

    /**
     * True only for FOR_REPAIR status; the detail's status must not be null.
     */
    boolean isRepairEquipment(StockDetail stockDetail) {
        if (stockDetail.getStatus().equals(EquipStatusEnum.FOR_REPAIR.name())) {
            return true;
        }
        return false;
    }

    /**
     * The same FOR_REPAIR test, applied to a vehicle-loading record's status.
     */
    boolean isRepairEquipmentOnCar(EquipmentOnCar equipmentOnCar) {
        if (equipmentOnCar.getStatus().equals(EquipStatusEnum.FOR_REPAIR.name())) {
            return true;
        }
        return false;
    }

    /**
     * Returns an account's stock details that are approved and whose status is in
     * EquipStatusEnum.UNCHECK_EQUIP_STATUS, using an SQL IN over that collection.
     */
    public List<StockDetail> findAllStockDetials(Long accountId) {
        QueryWrapper<StockDetail> stockDetailQueryWrapper = new QueryWrapper<StockDetail>();
        stockDetailQueryWrapper.eq("account_id", accountId);
        stockDetailQueryWrapper.eq("verify_status", VerifyStatusEnum.APPROVED.code());
        stockDetailQueryWrapper.in("status", EquipStatusEnum.UNCHECK_EQUIP_STATUS);
        return iStockDetailDao.selectList(stockDetailQueryWrapper);
    }

    /**
     * Matches warehouse_id and warehouse_structure_id exactly and expects at most one row; null
     * when none matches.
     */
    Stock findStock(Long warehouseId, Long accountId) {
        QueryWrapper<Stock> stockQueryWrapper = new QueryWrapper<Stock>();
        stockQueryWrapper.eq("warehouse_id", warehouseId);
        stockQueryWrapper.eq("warehouse_structure_id", accountId);

        Stock s = iStockDao.selectOne(stockQueryWrapper);
        return s;
    }

    /**
     * Sums equipment_count over a stock's details for one account. The two ne conditions are
     * ANDed, so a detail counts only when it is neither FOR_SCRAP nor SCRAPPED.
     */
    Double countEquipments(Long stockId, Long accountId) {
        QueryWrapper<StockDetail> stockDetailQueryWrapper = new QueryWrapper<StockDetail>();
        stockDetailQueryWrapper.eq("stock_id", stockId);
        stockDetailQueryWrapper.eq("account_id", accountId);
        stockDetailQueryWrapper.ne("status", EquipStatusEnum.FOR_SCRAP.name());
        stockDetailQueryWrapper.ne("status", EquipStatusEnum.SCRAPPED.name());
        return iStockDetailService.sum(stockDetailQueryWrapper, "equipment_count");
    }

    // 从缓存中读取当前用户选择的机构信息
    protected ReginParams getSelectedOrgInfo() {
        // The cache key is the user id followed directly by the token header: user 42 with token
        // abc reads key 42abc. The stored JSON is parsed into ReginParams on every call.
        return JSONObject.parseObject(redisUtils.get(buildKey(getUserId(), getToken())).toString(), ReginParams.class);
    }

    protected String getToken() {
        // Reads the caller's token header, which forms the second half of the Redis key.
        return request.getHeader("token");
    }

    /**
     * Like getToken, these read a single request header each and return null when that header is
     * absent.
     */
    protected String getProduct() {
        return request.getHeader("product");
    }

    protected String getAppKey() {
        return request.getHeader("appKey");
    }

    protected String getChannelType() {
        return request.getHeader("channelType");
    }

    protected AgencyUserModel getUserInfo() {
        // Returns the user model held in the cached selection, so it needs the same Redis entry as
        // getSelectedOrgInfo.
        return getSelectedOrgInfo().getUserModel();
    }

    protected String getUserId() {
        // User id of the executing request as held by the framework's request context; it forms
        // the first half of the Redis key.
        return RequestContext.getExeUserId();
    }

    String buildKey(String userId, String token) {
        // Concatenates the two without a separator; getSelectedOrgInfo is its only caller.
        return userId + token;
    }

}
