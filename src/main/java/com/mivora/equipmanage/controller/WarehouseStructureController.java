package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IFormInstanceService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IWarehouseService;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import java.util.List;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import com.mivora.equipmanage.common.vo.UnitAreaTreeVo;
import org.typroject.tyboot.core.restful.doc.UserType;
import com.mivora.equipmanage.common.entity.WarehouseStructure;

@Api
@RestController
@RequestMapping
public class WarehouseStructureController extends AbstractBaseController {

	@Autowired
	IWarehouseStructureService iWarehouseStructureService;
	@Autowired
	IWarehouseService warehouseService;
	@Autowired
	IFormInstanceService iFormInstanceService;

	/**
	 * Create and update share one path and are told apart only by HTTP method, POST here and PUT
	 * below.
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "创建库房层级结构")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure", method = RequestMethod.POST)
	public WarehouseStructure saveWarehouseStructure(HttpServletRequest header, @RequestBody WarehouseStructure warehouseStructure) {
		return null;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "删除库房层级结构")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/{id}", method = RequestMethod.DELETE)
	public boolean deleteById(HttpServletRequest header,@PathVariable Long id) throws Exception {
		return false;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = " 修改库房层级结构")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure", method = RequestMethod.PUT)
	public WarehouseStructure updateByIdWarehouseStructure(HttpServletRequest header, @RequestBody WarehouseStructure warehouseStructure) {
		return null;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据 ID 查询库房层级结构")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/{id}", method = RequestMethod.GET)
	public WarehouseStructure selectById(HttpServletRequest header,@PathVariable Long id) {
		return null;
	}


	/**
	 * current and size arrive as unannotated query strings, and the WarehouseStructure filter is
	 * bound from the remaining query parameters by field name.
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查询库房层级结构(分页)")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/list-page", method = RequestMethod.GET)
	public IPage<WarehouseStructure> listPage(String current,
			String size,
			WarehouseStructure warehouseStructure) {
		return null;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查询所有库房")
	@GetMapping(value = {"/warehouse-structure-module/warehouse-structure/alls"})
	public List<WarehouseStructure> listAll() {
		return null;
	}



	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据机构id和父id查询所有层级")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/gettreebyid/{unitId}", method = RequestMethod.GET)
	public List<WarehouseStructure> tree(@PathVariable Long unitId) {
		return null;
	}

	/**
	 * This path differs from getTree only in letter case, so the two are separate endpoints and
	 * renaming either changes which handler a client reaches. category and code have no
	 * annotation, so they are optional query parameters and are null when omitted.
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据机构id和父id和区族和code查询所有层级")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/gettree/{unitId}", method = RequestMethod.GET)
	public List<WarehouseStructure> gettree(@PathVariable Long unitId, String category, String code) {
		return null;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据机构id和父id和区族和code查询所有层级")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/getTree/{unitId}", method = RequestMethod.GET)
	public List<WarehouseStructure> gettreeNew(@PathVariable Long unitId, String category) {
		return null;
	}


	/**
	 * Removal is mapped to PUT rather than DELETE, with the ids in the JSON body, so clients must
	 * send PUT here.
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "删除库房层级结构下的人员和设备")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/person-equip-warehouse", method = RequestMethod.PUT)
	public boolean delete(HttpServletRequest header, @RequestBody List<Long> ids) throws Exception {
		return false;
	}

	/**
	 * id is a required query parameter, and a request without it is rejected before this method
	 * runs.
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查询value下面的所有区域树")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/getValueByColumn", method = RequestMethod.GET)
	public List<UnitAreaTreeVo> getValueByColumn(@RequestParam Long id) {
		return null;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据单位编码返回库房")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/getWarehouseStructureByCode", method = RequestMethod.GET)
	public Long getWarehouseStructureByCode(@RequestParam String code) {
		return null;
	}

}
