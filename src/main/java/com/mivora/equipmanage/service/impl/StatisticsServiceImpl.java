/*
 * Computes warehouse and organization stock figures: per-category amounts of equipment and of
 * consumable agents, stock grouped by category, and car counts by status. Category figures go from
 * category to equipment detail ids (getDetailIdByCategoryId), then to stock rows summed by
 * sumStock, then to strings through formatAmount. Results are LinkedHashMaps, so entries keep the
 * order of the category list. Stock rows count only when their status is in
 * EquipStatusEnum.UNCHECK_EQUIP_STATUS, and a row without an amount counts as one piece. Car
 * figures are counted through the car service by org code prefix.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.vo.EquipCategoryVo;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IFireFightingSystemService;
import com.mivora.equipmanage.service.IStatisticsService;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.service.IWarehouseService;
import java.util.List;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;
import java.util.Map;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.mapper.StockDetailMapper;

@Service
public class StatisticsServiceImpl implements IStatisticsService {
	@Autowired
	private IWarehouseService warehouseService;
	
	@Autowired
	private ICarService carService;
	
	@Autowired
	private IStockDetailService stockDetailService;
	
	@Autowired
	private IEquipmentCategoryService iEquipmentCategoryService;
	
	@Autowired
	private IEquipmentService iEquipmentService;
	
	@Autowired
	private IEquipmentDetailService iEquipmentDetailService;
	
	@Autowired
	private StockDetailMapper stockDetailMapper;
	
	@Autowired
	private RemoteSecurityService remoteSecurityService;
	@Autowired
	private IFireFightingSystemService iFireFightingSystemService;
	
	@Autowired
	private EquipmentSpecificMapper equipmentSpecificMapper;

	@Override
	public Map<String,String> getAllCategoryBaseByWarehouseId(Long warehouseId) {
		// every category with stock in the warehouse: category name -> amount in stock
		Map<String, String> result = new LinkedHashMap<>();
		// Each category costs a detail query and, when it has details, a stock query. Categories
		// with zero stock are left out, and a later category with a repeated name overwrites the
		// earlier value in place.
		for (EquipmentCategory category : iEquipmentCategoryService.list()) {
			List<Long> detailIds = getDetailIdByCategoryId(Collections.singletonList(category.getId()));
			double amount = sumStock(detailIds, warehouseId);
			if (amount > 0) {
				result.put(category.getName(), formatAmount(amount));
			}
		}
		return result;
    }

	@Override
	public List<EquipCategoryVo> equipCategoryVoList(String warehouseCode){
		// the stock held in the warehouse (e.g. a car's; scrapped pieces left out), grouped by equipment category
		List<EquipCategoryVo> result = new ArrayList<>();
		// A null, empty or non-digit code returns an empty list before any query. A digit string
		// too long for a long still makes Long.valueOf throw NumberFormatException.
		if (warehouseCode == null || !warehouseCode.matches("\\d+")) {
			return result;
		}
		List<StockDetail> stockDetails = stockDetailMapper.selectList(new QueryWrapper<StockDetail>()
				.eq("warehouse_id", Long.valueOf(warehouseCode)).in("status", EquipStatusEnum.UNCHECK_EQUIP_STATUS));
		Map<String, EquipCategoryVo> byCategory = new LinkedHashMap<>();
		for (StockDetail stockDetail : stockDetails) {
			// Stock rows are skipped when they have no detail id, or when the detail or its
			// category id is missing.
			EquipmentDetail detail = stockDetail.getEquipmentDetailId() == null ? null : iEquipmentDetailService.getById(stockDetail.getEquipmentDetailId());
			if (detail == null || detail.getEquCategoryId() == null) {
				continue;
			}
			// Rows are grouped by the detail's category id string. The first stock row met for a
			// category fixes its name and photo, and later rows only add to the count.
			EquipCategoryVo vo = byCategory.get(detail.getEquCategoryId());
			if (vo == null) {
				vo = new EquipCategoryVo();
				vo.setId(detail.getEquCategoryId());
				// The category name is used when the id is numeric and found; otherwise the
				// detail's own name stands in.
				EquipmentCategory category = detail.getEquCategoryId().matches("\\d+") ? iEquipmentCategoryService.getById(Long.valueOf(detail.getEquCategoryId())) : null;
				vo.setName(category == null ? detail.getName() : category.getName());
				vo.setPhoto(stockDetail.getImg());
				vo.setNumber(0L);
				byCategory.put(detail.getEquCategoryId(), vo);
			}
			// A null amount counts as one; longValue() drops any fractional part of other amounts.
			vo.setNumber(vo.getNumber() + (stockDetail.getAmount() == null ? 1L : stockDetail.getAmount().longValue()));
		}
		result.addAll(byCategory.values());
		return result;
	}
	
	/**
	 * A null consumable flag counts as not consumable.
	 */
	private List<Long> getAllEquipDetailId() {
		// details of the equipment (not consumable) categories
		List<Long> categoryIds = iEquipmentCategoryService.list().stream()
				.filter(c -> !Boolean.TRUE.equals(c.getIsConsumptive())).map(EquipmentCategory::getId).collect(Collectors.toList());
		return getDetailIdByCategoryId(categoryIds);
	}

	private List<Long> getAllExtinguishingDetailId() {
		// details of the consumable (extinguishing agent) categories
		List<Long> categoryIds = iEquipmentCategoryService.list().stream()
				.filter(c -> Boolean.TRUE.equals(c.getIsConsumptive())).map(EquipmentCategory::getId).collect(Collectors.toList());
		return getDetailIdByCategoryId(categoryIds);
	}
	
	/**
	 * The list holds category ids, despite its name. They are turned into strings to match
	 * equ_category_id, which the detail entity holds as a string. A null or empty list returns an
	 * empty list without querying.
	 */
	List<Long> getDetailIdByCategoryId(List<Long> equipDetailIds) {
		if (equipDetailIds == null || equipDetailIds.isEmpty()) {
			return new ArrayList<>();
		}
		List<String> categoryIds = equipDetailIds.stream().map(String::valueOf).collect(Collectors.toList());
		return iEquipmentDetailService.list(new QueryWrapper<EquipmentDetail>().in("equ_category_id", categoryIds))
				.stream().map(EquipmentDetail::getId).collect(Collectors.toList());
	}

	@Override
	public Map<String, String> getEquipmentStatusByWarehouseId(Long warehouseId) {
		// equipment (not consumable) categories: category name -> amount in the warehouse
		Map<String, String> result = new LinkedHashMap<>();
		// Unlike getAllCategoryBaseByWarehouseId, zero-amount categories stay in the map.
		double total = 0;
		for (EquipmentCategory category : iEquipmentCategoryService.list()) {
			if (Boolean.TRUE.equals(category.getIsConsumptive())) {
				continue;
			}
			double amount = sumStock(getDetailIdByCategoryId(Collections.singletonList(category.getId())), warehouseId);
			total += amount;
			result.put(category.getName(), formatAmount(amount));
		}
		// Added last, so it follows the categories. A category itself named total ends up holding
		// the overall sum.
		result.put("total", formatAmount(total));
		return result;
	}
	
	@Override
	public Map<String, String> getCarCategoryByOrgcode(String orgCode) {
		// the unit's cars (its own org code and those below it) counted by status
		Map<String, String> result = new LinkedHashMap<>();
		// likeRight matches org_code as a prefix, so orgCode "01" also takes in "0102".
		List<Car> cars = carService.list(new QueryWrapper<Car>().likeRight("org_code", orgCode).eq("type", "car"));
		for (Car car : cars) {
			// Each distinct status costs one count query with the same filters. For example,
			// statuses 1, 1, 2 give {1=2, 2=1, total=3}. A null status becomes the key "null".
			String category = String.valueOf(car.getStatus());
			if (!result.containsKey(category)) {
				result.put(category, String.valueOf(getCarCountByCategory(orgCode, category)));
			}
		}
		result.put("total", String.valueOf(cars.size()));
		return result;
	}
	
	/**
	 * The first argument is matched as an org_code prefix, not as a warehouse id.
	 */
	Integer getCarCountByCategory(String warehouseId, String category) {
		return carService.count(new QueryWrapper<Car>().likeRight("org_code", warehouseId)
				.eq("type", "car").eq("status", category));
	}

	/**
	 * The amount of the category held in the warehouse; 0.0 for a category id that is not a number.
	 */
	Double getExtinguishingCountByWarehouseId(String categoryId,Long warehouseId) {
		if (categoryId == null || !categoryId.matches("\\d+")) {
			return 0.0;
		}
		return sumStock(getDetailIdByCategoryId(Collections.singletonList(Long.valueOf(categoryId))), warehouseId);
	}
	

	@Override
	public Map<String, String> getExtinguishingCategoryByWarehouseId(Long warehouseId) {
		// consumable (extinguishing agent) categories: category name -> amount in the warehouse
		Map<String, String> result = new LinkedHashMap<>();
		for (EquipmentCategory category : iEquipmentCategoryService.list()) {
			if (Boolean.TRUE.equals(category.getIsConsumptive())) {
				// Zero amounts are kept here, unlike in getAllCategoryBaseByWarehouseId.
				result.put(category.getName(), formatAmount(getExtinguishingCountByWarehouseId(String.valueOf(category.getId()), warehouseId)));
			}
		}
		return result;
	}

	/**
	 * Sum of the stock amounts of the given equipment details held in the warehouse (statuses of
	 * EquipStatusEnum.UNCHECK_EQUIP_STATUS; a row without an amount counts as one piece).
	 */
	double sumStock(List<Long> detailIds, Long warehouseId) {
		if (detailIds == null || detailIds.isEmpty()) {
			return 0.0;
		}
		// With a null warehouseId the warehouse condition is dropped, so the sum covers every
		// warehouse.
		return stockDetailMapper.selectList(new QueryWrapper<StockDetail>()
				.eq(warehouseId != null, "warehouse_id", warehouseId).in("equipment_detail_id", detailIds)
				.in("status", EquipStatusEnum.UNCHECK_EQUIP_STATUS))
				.stream().mapToDouble(d -> d.getAmount() == null ? 1.0 : d.getAmount()).sum();
	}

	String formatAmount(double amount) {
		// Whole numbers print without a decimal part: 3.0 gives "3" and 2.5 gives "2.5". NaN fails
		// the equality and prints as "NaN".
		return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
	}

}
