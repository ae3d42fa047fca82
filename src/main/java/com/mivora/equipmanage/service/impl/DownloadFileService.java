package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.vo.AppDownloadVO;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.vo.BuildingTreeVo;
import com.mivora.amos.boot.module.ccs.api.mapper.EquipmentMapper;
import com.mivora.equipmanage.common.utils.FileUploadFactory;
import com.mivora.equipmanage.common.entity.FormGroup;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentOnCarService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.mivora.equipmanage.service.IExtinguishantOnCarService;
import com.mivora.equipmanage.service.IFormGroupService;
import com.mivora.equipmanage.service.IFormInstanceService;
import com.mivora.equipmanage.service.ISystemDicService;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import java.util.Map;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;

@Service
public class DownloadFileService {

	private String authOpen;

	@Autowired
	@Lazy
	private FileUploadFactory factory;

	@Autowired
	private IFormInstanceService iFormInstanceService;

	@Autowired
	private IFormGroupService iFormGroupService;

	@Autowired
	private ICarService carService;

	@Autowired
	private EquipmentMapper equipmentMapper;

	@Autowired
	private IExtinguishantOnCarService extinguishantOnCarService;

	@Autowired
	private IEquipmentIndexService equipmentIndexService;

	@Autowired
	private IEquipmentSpecificIndexSerivce equipmentSpecificIndexSerivce;

	@Autowired
	private IWarehouseStructureService warehouseStructureService;

	@Autowired
	private ISystemDicService systemDicService;

	@Autowired
	private IEquipmentOnCarService equipmentOnCarService;

	@Resource
	public void setFactory(FileUploadFactory factory) {
		this.factory = factory;
	}

	/**
	 * HSSFWorkbook is the binary .xls format, limited to 65,536 rows and 256 columns per sheet.
	 */
	public HSSFWorkbook DownloadFile(String groupId) {
		return null;
	}


	/**
	 * app接口（获取建管联动设备分类下所有楼宇，以及楼宇下每部分的设备数量信息）
	 */
	public AppDownloadVO appDownloadDatas() {
		return null;
	}


	List<BuildingTreeVo> buildBuildingData(FormGroup categoryGroup, List<Map<String, Object>> equipmentCategoryApis) {
		return null;
	}

}
