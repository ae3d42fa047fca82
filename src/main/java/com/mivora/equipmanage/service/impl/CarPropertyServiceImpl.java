/*
 * Service over car property rows, built on MyBatis-Plus ServiceImpl. Read methods pass straight to
 * the mapper and swap a null result for an empty list or map, so callers can iterate without a
 * null check. Save and update both run checkCarAndKey and then count non-deleted rows with the
 * same car_id and property_key, rejecting a duplicate with BadRequest before writing and stamping
 * updateDate. Update first fills absent fields from the stored row, so a partial request still
 * passes those checks.
 */
package com.mivora.equipmanage.service.impl;

import java.util.HashMap;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.vo.CarIndexVo;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.mapper.CarPropertyMapper;
import com.mivora.equipmanage.common.entity.vo.CarPropertyVo;
import com.mivora.equipmanage.service.ICarPropertyService;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.mapper.CarMapper;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import javax.servlet.http.HttpServletRequest;
import java.util.Date;

/**
 * <p>
 * 装备属性表 服务实现类
 * </p>
 *
 */
@Service
public class CarPropertyServiceImpl extends ServiceImpl<CarPropertyMapper, CarProperty> implements ICarPropertyService {
	
	
	@Autowired
	CarPropertyMapper carPropertyMapper;

	@Override
	public List<CarProperty> getCarPropListByIotCode(String iotCode) {
		return carPropertyMapper.getCarPropListByIotCode(iotCode);
	}

	@Override
	public List<CarPropertyVo> getCarPropertyList(CarIndexVo vo) {
		List<CarPropertyVo> list = carPropertyMapper.getCarPropertyList(vo);
		if (list == null) {
			return Lists.newArrayList();
		}
		return list;
	}
	
	@Override
	public List<CarPropertyVo> getCarPropertyListByCarIds(List<Long> carIds) {
		List<CarPropertyVo> list = carPropertyMapper.getCarPropertyListByCarIds(carIds);
		if (list == null) {
			return Lists.newArrayList();
		}
		return list;
	}

	public Map<String, Object> getCarPropertyByCarIds(List<Long> carIds) {
		Map<String, Object> propertyValueMap = carPropertyMapper.getCarPropertyByCarIds(carIds);
		if (propertyValueMap == null) {
			return new HashMap<>();
		}
		return propertyValueMap;
	}

	@Autowired
	CarMapper carMapper;

	/**
	 * The car must exist and the property key must be given; a car holds one row per key.
	 */
	@Override
	public boolean saveCarProperty(HttpServletRequest request, CarProperty carProperty) {
		checkCarAndKey(carProperty);
		// Only rows with deleted = 0 are counted, so a deleted row with the same key does not
		// block a new one.
		if (this.count(new QueryWrapper<CarProperty>().eq("car_id", carProperty.getCarId())
				.eq("property_key", carProperty.getPropertyKey()).eq("deleted", 0)) > 0) {
			throw new BadRequest("该车辆已有此属性：" + carProperty.getPropertyKey());
		}
		// Clearing the id leaves id assignment to the insert, so a client-supplied id cannot
		// target an existing row.
		carProperty.setId(null);
		// Defaulting deleted to 0 makes the new row visible to the duplicate checks that filter on
		// deleted = 0.
		if (carProperty.getDeleted() == null) {
			carProperty.setDeleted(0);
		}
		carProperty.setUpdateDate(new Date());
		return this.save(carProperty);
	}

	/**
	 * Returns false when no row has this id.
	 */
	@Override
	public boolean deleteById(HttpServletRequest request, Long id) {
		return this.removeById(id);
	}

	/**
	 * The row must exist; a changed key must stay unique on its car.
	 */
	@Override
	public boolean updateByIdCarProperty(HttpServletRequest request, CarProperty carProperty) {
		if (carProperty.getId() == null) {
			throw new BadRequest("id不能为空");
		}
		CarProperty old = this.getById(carProperty.getId());
		if (old == null) {
			throw new BadRequest("车辆属性不存在：" + carProperty.getId());
		}
		// Copying carId and propertyKey from the stored row lets a request that changes only the
		// value pass checkCarAndKey and the duplicate check.
		if (carProperty.getCarId() == null) {
			carProperty.setCarId(old.getCarId());
		}
		if (carProperty.getPropertyKey() == null) {
			carProperty.setPropertyKey(old.getPropertyKey());
		}
		// value and equipmentIndexId are written even when null, so keep the stored ones unless given
		if (carProperty.getValue() == null) {
			carProperty.setValue(old.getValue());
		}
		if (carProperty.getEquipmentIndexId() == null) {
			carProperty.setEquipmentIndexId(old.getEquipmentIndexId());
		}
		checkCarAndKey(carProperty);
		// The ne on id leaves the row being updated out of the count; for example, updating id 5
		// with its own key finds no other row and succeeds, while giving it a key already held by
		// id 7 on the same car is rejected.
		if (this.count(new QueryWrapper<CarProperty>().eq("car_id", carProperty.getCarId())
				.eq("property_key", carProperty.getPropertyKey()).eq("deleted", 0).ne("id", carProperty.getId())) > 0) {
			throw new BadRequest("该车辆已有此属性：" + carProperty.getPropertyKey());
		}
		carProperty.setUpdateDate(new Date());
		return this.updateById(carProperty);
	}

	/**
	 * Returns null when no row has this id, as getById does.
	 */
	@Override
	public CarProperty selectById(HttpServletRequest request, Long id) {
		return this.getById(id);
	}

	/**
	 * Both null checks run before the car lookup, so invalid input is rejected without a database
	 * query; isBlank also rejects empty and whitespace-only keys.
	 */
	private void checkCarAndKey(CarProperty carProperty) {
		if (carProperty.getCarId() == null) {
			throw new BadRequest("车辆id不能为空");
		}
		if (StringUtils.isBlank(carProperty.getPropertyKey())) {
			throw new BadRequest("属性key不能为空");
		}
		if (carMapper.selectById(carProperty.getCarId()) == null) {
			throw new BadRequest("车辆不存在：" + carProperty.getCarId());
		}
	}
}
