/*
 * Keeps car information forms, with one row per car and form type, checked before each write.
 * Create and update both validate through checkCar, make sure no other row holds the same car and
 * type, copy the car's vid into carNumber and stamp the dates. Reads and deletes go straight to
 * the base service.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.CarInfo;
import com.mivora.equipmanage.mapper.CarInfoMapper;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.service.ICarInfoService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import javax.servlet.http.HttpServletRequest;
import java.util.Date;

/**
 * 车辆信息表 服务实现类：一辆车的每类信息表单（formType）一条
 */
@Service
public class CarInfoServiceImpl extends ServiceImpl<CarInfoMapper, CarInfo> implements ICarInfoService {

    @Autowired
    private CarMapper carMapper;

    /**
     * The car must exist and the form type must be given; a car holds one form of each type. The
     * car number is copied from the car's vid.
     */
    @Override
    public boolean saveCarInfo(HttpServletRequest request, CarInfo carInfo) {
        Car car = checkCar(carInfo);
        // Any existing row with the same car and form type blocks the insert.
        if (this.count(new QueryWrapper<CarInfo>().eq("car_id", carInfo.getCarId()).eq("form_type", carInfo.getFormType())) > 0) {
            throw new BadRequest("该车辆已有此类信息：" + carInfo.getFormType());
        }
        // The id is cleared so save always inserts a new row.
        carInfo.setId(null);
        carInfo.setCarNumber(car.getVid());
        carInfo.setCreateDate(new Date());
        carInfo.setUpdateDate(new Date());
        return this.save(carInfo);
    }

    /**
     * Returns false when no row has this id.
     */
    @Override
    public boolean deleteById(HttpServletRequest request, Long id) {
        return this.removeById(id);
    }

    /**
     * The row must exist. Fields left null keep their stored value; a changed car or form type is
     * checked like a new row.
     */
    @Override
    public boolean updateByIdCarInfo(HttpServletRequest request, CarInfo carInfo) {
        if (carInfo.getId() == null) {
            throw new BadRequest("id不能为空");
        }
        CarInfo old = this.getById(carInfo.getId());
        if (old == null) {
            throw new BadRequest("车辆信息不存在：" + carInfo.getId());
        }
        // A missing car or type is taken from the stored row, so the checks below see the values
        // the row will have.
        if (carInfo.getCarId() == null) {
            carInfo.setCarId(old.getCarId());
        }
        if (carInfo.getFormType() == null) {
            carInfo.setFormType(old.getFormType());
        }
        Car car = checkCar(carInfo);
        // The row itself is excluded, so saving it again unchanged passes.
        if (this.count(new QueryWrapper<CarInfo>().eq("car_id", carInfo.getCarId()).eq("form_type", carInfo.getFormType())
                .ne("id", carInfo.getId())) > 0) {
            throw new BadRequest("该车辆已有此类信息：" + carInfo.getFormType());
        }
        carInfo.setCarNumber(car.getVid());
        carInfo.setUpdateDate(new Date());
        return this.updateById(carInfo);
    }

    @Override
    public CarInfo selectById(HttpServletRequest request, Long id) {
        return this.getById(id);
    }

    private Car checkCar(CarInfo carInfo) {
        if (carInfo.getCarId() == null) {
            throw new BadRequest("车辆id不能为空");
        }
        if (StringUtils.isBlank(carInfo.getFormType())) {
            throw new BadRequest("信息类型不能为空");
        }
        Car car = carMapper.selectById(carInfo.getCarId());
        // A car flagged deleted (1) counts as missing.
        if (car == null || Integer.valueOf(1).equals(car.getDeleted())) {
            throw new BadRequest("车辆不存在：" + carInfo.getCarId());
        }
        return car;
    }
}
