/*
 * Produces downloads for the mobile app and for import templates. downloadXML fetches the template
 * of an import type from FileUploadFactory and converts it to .xls through toHssf when needed.
 * appDownloadDatas bundles offline data: equipment rows joined in memory by buildEquipmentDatas,
 * cars, index and warehouse lists, the inventory-reason dictionary, and a building tree.
 * buildBuildingData assembles that tree from the dynamic-form instances of the all-building group,
 * and sumTotal rolls up its totals. toLong and toText turn loosely typed form values into node
 * fields.
 */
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
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.common.entity.SystemDic;
import com.mivora.equipmanage.common.entity.WarehouseStructure;
import com.mivora.equipmanage.common.entity.vo.DownloadEquipmentDataVO;
import com.mivora.equipmanage.common.enums.FileUploadTypeEnum;
import com.mivora.equipmanage.common.enums.GroupTypeEnum;
import com.mivora.equipmanage.common.utils.ImportFile;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.mapper.StockDetailMapper;
import com.mivora.equipmanage.service.IDownloadFileService;
import org.apache.poi.ss.usermodel.Workbook;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

@Service
public class DownloadFileService implements IDownloadFileService {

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

	@Autowired
	private EquipmentSpecificMapper equipmentSpecificMapper;

	@Autowired
	private EquipmentDetailMapper equipmentDetailMapper;

	@Autowired
	private StockDetailMapper stockDetailMapper;

	/**
	 * 盘点原因字典的类型
	 */
	static final String INVENTORY_REASON_TYPE = "INVENTORY_REASON";

	@Resource
	public void setFactory(FileUploadFactory factory) {
		this.factory = factory;
	}

	public HSSFWorkbook DownloadFile(String groupId) {
		return null;
	}

	/**
	 * The template comes from the import of this type; a template in the newer .xlsx format is
	 * copied cell by cell into an .xls workbook.
	 */
	@Override
	public HSSFWorkbook downloadXML(FileUploadTypeEnum type, String fileName) throws Exception {
		// The factory picks the importer for this type; no importer means the type is unsupported.
		ImportFile importFile = factory.create(type);
		if (importFile == null) {
			throw new IllegalArgumentException("没有该类型的导入: " + type);
		}
		// fileName is used only in the error message when no template comes back.
		Workbook workbook = importFile.downloadImportFile();
		if (workbook == null) {
			throw new IllegalStateException("没有可下载的模版: " + fileName);
		}
		if (workbook instanceof HSSFWorkbook) {
			return (HSSFWorkbook) workbook;
		}
		return toHssf(workbook);
	}

	/**
	 * Copies only cell values, as text formatted by DataFormatter, and keeps sheet names and row
	 * and column positions so gaps stay in place. Styles, merges and widths are not carried over,
	 * and a formula cell yields its formula text. The .xls limits of 65536 rows and 256 columns
	 * apply to the target.
	 */
	HSSFWorkbook toHssf(Workbook source) throws IOException {
		HSSFWorkbook target = new HSSFWorkbook();
		org.apache.poi.ss.usermodel.DataFormatter formatter = new org.apache.poi.ss.usermodel.DataFormatter();
		for (int i = 0; i < source.getNumberOfSheets(); i++) {
			org.apache.poi.ss.usermodel.Sheet from = source.getSheetAt(i);
			org.apache.poi.ss.usermodel.Sheet to = target.createSheet(from.getSheetName());
			for (org.apache.poi.ss.usermodel.Row row : from) {
				org.apache.poi.ss.usermodel.Row newRow = to.createRow(row.getRowNum());
				for (org.apache.poi.ss.usermodel.Cell cell : row) {
					newRow.createCell(cell.getColumnIndex()).setCellValue(formatter.formatCellValue(cell));
				}
			}
		}
		// The workbook returned is re-read from the bytes just written, not the one built above.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		target.write(out);
		return new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray()));
	}


	/**
	 * app接口（获取建管联动设备分类下所有楼宇，以及楼宇下每部分的设备数量信息）
	 */
	public AppDownloadVO appDownloadDatas() {
		AppDownloadVO vo = new AppDownloadVO();
		vo.setDownloadEquipmentDatas(buildEquipmentDatas());
		vo.setDownloadCarDatas(carService.list());
		// Uses the first form group of the all-building type; with none, the building tree is
		// empty.
		FormGroup categoryGroup = iFormGroupService.getOne(new QueryWrapper<FormGroup>()
				.eq("group_type", GroupTypeEnum.ALLBUILDING.getType()).last("limit 1"));
		List<Map<String, Object>> buildings = categoryGroup == null ? new ArrayList<>()
				: iFormInstanceService.queryForMapList(categoryGroup.getGroupCode(), new HashMap<>());
		vo.setBuildTree(buildBuildingData(categoryGroup, buildings));
		vo.setEquipmentSpecificIndexs(equipmentSpecificIndexSerivce.list());
		vo.setEquipmentIndex(equipmentIndexService.list());
		vo.setWarehouseStructure(warehouseStructureService.list());
		vo.setEquipmentOnCar(equipmentOnCarService.list());
		vo.setExtinguishantOnCar(extinguishantOnCarService.list());
		// Inventory reasons are the system dictionary entries of type INVENTORY_REASON, in id
		// order.
		vo.setReason(systemDicService.list(new QueryWrapper<SystemDic>().eq("type", INVENTORY_REASON_TYPE).orderByAsc("id")));
		return vo;
	}

	/**
	 * One row per equipment instance: its detail (name, performance, equipment type) and, when it is
	 * in stock, the stock detail with the name of its storage location.
	 */
	List<DownloadEquipmentDataVO> buildEquipmentDatas() {
		// Four whole-table reads are joined in memory instead of querying per row; with no
		// equipment, the other three reads are skipped.
		List<EquipmentSpecific> specifics = equipmentSpecificMapper.selectList(null);
		if (specifics.isEmpty()) {
			return new ArrayList<>();
		}
		// Duplicate keys keep the first entry, so an equipment with several stock rows shows only
		// the first one returned.
		Map<Long, EquipmentDetail> details = equipmentDetailMapper.selectList(null).stream()
				.collect(Collectors.toMap(EquipmentDetail::getId, Function.identity(), (a, b) -> a));
		Map<Long, StockDetail> stockBySpecific = stockDetailMapper.selectList(null).stream()
				.filter(d -> d.getEquipmentSpecificId() != null)
				.collect(Collectors.toMap(StockDetail::getEquipmentSpecificId, Function.identity(), (a, b) -> a));
		// The location name is fullName, else name, else an empty string, so no map value is null.
		Map<Long, String> structureNames = warehouseStructureService.list().stream()
				.collect(Collectors.toMap(WarehouseStructure::getId, w -> Objects.toString(w.getFullName() != null ? w.getFullName() : w.getName(), ""), (a, b) -> a));
		List<DownloadEquipmentDataVO> result = new ArrayList<>();
		for (EquipmentSpecific specific : specifics) {
			DownloadEquipmentDataVO data = new DownloadEquipmentDataVO();
			data.setEquipmentSpecificId(specific.getId());
			data.setEquipmentSpecificEquipmentDetailId(specific.getEquipmentDetailId());
			data.setEquipmentSpecificQrCode(specific.getQrCode());
			data.setEquipmentSpecificSingle(specific.getSingle());
			data.setEquipmentSpecificCode(specific.getCode());
			// Equipment with no detail id, or an unknown one, keeps the detail fields empty but is
			// still listed; the same holds for equipment that is not in stock.
			EquipmentDetail detail = specific.getEquipmentDetailId() == null ? null : details.get(specific.getEquipmentDetailId());
			if (detail != null) {
				data.setEquipmentDetailName(detail.getName());
				data.setEquipmentDetailPerfQuotaStr(detail.getPerfQuotaStr());
				data.setEquipmentId(detail.getEquipmentId());
			}
			StockDetail stockDetail = stockBySpecific.get(specific.getId());
			if (stockDetail != null) {
				data.setStockDetailId(stockDetail.getId());
				data.setStockDetailAmount(stockDetail.getAmount());
				data.setStockDetailWarehouseStructureId(stockDetail.getWarehouseStructureId());
				data.setStockDetailWarehouseId(stockDetail.getWarehouseId());
				data.setStockDetailStatus(stockDetail.getStatus());
				data.setDescription(stockDetail.getDescription());
				if (stockDetail.getWarehouseStructureId() != null) {
					data.setWarehouseStructureName(structureNames.get(stockDetail.getWarehouseStructureId()));
				}
			}
			result.add(data);
		}
		return result;
	}


	/**
	 * Turns flat form-instance maps into a forest linked by parentId.
	 */
	List<BuildingTreeVo> buildBuildingData(FormGroup categoryGroup, List<Map<String, Object>> equipmentCategoryApis) {
		List<BuildingTreeVo> nodes = new ArrayList<>();
		if (equipmentCategoryApis == null) {
			return nodes;
		}
		for (Map<String, Object> item : equipmentCategoryApis) {
			BuildingTreeVo node = new BuildingTreeVo();
			// This is a containsKey test, not a null check, so a map holding instanceId mapped to
			// null gives a null id even when id is set.
			Object id = item.containsKey("instanceId") ? item.get("instanceId") : item.get("id");
			node.setId(toLong(id));
			node.setInstanceId(toLong(id));
			node.setName(toText(item.get("name")));
			node.setInstanceName(toText(item.get("name")));
			node.setParentId(toText(item.get("parentId")));
			// The group code falls back to the category group's code when the item has none.
			node.setGroupCode(item.get("groupCode") != null ? toText(item.get("groupCode")) : categoryGroup == null ? null : categoryGroup.getGroupCode());
			node.setGroupType(toText(item.get("groupType")));
			node.setIsRisk(toText(item.get("isRisk")));
			node.setSceneId(toLong(item.get("sceneId")));
			node.setTotal(toLong(item.get("total")));
			node.setAddress(toText(item.get("address")));
			node.setBizOrgCode(toText(item.get("bizOrgCode")));
			node.setBizOrgName(toText(item.get("bizOrgName")));
			node.setType(toText(item.get("type")));
			node.setChildren(new ArrayList<>());
			nodes.add(node);
		}
		Map<String, BuildingTreeVo> byId = new LinkedHashMap<>();
		// Nodes without an id cannot be parents. Ids are compared as strings, so a numeric id
		// matches a text parentId. With duplicate ids, the later node is the one children attach
		// to.
		nodes.stream().filter(n -> n.getId() != null).forEach(n -> byId.put(String.valueOf(n.getId()), n));
		List<BuildingTreeVo> roots = new ArrayList<>();
		for (BuildingTreeVo node : nodes) {
			BuildingTreeVo parent = node.getParentId() == null ? null : byId.get(node.getParentId());
			// A node without a parent id, with an unknown parent, or pointing at itself becomes a
			// root. Nodes whose parents form a cycle, e.g. A under B and B under A, are linked to
			// each other but never reached from a root, so they are left out of the result.
			if (parent == null || parent == node) {
				roots.add(node);
			} else {
				parent.getChildren().add(node);
			}
		}
		// a part's total is its own count plus the totals of everything below it
		roots.forEach(this::sumTotal);
		return roots;
	}

	/**
	 * Post-order sum that overwrites each node's total, with a null total counting as 0. Example:
	 * a building of 2 has floors of 3 and 4, and the floor of 4 holds a room of 1. The room stays
	 * 1, that floor becomes 5, and the building becomes 2+3+5 = 10.
	 */
	long sumTotal(BuildingTreeVo node) {
		long total = node.getTotal() == null ? 0L : node.getTotal();
		for (BuildingTreeVo child : node.getChildren()) {
			total += sumTotal(child);
		}
		node.setTotal(total);
		return total;
	}

	static Long toLong(Object value) {
		// Null or blank text gives null.
		if (value == null || "".equals(value.toString().trim())) {
			return null;
		}
		if (value instanceof Number) {
			// Numbers are truncated, e.g. 3.9 gives 3. Text must be a whole number, so "12.0" or
			// "abc" give null rather than throwing.
			return ((Number) value).longValue();
		}
		try {
			return Long.valueOf(value.toString().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Keeps null as null instead of turning it into the text "null".
	 */
	static String toText(Object value) {
		return value == null ? null : value.toString();
	}

}
