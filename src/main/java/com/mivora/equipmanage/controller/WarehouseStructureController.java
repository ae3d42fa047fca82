/*
 * Exposes REST endpoints under /warehouse-structure-module/warehouse-structure for creating,
 * changing, removing and querying warehouse structure nodes, each marked with the AGENCY API
 * level. Most endpoints hand their arguments straight to IWarehouseStructureService and return its
 * result unchanged. getValueByColumn is the one that builds something itself: it loads a node,
 * loads every structure row of the same warehouse ordered by code, and turns them into a nested
 * UnitAreaTreeVo through the recursive toAreaTree. getWarehouseStructureByCode instead queries
 * IWarehouseService and returns a warehouse id, not a structure node.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IFormInstanceService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.apache.commons.lang3.StringUtils;
import java.util.ArrayList;
import com.mivora.equipmanage.common.entity.Warehouse;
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

	/**
	 * Service behind almost every endpoint here; its results are returned to the caller as they
	 * are.
	 */
	@Autowired
	IWarehouseStructureService iWarehouseStructureService;
	/**
	 * Used only by getWarehouseStructureByCode, to look up warehouses by organization code.
	 */
	@Autowired
	IWarehouseService warehouseService;
	@Autowired
	IFormInstanceService iFormInstanceService;

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "创建库房层级结构")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure", method = RequestMethod.POST)
	public WarehouseStructure saveWarehouseStructure(HttpServletRequest header, @RequestBody WarehouseStructure warehouseStructure) {
		return iWarehouseStructureService.saveOne(warehouseStructure);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "删除库房层级结构")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/{id}", method = RequestMethod.DELETE)
	public boolean deleteById(HttpServletRequest header,@PathVariable Long id) throws Exception {
		return iWarehouseStructureService.removeOneById(id);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = " 修改库房层级结构")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure", method = RequestMethod.PUT)
	public WarehouseStructure updateByIdWarehouseStructure(HttpServletRequest header, @RequestBody WarehouseStructure warehouseStructure) {
		return iWarehouseStructureService.updateOneById(warehouseStructure);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据 ID 查询库房层级结构")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/{id}", method = RequestMethod.GET)
	public WarehouseStructure selectById(HttpServletRequest header,@PathVariable Long id) {
		return iWarehouseStructureService.getById(id);
	}


	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查询库房层级结构(分页)")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/list-page", method = RequestMethod.GET)
	public IPage<WarehouseStructure> listPage(String current,
			String size,
			WarehouseStructure warehouseStructure) {
		QueryWrapper<WarehouseStructure> queryWrapper = new QueryWrapper<>(warehouseStructure);
		Page<WarehouseStructure> pageBean;
		// With either paging value missing or blank, a single page of Long.MAX_VALUE rows is
		// requested, so every matching row comes back at once; with current=2 and size=10, the
		// second block of 10 rows is returned.
		if (StringUtils.isBlank(current) || StringUtils.isBlank(size)) {
			pageBean = new Page<>(0, Long.MAX_VALUE);
		} else {
			pageBean = new Page<>(Integer.parseInt(current), Integer.parseInt(size));
		}
		return iWarehouseStructureService.page(pageBean, queryWrapper);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查询所有库房")
	@GetMapping(value = {"/warehouse-structure-module/warehouse-structure/alls"})
	public List<WarehouseStructure> listAll() {
		return iWarehouseStructureService.list();
	}



	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据机构id和父id查询所有层级")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/gettreebyid/{unitId}", method = RequestMethod.GET)
	public List<WarehouseStructure> tree(@PathVariable Long unitId) {
		return iWarehouseStructureService.tree(unitId);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据机构id和父id和区族和code查询所有层级")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/gettree/{unitId}", method = RequestMethod.GET)
	public List<WarehouseStructure> gettree(@PathVariable Long unitId, String category, String code) {
		return iWarehouseStructureService.gettree(unitId, category, code);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据机构id和父id和区族和code查询所有层级")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/getTree/{unitId}", method = RequestMethod.GET)
	public List<WarehouseStructure> gettreeNew(@PathVariable Long unitId, String category) {
		return iWarehouseStructureService.gettreeToPrent(unitId, category);
	}


	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "删除库房层级结构下的人员和设备")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/person-equip-warehouse", method = RequestMethod.PUT)
	public boolean delete(HttpServletRequest header, @RequestBody List<Long> ids) throws Exception {
		return iWarehouseStructureService.removeBatchById(ids);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查询value下面的所有区域树")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/getValueByColumn", method = RequestMethod.GET)
	public List<UnitAreaTreeVo> getValueByColumn(@RequestParam Long id) {
		WarehouseStructure root = iWarehouseStructureService.getById(id);
		List<UnitAreaTreeVo> result = new ArrayList<>();
		// An unknown id yields an empty list rather than null; a found id always yields a list
		// holding exactly one tree.
		if (root == null) {
			return result;
		}
		// the node and every level below it, as an area tree
		List<WarehouseStructure> all = iWarehouseStructureService.list(new QueryWrapper<WarehouseStructure>()
				.eq("warehouse_id", root.getWarehouseId()).orderByAsc("code"));
		// Children are limited to rows sharing the root's warehouse_id, so a node whose parent
		// sits in another warehouse is never attached.
		result.add(toAreaTree(root, all));
		return result;
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据单位编码返回库房")
	@RequestMapping(value = "/warehouse-structure-module/warehouse-structure/getWarehouseStructureByCode", method = RequestMethod.GET)
	public Long getWarehouseStructureByCode(@RequestParam String code) {
		// Several warehouses may share one org_code; ordering by create_date and appending "limit
		// 1" picks the earliest one and keeps getOne to a single row.
		Warehouse warehouse = warehouseService.getOne(new QueryWrapper<Warehouse>()
				.eq("org_code", code).orderByAsc("create_date").last("limit 1"));
		// Null is returned when no warehouse has that org_code.
		return warehouse == null ? null : warehouse.getId();
	}

	/**
	 * Copies the node's fields into a view object and, for each row in all whose parentId equals
	 * this node's id, recurses to build that child's subtree. Because all is sorted by code,
	 * siblings keep that order. For example, with root 10 and rows 11 (parent 10), 12 (parent 11)
	 * and 13 (parent 10), root gets children 11 and 13, and 11 gets child 12. Each call scans the
	 * whole list, so the cost grows with the node count times the row count.
	 */
	private UnitAreaTreeVo toAreaTree(WarehouseStructure node, List<WarehouseStructure> all) {
		UnitAreaTreeVo vo = new UnitAreaTreeVo();
		vo.setId(node.getId());
		vo.setName(node.getName());
		vo.setCode(node.getCode());
		// The view's type comes from the entity's jzlx field.
		vo.setType(node.getJzlx());
		vo.setBizOrgCode(node.getBizOrgCode());
		vo.setBizOrgName(node.getBizOrgName());
		vo.setParentId(node.getParentId());
		List<UnitAreaTreeVo> children = new ArrayList<>();
		for (WarehouseStructure child : all) {
			if (node.getId().equals(child.getParentId())) {
				children.add(toAreaTree(child, all));
			}
		}
		vo.setChildren(children);
		return vo;
	}

}
