/*
 * Reads and updates fire-engine rows: BaseMapper gives CRUD, each abstract method is a statement
 * bound by name with its arguments exposed under their @Param names, and the default methods turn
 * a full-list query into a single page through onePage. Methods that take a Page read the
 * requested page and size from it.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.datasync.entity.FireVehicle;
import com.mivora.equipmanage.common.dto.CarFusionDto;
import com.mivora.equipmanage.common.dto.CarInfoDto;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.dto.CarDto;
import com.mivora.equipmanage.common.entity.dto.CarEquipStateInfoDto;
import com.mivora.equipmanage.common.entity.vo.EquipmentOnCarAppVO;
import com.mivora.equipmanage.common.vo.CarIndexVo;
import com.mivora.equipmanage.dto.CarAreaInfoDto;
import com.mivora.equipmanage.dto.CarExceptionDto;
import com.mivora.equipmanage.dto.ChartIntegerDto;
import com.mivora.equipmanage.dto.MileageDto;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

/**
 * 消防车辆 Mapper（SQL: resources/mapper/vehicle/CarMapper.xml）
 */
public interface CarMapper extends BaseMapper<Car> {

    /** 车载装备/灭火剂（equipType = car 时 id 为车辆id，否则为装备id） */
    List<EquipmentOnCarAppVO> getEquipmentOnCarAppVOS(@Param("type") String type, @Param("id") String id);

    /** 单位下车辆 */
    List<CarIndexVo> getCarsInfoByOrgCode(@Param("orgCode") String orgCode);

    /** 单位下车辆及启动指标 */
    List<CarIndexVo> getCarsIotInfo(@Param("orgCode") String orgCode, @Param("startIndexKey") String startIndexKey);

    /** 单位下某车况的车辆数 */
    int getCountFm(@Param("orgCode") String orgCode, @Param("carState") String carState);

    /** 所有车辆的单位编码 */
    List<String> getOrgCode();

    /** 某月每天的里程（month 形如 "yyyy-MM-"） */
    List<MileageDto> getCarMileageInfoByMoth(@Param("month") String month);

    /** 某天每辆车的里程（date 形如 "yyyy-MM-dd"） */
    List<MileageDto> getCarMileageInfoByMothOFday(@Param("date") String date);

    /** 同单位同车牌的车辆数 */
    int queryCarByCarNumOrgCode(@Param("carNum") String carNum, @Param("orgCode") String orgCode);

    /**
     * Looks a vehicle up by primary key and returns it in the data-sync FireVehicle shape rather
     * than as the Car entity.
     */
    FireVehicle getFireVehicleDetailById(@Param("id") Long id);

    List<CarInfoDto> carInfoList(@Param("teamId") Long teamId, @Param("orgCode") String orgCode);

    List<Map<String, Object>> teamCarList();

    /**
     * Paged list filtered by company, vid, span, org-structure id and status; the Page argument
     * supplies current page and size.
     */
    Page<CarInfoDto> equipmentCarList(Page<CarInfoDto> page, @Param("companyId") Long companyId, @Param("vid") String vid,
                                      @Param("span") String span, @Param("orgStructureId") Long orgStructureId,
                                      @Param("status") Boolean status);

    List<CarDto> getTeamCarList(@Param("orgCode") String orgCode, @Param("teamId") Long teamId,
                                @Param("startValue") Double startValue, @Param("endValue") Double endValue);

    Map<String, Object> getCarStateInfoByCarNum(@Param("carNum") String carNum);

    /**
     * Single car of one activation unit matched on selectValue; with a single-row return type,
     * more than one match makes MyBatis throw.
     */
    Car getCarDetailByCarNumToThreeDimensional(@Param("activationUnitId") Long activationUnitId,
                                               @Param("selectValue") String selectValue);

    List<CarFusionDto> getCarFusionList();

    List<Car> location();

    /**
     * The counts come back as one map of column alias to value.
     */
    Map<String, Integer> getCountOfCar();

    Map<String, Integer> getCountOfCarBelongCompany();

    List<ChartIntegerDto> getCarCategoryInfo();

    /** 车辆装备状态（全部，一页） */
    default Page<CarEquipStateInfoDto> getCarEquipStateInfo() {
        // Does no paging in SQL: it loads every row through listCarEquipStateInfo and returns them
        // all as page 1.
        return onePage(listCarEquipStateInfo());
    }

    List<CarEquipStateInfoDto> listCarEquipStateInfo();

    List<ChartIntegerDto> getCarBelongAreaInfo();

    /** 各单位车辆数（全部，一页） */
    default Page<CarAreaInfoDto> getCarAreaInfo(String searchKey) {
        // searchKey is passed unchanged to listCarAreaInfo; the result is again one page holding
        // every row.
        return onePage(listCarAreaInfo(searchKey));
    }

    List<CarAreaInfoDto> listCarAreaInfo(@Param("searchKey") String searchKey);

    /** 把整个列表放进一页 */
    static <T> Page<T> onePage(List<T> list) {
        // Size equals the row count so the single page holds them all: 7 rows give current 1, size
        // 7, total 7. A null list throws NullPointerException here.
        Page<T> page = new Page<>(1, list.size());
        page.setRecords(list);
        // Set explicitly because the two-argument Page constructor starts total at 0, which would
        // report an empty result.
        page.setTotal(list.size());
        return page;
    }

    Page<CarExceptionDto> getCarExcepitonTrack(Page<CarExceptionDto> page);

    /** 启动状态已过期的车辆（更新前读取） */
    List<Map<String, String>> updateCarStartSS(@Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * Returns the number of rows the update changed.
     */
    int updateCarStartStatus(@Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * Returns the affected row count; id is taken as a String here while getFireVehicleDetailById
     * takes a Long.
     */
    int updateCarQrCodeByIds(@Param("id") String id, @Param("name") String name, @Param("qrId") String qrId);

    /** 装备中绑定在特种车上的装备名称 */
    List<String> ifBundleSpecialVerh(@Param("ids") List<Long> ids);

    /** 有物联编码的车辆的物联编码 */
    List<String> findIotCode();
}
