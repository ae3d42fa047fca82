/*
 * Declares the car property service over CarProperty records, with CRUD inherited from
 * MyBatis-Plus IService. Lookups go by IoT code, by a CarIndexVo filter or by a list of car ids.
 * The single-record save, delete, update and read each take the HttpServletRequest along with the
 * data.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.common.entity.vo.CarPropertyVo;
import com.mivora.equipmanage.common.vo.CarIndexVo;

import javax.servlet.http.HttpServletRequest;
import java.util.List;
import java.util.Map;

/**
 * 车辆属性（档案信息） 服务类
 */
public interface ICarPropertyService extends IService<CarProperty> {

    List<CarProperty> getCarPropListByIotCode(String iotCode);

    List<CarPropertyVo> getCarPropertyList(CarIndexVo vo);

    /**
     * Takes the same list of car ids as getCarPropertyByCarIds, but returns CarPropertyVo rows
     * where that method returns a String-keyed map.
     */
    List<CarPropertyVo> getCarPropertyListByCarIds(List<Long> carIds);

    Map<String, Object> getCarPropertyByCarIds(List<Long> carIds);

    /** 新增一条车辆属性；同一车辆的同一属性 key 只能有一条 */
    boolean saveCarProperty(HttpServletRequest request, CarProperty carProperty);

    /** 根据id删除 */
    boolean deleteById(HttpServletRequest request, Long id);

    /** 根据id更新 */
    boolean updateByIdCarProperty(HttpServletRequest request, CarProperty carProperty);

    /** 根据id查询 */
    CarProperty selectById(HttpServletRequest request, Long id);
}
