/*
 * Resolves a scanned QR string to a vehicle and builds the scan response for it. scan runs a fixed
 * chain of status checks (scrapped, stopped, under repair, carrying equipment under repair, not
 * enabled), and each check fetches the car again through getCar and findCar, which match the
 * string against qr_id or vid among rows not marked deleted. The first failing check throws and
 * ends the scan. If all pass, generateBasicInfo gathers the car's fields, two counts and its
 * formatted property list. The protected helpers read token, product, app key and user from the
 * request context, falling back to headers, and look up the selected organisation in Redis.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.mapper.CarPropertyMapper;
import com.mivora.equipmanage.common.vo.EquPropertyResponse;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentMapper;
import com.mivora.equipmanage.mapper.EquipmentOnCarMapper;
import com.mivora.equipmanage.common.entity.EquipmentQrcode;
import com.mivora.equipmanage.mapper.EquipmentQrcodeMapper;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IStockDetailService;
import java.util.List;
import com.mivora.equipmanage.common.request.QRCodeRequest;
import com.mivora.equipmanage.common.vo.QREquipResponse;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.equipmanage.common.vo.ScanCarBasicInfo;
import com.mivora.equipmanage.common.vo.ScanResult;
import com.mivora.equipmanage.mapper.ScrapDetailMapper;
import com.mivora.equipmanage.mapper.SystemDicMapper;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.mapper.UnitMapper;
import com.mivora.equipmanage.mapper.UploadFileMapper;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.constant.RedisKey;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.common.entity.ScrapDetail;
import com.mivora.equipmanage.common.enums.CarStatusEnum;
import com.mivora.equipmanage.common.enums.EquipmentOnCarStatusEnum;
import com.mivora.equipmanage.service.IQRCodeService;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.util.ArrayList;

@Service("iQRCarServiceImpl")
@Transactional
public class QREquipmentDefServiceImpl implements IQRCodeService<ScanResult<QREquipResponse>> {

    @Autowired
    private EquipmentQrcodeMapper equipmentQrcodeMapper;

    @Autowired
    private CarMapper carMapper;

    @Autowired
    private UnitMapper unitMapper;

    @Autowired
    private CarPropertyMapper carPropertyMapper;

    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private ScrapDetailMapper scrapDetailMapper;

    @Autowired
    private EquipmentOnCarMapper equipmentOnCarMapper;

    @Autowired
    private EquipmentMapper equipmentMapper;

    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private SystemDicMapper systemDicMapper;

    @Autowired
    private EquipmentIndexMapper equipmentIndexMapper;

    @Autowired
    private IStockDetailService stockDetailService;

    @Autowired
    private UploadFileMapper uploadFileMapper;

    @Autowired
    IEquipmentService iEquipmentService;

    @Override
    public ScanResult<QREquipResponse> scan(QRCodeRequest request) {
        // A null request, or a code that is null or only whitespace, is rejected before any query;
        // otherwise the untrimmed code is used for every lookup.
        String carNo = request == null ? null : request.getErCode();
        if (carNo == null || carNo.trim().isEmpty()) {
            throw new BadRequest("二维码不能为空");
        }
        // 车辆状态的检查依次进行，第一条不通过的决定提示
        checkScrapCar(carNo);
        checkMaintenanceCar(carNo);
        checkRepairCar(carNo);
        checkRepairComplatedCar(carNo);
        checkLoadEquipCar(carNo);
        ScanCarBasicInfo info = generateBasicInfo(carNo);
        QREquipResponse response = new QREquipResponse();
        response.setType("car");
        response.setCar(info);
        ScanResult<QREquipResponse> result = new ScanResult<>();
        result.setData(response);
        // Code 1 marks success, and the message starts with the car number, e.g. a car numbered
        // A123 gives "A123扫码成功!".
        result.setCode(1);
        result.setMessage(info.getCarNum() + "扫码成功!");
        return result;
    }

    void checkMaintenanceCar(String carNo) {
        Car car = getCar(carNo);
        if (CarStatusEnum.STOP.getCode().equals(car.getState())) {
            throw new IllegalArgumentException("车辆已停运，无法执行其他操作！");
        }
    }

    /**
     * A code may match either the QR id or the vid column. Rows whose deleted flag is 0 or null
     * count as live. With no ordering, when several rows match, the first one the database returns
     * wins.
     */
    Car findCar(String carNo) {
        List<Car> cars = carMapper.selectList(new QueryWrapper<Car>()
                .and(w -> w.eq("qr_id", carNo).or().eq("vid", carNo))
                .and(w -> w.eq("deleted", 0).or().isNull("deleted")));
        return cars.isEmpty() ? null : cars.get(0);
    }

    void checkLoadEquipCar(String carNo) {
        Car car = getCar(carNo);
        // Only an explicit FALSE blocks loading, so a car whose enabled flag is null passes.
        if (Boolean.FALSE.equals(car.getEnabled())) {
            throw new IllegalArgumentException("车辆未启用，无法装载装备！");
        }
    }

    void checkRepairCar(String carNo) throws IllegalArgumentException {
        Car car = getCar(carNo);
        if (CarStatusEnum.REPAIR.getCode().equals(car.getState())) {
            throw new IllegalArgumentException("车辆维修中，无法执行其他操作！");
        }
    }

    void checkRepairComplatedCar(String carNo) throws IllegalArgumentException {
        Car car = getCar(carNo);
        // Counts mounted-equipment rows whose status column holds the enum constant's name,
        // REPAIR_ING, rather than a code.
        long repairing = equipmentOnCarMapper.selectCount(new QueryWrapper<EquipmentOnCar>()
                .eq("car_id", car.getId()).eq("status", EquipmentOnCarStatusEnum.REPAIR_ING.name()));
        if (repairing > 0) {
            throw new IllegalArgumentException("车上有维修中的装备，请先完成维修！");
        }
    }

    boolean isEquipOnCar(Long equipmentId) {
        // A null id returns false without querying, and the id is compared as a string against
        // equipment_id.
        return equipmentId != null && equipmentOnCarMapper.selectCount(new QueryWrapper<EquipmentOnCar>()
                .eq("equipment_id", String.valueOf(equipmentId))) > 0;
    }

    ScanCarBasicInfo generateBasicInfo(String carNo) throws RuntimeException {
        Car car = getCar(carNo);
        ScanCarBasicInfo info = new ScanCarBasicInfo();
        info.setCarId(car.getId());
        info.setQrCode(car.getQrId());
        info.setCarNum(car.getCarNumber());
        info.setEquipName(car.getName());
        info.setImg(car.getCarImg());
        info.setDescription(car.getType());
        info.setUnit("辆");
        // Amount counts every mounted-equipment row for the car, whatever its status.
        long onCar = equipmentOnCarMapper.selectCount(new QueryWrapper<EquipmentOnCar>().eq("car_id", car.getId()));
        info.setAmount(String.valueOf(onCar));
        // Total is the number of live cars of the same type at the same station. If the station id
        // is null or the type is empty, that filter is dropped. For example, a null type counts
        // every live car at the station.
        List<Car> sameType = findAllSameTypeOfCars(car.getStationId(), car.getType());
        info.setTotal(String.valueOf(sameType.size()));
        info.setEquProperties(parseCarPerformance(findCarProperties(car)));
        return info;
    }

    public String doubleTrans(double paramDouble) {
        // 整数不带小数点，例如 3.0 为 "3"，3.5 为 "3.5"
        if (paramDouble == Math.rint(paramDouble) && !Double.isInfinite(paramDouble)) {
            return String.valueOf((long) paramDouble);
        }
        return String.valueOf(paramDouble);
    }

    public List<EquPropertyResponse> parseCarPerformance(List<CarProperty> carProperties) {
        List<EquPropertyResponse> responses = new ArrayList<>();
        for (CarProperty property : carProperties) {
            EquPropertyResponse response = new EquPropertyResponse();
            // The performance quota name takes precedence. The equipment index name is used only
            // when it is null.
            response.setName(property.getPerfQuotaName() != null ? property.getPerfQuotaName() : property.getEquipmentIndexName());
            String value = property.getValue();
            // Only plain signed decimals are reformatted, e.g. "12.50" becomes "12.5" and "007"
            // becomes "7". Text such as "1e3", "12." or a unit-suffixed value is passed through
            // unchanged.
            if (value != null && value.matches("-?\\d+(\\.\\d+)?")) {
                value = doubleTrans(Double.parseDouble(value));
            }
            response.setValue(value);
            response.setUom(property.getUnitName());
            responses.add(response);
        }
        return responses;
    }

    EquipmentQrcode findEquipmentQRCode(String code) {
        // Returns the first row with this qr_code, or null when none exists.
        List<EquipmentQrcode> list = equipmentQrcodeMapper.selectList(new QueryWrapper<EquipmentQrcode>().eq("qr_code", code));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * A null or empty argument removes its condition instead of matching null, so the query widens
     * rather than returning nothing.
     */
    List<Car> findAllSameTypeOfCars(Long organizationId, String position) {
        return carMapper.selectList(new QueryWrapper<Car>()
                .eq(organizationId != null, "station_id", organizationId)
                .eq(position != null && !position.isEmpty(), "type", position)
                .and(w -> w.eq("deleted", 0).or().isNull("deleted")));
    }

    List<CarProperty> findCarProperties(Car car) {
        return carPropertyMapper.selectList(new QueryWrapper<CarProperty>().eq("car_id", car.getId()));
    }

    public Car findUseableCar(String carNo) {
        // 没有报废的车辆，找不到或已报废时为 null
        Car car = findCar(carNo);
        // Unlike getCar this never throws: an unknown code and a car whose state is the scrap code
        // both yield null.
        return car == null || CarStatusEnum.SCRAP.getCode().equals(car.getState()) ? null : car;
    }

    Car getCar(String carNo) throws IllegalArgumentException {
        // Every check and generateBasicInfo rely on this to guarantee a non-null car. A missing
        // car raises BadRequest with the scanned code appended.
        Car car = findCar(carNo);
        if (car == null) {
            throw new BadRequest("车辆不存在：" + carNo);
        }
        return car;
    }

    void checkScrapCar(String carNo) throws IllegalArgumentException {
        Car car = getCar(carNo);
        // A car counts as scrapped if its state is the scrap code or if it has any scrap-detail
        // row, so a detail record alone is enough to block the scan.
        long scrapped = scrapDetailMapper.selectCount(new QueryWrapper<ScrapDetail>().eq("car_id", car.getId()));
        if (CarStatusEnum.SCRAP.getCode().equals(car.getState()) || scrapped > 0) {
            throw new IllegalArgumentException("车辆已报废，无法执行其他操作！");
        }
    }

    protected ReginParams getSelectedOrgInfo() {
        // Both the user id and the token are needed to build the Redis key. If either is missing,
        // or nothing is stored, the result is null rather than an error.
        String userId = getUserId();
        String token = getToken();
        if (userId == null || token == null) {
            return null;
        }
        Object stored = redisUtils.get(RedisKey.buildReginKey(userId, token));
        if (stored == null) {
            return null;
        }
        // The cached value may already be a ReginParams object or a JSON string, and the string
        // form is parsed with fastjson.
        return stored instanceof ReginParams ? (ReginParams) stored : JSON.parseObject(stored.toString(), ReginParams.class);
    }

    protected String getToken() {
        String token = RequestContext.getToken();
        // A value set on the request context takes precedence, and the raw "token" header is used
        // only when the context has none. getProduct and getAppKey below follow the same order.
        return token != null ? token : request.getHeader("token");
    }

    protected String getProduct() {
        String product = RequestContext.getProduct();
        return product != null ? product : request.getHeader("product");
    }

    protected String getAppKey() {
        String appKey = RequestContext.getAppKey();
        return appKey != null ? appKey : request.getHeader("appKey");
    }

    protected String getChannelType() {
        // Channel type is read only from the header, with no request-context lookup.
        return request.getHeader("channelType");
    }

    protected AgencyUserModel getUserInfo() {
        ReginParams reginParams = getSelectedOrgInfo();
        // Returns null whenever getSelectedOrgInfo finds no stored selection.
        return reginParams == null ? null : reginParams.getUserModel();
    }

    protected String getUserId() {
        return RequestContext.getExeUserId();
    }

    String buildKey(String header, String msg) {
        // Plain concatenation with no separator, so "a"+"bc" and "ab"+"c" give the same key.
        return header + msg;
    }
}
