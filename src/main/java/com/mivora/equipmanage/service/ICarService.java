/*
 * Declares the fire car service over Car records, with CRUD inherited from MyBatis-Plus IService.
 * Besides car records it takes extinguishant loss and loading requests, on-board equipment loading
 * and unloading, IoT state and coordinates, statistics pages and charts, monthly mileage, QR codes
 * and data sync. Operations tied to a user receive an AgencyUserModel explicitly.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.datasync.entity.FireVehicle;
import com.mivora.equipmanage.common.dto.CarFusionDto;
import com.mivora.equipmanage.common.dto.CarInfoDto;
import com.mivora.equipmanage.common.dto.CarStatusInfoDto;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.CarInfo;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.common.entity.dto.CarDto;
import com.mivora.equipmanage.common.entity.dto.CarEquipAlarmInfoDto;
import com.mivora.equipmanage.common.entity.dto.CarEquipStateInfoDto;
import com.mivora.equipmanage.common.entity.vo.CarPropertyVo;
import com.mivora.equipmanage.common.request.OnBoardEquipment;
import com.mivora.equipmanage.common.vo.CarForUE4VO;
import com.mivora.equipmanage.common.vo.CarIndexVo;
import com.mivora.equipmanage.common.vo.EquipStateOnCarVo;
import com.mivora.equipmanage.common.vo.ExtinguishantLossRequest;
import com.mivora.equipmanage.common.vo.ExtinguishantRequeset;
import com.mivora.equipmanage.controller.Coordinate;
import com.mivora.equipmanage.dto.CarAreaInfoDto;
import com.mivora.equipmanage.dto.CarExceptionDto;
import com.mivora.equipmanage.dto.CarExportDto;
import com.mivora.equipmanage.dto.ChartIntegerDto;
import com.mivora.equipmanage.dto.MileageDto;
import com.mivora.equipmanage.dto.ZZChartsDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 消防车辆 服务类
 */
public interface ICarService extends IService<Car> {

    List<EquipmentCategory> getCarCategory();

    /**
     * Properties arrive as a Set, so entries equal by their equals method are already collapsed
     * before the call; the saved Car is returned.
     */
    Car saveCar(AgencyUserModel user, Car car, CarInfo info, Set<CarProperty> carProperties);

    /**
     * Loss and loading both take a car id with a list of requests and answer with a
     * String-to-String map.
     */
    Map<String, String> lossExtinguishants(Long carId, List<ExtinguishantLossRequest> extinguishants);

    /**
     * Takes a plain Object, so the compiler checks nothing about the argument's type.
     */
    void loss(Object object);

    Map<String, String> loadingExtinguishants(Long carId, List<ExtinguishantRequeset> extinguishants);

    void loadingEquipment(OnBoardEquipment equipment, AgencyUserModel user);

    void unloadEquipment(OnBoardEquipment equipment, AgencyUserModel user);

    /**
     * keyword, orgCode and a Car example narrow the typed Page<Car>.
     */
    IPage<Car> getCarList(String keyword, String orgCode, Car car, Page<Car> page);

    Car saveOne(Car car);

    FireVehicle getFireVehicleDetailById(Long id);

    List<CarInfoDto> carInfoList(Long teamId, String orgCode);

    List<Map<String, Object>> teamCarList();

    void dataSyncDeletedIds(List<Long> ids);

    Car updateOneById(Car car);

    Car selectOneById(Long id);

    Car getCarDetailById(Long id);

    /**
     * Looks up by car number within orgCode, whereas getCarStateInfoByCarNum takes the number
     * alone.
     */
    Car getCarDetailByCarNum(String carNum, String orgCode);

    /**
     * Separate from the inherited IService removeByIds. This one takes a List<Long> and returns a
     * boolean.
     */
    boolean removeOneByIds(List<Long> ids);

    /**
     * Overloads the inherited IService page methods. A Car second argument selects this one, while
     * a Wrapper selects the inherited one.
     */
    Page<Car> page(Page<Car> page, Car car);

    List<CarIndexVo> getCarsIotInfo(String orgCode);

    List<EquipStateOnCarVo> getCarEquipmentsById(Long carId);

    /**
     * Boxed Boolean result, so unboxing a null throws NullPointerException.
     */
    Boolean updateCarStatus(List<CarStatusInfoDto> infoDtos);

    /**
     * startValue and endValue are boxed Doubles, so the signature accepts null for either.
     */
    List<CarDto> getTeamCarList(String orgCode, Long teamId, Double startValue, Double endValue);

    List<CarPropertyVo> getCarPropertyList(List<Long> carIdList, Long categoryId, String propertyName, Integer status);

    Car querySimpleInfoById(Long id);

    Object getCarStateInfoByCarNum(String carNum);

    CarForUE4VO getCarDetailByCarNumToThreeDimensional(Long activationUnitId, String selectValue);

    /**
     * status is a boxed Boolean, so null passes the signature.
     */
    Page<CarInfoDto> equipmentCarList(Page<CarInfoDto> page, Long companyId, String vid, String span, Long orgStructureId, Boolean status);

    List<CarFusionDto> getCarFusionList();

    void refreshStaData();

    void iotrefreshStaData();

    /**
     * Returns a raw IPage for one car id.
     */
    IPage getQRCode(Long id);

    List<Car> location();

    /**
     * Both count methods answer with String-to-Integer maps.
     */
    Map<String, Integer> getCountOfCar();

    Map<String, Integer> getCountOfCarBelongCompany();

    List<ChartIntegerDto> getCarCategoryInfo();

    Page<CarEquipStateInfoDto> getCarEquipStateInfo();

    Page<CarEquipAlarmInfoDto> getCarEquipAlarmInfoDto();

    List<ChartIntegerDto> getCarBelongAreaInfo();

    Page<CarAreaInfoDto> getCarAreaInfo(String searchKey);

    /**
     * The mileage page, the export list and the per-day chart all take the date only as a String.
     */
    Page<MileageDto> getCarMileageInfoByMoth(String date);

    List<CarExportDto> exportCarMileageInfoByMoth(String date);

    ZZChartsDto getCarMileageInfoByMothOFDay(String date);

    /**
     * number is a boxed Integer.
     */
    Page<CarExceptionDto> getCarExcepitonTrack(Integer number);

    /**
     * Returns a list of String maps, the same type updateCarQrCode takes along with a prefix, so
     * this output can be passed straight to it.
     */
    List<Map<String, String>> updateCarStartStatus();

    void updateCarQrCode(List<Map<String, String>> maps, String prefix);

    /** 车辆（不存在时为 null） */
    Car getCarById(Long id);

    /** 车辆今天的行驶轨迹点（按时间先后） */
    List<Coordinate> getCarCoordinate(long carId);

    /** 所有已绑定物联编码（未删除）车辆的物联编码 */
    List<String> findIotCode();

    /** 物联编码对应车辆的物联实例id（没有时为 null） */
    Long getCarInstanceIdByIotCode(String iotCode);

    /** 物联编码对应的车辆（没有时为 null） */
    Car getCarByIotCode(String iotCode);
}
