package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.mapper.CarPropertyMapper;
import com.mivora.equipmanage.common.vo.EquPropertyResponse;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.amos.boot.module.ccs.api.mapper.EquipmentMapper;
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

/**
 * Every public method of this class runs inside one transaction, so an unchecked exception
 * escaping it, such as the IllegalArgumentException from the car checks, ends that transaction
 * without committing.
 */
@Transactional
public class QREquipmentDefServiceImpl {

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

    /**
     * The parameter named request hides the injected HttpServletRequest field, so inside this
     * method use this.request to reach the HTTP request.
     */
    public ScanResult<QREquipResponse> scan(QRCodeRequest request) {
        return null;
    }

    void checkMaintenanceCar(String carNo) {
    }

    Car findCar(String carNo) {
        return null;
    }

    void checkLoadEquipCar(String carNo) {
    }

    /**
     * IllegalArgumentException is unchecked, so this throws clause only documents the failure and
     * does not force callers to catch it.
     */
    void checkRepairCar(String carNo) throws IllegalArgumentException {
    }

    void checkRepairComplatedCar(String carNo) throws IllegalArgumentException {
    }

    boolean isEquipOnCar(Long equipmentId) {
        return false;
    }

    ScanCarBasicInfo generateBasicInfo(String carNo) throws RuntimeException {
        return null;
    }

    public String doubleTrans(double paramDouble) {
        return null;
    }

    public List<EquPropertyResponse> parseCarPerformance(List<CarProperty> carProperties) {
        return null;
    }

    EquipmentQrcode findEquipmentQRCode(String code) {
        return null;
    }

    List<Car> findAllSameTypeOfCars(Long organizationId, String position) {
        return null;
    }

    List<CarProperty> findCarProperties(Car car) {
        return null;
    }

    public Car findUseableCar(String carNo) {
        return null;
    }

    Car getCar(String carNo) throws IllegalArgumentException {
        return null;
    }

    void checkScrapCar(String carNo) throws IllegalArgumentException {
    }

    protected ReginParams getSelectedOrgInfo() {
        return null;
    }

    protected String getToken() {
        return null;
    }

    protected String getProduct() {
        return null;
    }

    protected String getAppKey() {
        return null;
    }

    protected String getChannelType() {
        return null;
    }

    protected AgencyUserModel getUserInfo() {
        return null;
    }

    protected String getUserId() {
        return null;
    }

    String buildKey(String header, String msg) {
        return null;
    }
}
