package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.vo.EquipCategoryVo;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.amos.boot.module.ccs.api.service.IFireFightingSystemService;
import com.mivora.equipmanage.service.IStatisticsService;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.service.IWarehouseService;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.mapper.StockDetailMapper;

/**
 * Spring bean for IStatisticsService. Every collaborator below is field-injected, so an instance
 * built with new has all of them null.
 */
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
        // Returns null for every warehouse id, so callers must null-check the map before reading
        // entries.
        return null;
    }

	@Override
	public List<EquipCategoryVo> equipCategoryVoList(String warehouseCode){
		return null;
	}
	
	private List<Long> getAllEquipDetailId() {
		return null;
	}

	private List<Long> getAllExtinguishingDetailId() {
		return null;
	}
	
	/**
	 * Package-private, so it is reachable only from this package and not through
	 * IStatisticsService.
	 */
	List<Long> getDetailIdByCategoryId(List<Long> equipDetailIds) {
		return null;
	}

	@Override
	public Map<String, String> getEquipmentStatusByWarehouseId(Long warehouseId) {
		return null;
	}
	
	@Override
	public Map<String, String> getCarCategoryByOrgcode(String orgCode) {
		return null;
	}
	
	Integer getCarCountByCategory(String warehouseId, String category) {
		return null;
	}

	/**
	 * Returns 0.0, never null, so the result can be unboxed or summed without a null check, unlike
	 * the other lookups here.
	 */
	Double getExtinguishingCountByWarehouseId(String categoryId,Long warehouseId) {
		return 0.0;
	}
	

	@Override
	public Map<String, String> getExtinguishingCategoryByWarehouseId(Long warehouseId) {
		return null;
	}

}
