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
		// A null from the mapper becomes an empty list, so callers can iterate without a null
		// check.
		List<CarPropertyVo> list = carPropertyMapper.getCarPropertyList(vo);
		if (list == null) {
			return Lists.newArrayList();
		}
		return list;
	}
	
	@Override
	public List<CarPropertyVo> getCarPropertyListByCarIds(List<Long> carIds) {
		// Same rule: no result gives an empty list, not null.
		List<CarPropertyVo> list = carPropertyMapper.getCarPropertyListByCarIds(carIds);
		if (list == null) {
			return Lists.newArrayList();
		}
		return list;
	}

	public Map<String, Object> getCarPropertyByCarIds(List<Long> carIds) {
		// A null result becomes a new empty map; otherwise the mapper's map is returned as is.
		Map<String, Object> propertyValueMap = carPropertyMapper.getCarPropertyByCarIds(carIds);
		if (propertyValueMap == null) {
			return new HashMap<>();
		}
		return propertyValueMap;
	}
}
