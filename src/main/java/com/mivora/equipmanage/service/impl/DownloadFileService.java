package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.AppDownloadVO;
import unnamed.Autowired;
import unnamed.BuildingTreeVo;
import unnamed.EquipmentMapper;
import unnamed.FileUploadFactory;
import unnamed.FormGroup;
import unnamed.HSSFWorkbook;
import unnamed.ICarService;
import unnamed.IEquipmentIndexService;
import unnamed.IEquipmentOnCarService;
import unnamed.IEquipmentSpecificIndexSerivce;
import unnamed.IExtinguishantOnCarService;
import unnamed.IFormGroupService;
import unnamed.IFormInstanceService;
import unnamed.ISystemDicService;
import unnamed.IWarehouseStructureService;
import unnamed.Lazy;
import unnamed.List;
import unnamed.Map;
import unnamed.Resource;
import unnamed.Service;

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
