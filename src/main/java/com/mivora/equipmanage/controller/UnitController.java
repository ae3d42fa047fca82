/*
 * Serves HTTP endpoints under /unit that create, read, update, delete and query Unit records
 * through IUnitService. Some results are wrapped by CommonResponseUtil and others are returned
 * raw. Deletion consults all three injected services in turn, so a unit still referenced as a
 * parent, by equipment or by an equipment index is kept. The two query endpoints turn the non-null
 * fields of a request-bound Unit into equality conditions: one uses reflection with optional
 * paging, the other uses MyBatis-Plus entity conditions. getChildren is a standalone recursive
 * helper over a symbol-keyed map and no endpoint here calls it.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import java.util.ArrayList;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IUnitService;
import java.util.List;
import java.util.Map;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import com.mivora.equipmanage.common.entity.Unit;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 前端控制器
 * </p>
 */
@Api(tags ="")
@RestController
@RequestMapping(value = "/unit", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class UnitController{

    /**
     * Handles all Unit persistence and supplies the child-unit count that blocks deletion.
     */
    @Autowired
    IUnitService iUnitService;

    /**
     * Used only by deleteById, to count equipment rows whose unitId is among the ids being
     * deleted.
     */
    @Autowired
    IEquipmentService iEquipmentService;

    /**
     * Used only by deleteById; indexes refer to units by name rather than id, so this service is
     * queried with unit names.
     */
    @Autowired
    IEquipmentIndexService equipmentIndexService;

    /**
     * 递归拼接单位层级，直到叶子节点
     */
    void getChildren(List<Unit> result, Map<String, List<Unit>> unitSymbolMap) {
        // Expands from the last unit of the current chain, so result must be non-empty and that
        // unit's symbol must be a key, or get returns null and forEach throws
        // NullPointerException; each child gets its own copy of the chain so sibling branches
        // never share appended items.
        unitSymbolMap.get(result.get(result.size() - 1).getSymbol()).forEach(item -> {
            List<Unit> lteam = new ArrayList<>(result);
            lteam.add(item);
            // A child whose symbol is not a key has no children, so its chain is complete;
            // otherwise the call recurses with the extended chain.
            if (!unitSymbolMap.containsKey(item.getSymbol())) {
                String title = "";
                for (int i = 0; i < lteam.size(); i++) {
                    title += lteam.get(i).getName() + "-";
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", item.getSymbol());
                // Drops the trailing dash: for the chain A, B, C the loop builds "A-B-C-", the
                // title becomes "A-B-C", and the id is the leaf's symbol.
                map.put("title", title.substring(0, title.length() - 1));
                System.out.println(map);
            } else {
                getChildren(lteam, unitSymbolMap);
            }
        });
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "GET", value = "获取机构分类", notes = "获取机构分类")
    @RequestMapping(value = "/edit", method = RequestMethod.GET)
    public ResponseModel getUnitClassification(){
        List<Map<String, Object>> list = iUnitService.getUnitClassification();
        return CommonResponseUtil.success(list);
    }

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "POST", value = "添加", notes = "添加")
    public ResponseModel saveUnit(HttpServletRequest request, @RequestBody Unit unit){
        return CommonResponseUtil.success(iUnitService.save(unit));
    }

    @RequestMapping(value = "/delete", method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "DELETE", value = "删除", notes = "删除")
    public ResponseModel deleteById(@ApiParam(value = "单位id", required = true) @RequestParam String... ids){
        // The checks below run in order and the first one that finds a reference returns its
        // message, so nothing is removed unless all three pass.
        List<String> idList = new ArrayList<String>(Arrays.asList(ids));
        // 存在下级单位时不允许删除
        QueryWrapper<Unit> unitQueryWrapper = new QueryWrapper<Unit>();
        // Any unit whose parentId is one of the ids counts, so deleting [5, 6] fails when unit 6
        // has parentId 5, even though both are in the list.
        unitQueryWrapper.lambda().in(Unit::getParentId, idList);
        if (iUnitService.count(unitQueryWrapper) > 0) {
            return CommonResponseUtil.failure("存在下级单位，不能删除");
        }
        // 单位已被装备使用时不允许删除
        QueryWrapper<Equipment> equipmentQueryWrapper = new QueryWrapper<Equipment>();
        equipmentQueryWrapper.lambda().in(Equipment::getUnitId, idList);
        if (iEquipmentService.count(equipmentQueryWrapper) > 0) {
            return CommonResponseUtil.failure("单位已被装备使用，不能删除");
        }
        // 单位已被性能指标使用时不允许删除
        List<Unit> units = iUnitService.listByIds(idList);
        List<String> unitNames = units.stream().map(Unit::getName).collect(Collectors.toList());
        if (!unitNames.isEmpty()) {
            QueryWrapper<EquipmentIndex> indexQueryWrapper = new QueryWrapper<EquipmentIndex>();
            indexQueryWrapper.lambda().in(EquipmentIndex::getUnit, unitNames);
            if (equipmentIndexService.count(indexQueryWrapper) > 0) {
                return CommonResponseUtil.failure("单位已被性能指标使用，不能删除");
            }
        }
        // Reached only when every reference check passes; the response carries the service's
        // removal result.
        return CommonResponseUtil.success(iUnitService.removeByIds(idList));
    }

    @RequestMapping(value = "/update", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "PUT", value = "修改", notes = "修改")
    public boolean updateByIdUnit(HttpServletRequest request, @RequestBody Unit unit){
        // Returns the service's raw boolean rather than a ResponseModel, unlike save and delete.
        return iUnitService.updateById(unit);
    }

    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "GET", value = "查询单个", notes = "查询单个")
    public Unit selectById(HttpServletRequest request, @PathVariable Long id){
        return iUnitService.getById(id);
    }

    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "GET", value = "分页", notes = "分页")
    public IPage<Unit> listPage(String current, String size, Unit unit){
        Page<Unit> pageBean;
        QueryWrapper<Unit> unitQueryWrapper = new QueryWrapper<>();
        // Uses the runtime class, so getDeclaredFields sees only fields declared on that class
        // itself, not inherited ones.
        Class<? extends Unit> unitClass = unit.getClass();
        // 非空字段作为等值查询条件
        Arrays.stream(unitClass.getDeclaredFields()).forEach(field -> {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(unit);
                if (value != null) {
                    // Maps camelCase to snake_case, e.g. parentId becomes parent_id, which must
                    // match the table's column name for the condition to work.
                    String column = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                    unitQueryWrapper.eq(column, value);
                }
            } catch (IllegalAccessException e) {
                // 无法读取的字段不参与查询
            }
        });
        IPage<Unit> page;
        // If either paging parameter is missing or blank, a page size of Long.MAX_VALUE returns
        // every matching row; non-numeric values make parseInt throw NumberFormatException.
        if (StringUtils.isBlank(current) || StringUtils.isBlank(size)) {
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            pageBean = new Page<>(Integer.parseInt(current), Integer.parseInt(size));
        }
        page = iUnitService.page(pageBean, unitQueryWrapper);
        return page;
    }

    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "GET", value = "列表", notes = "列表")
    public ResponseModel list(Unit unit){
        // Passing the entity to QueryWrapper makes MyBatis-Plus add its non-null fields as
        // equality conditions, with no paging.
        return CommonResponseUtil.success(iUnitService.list(new QueryWrapper<Unit>(unit)));
    }

}
