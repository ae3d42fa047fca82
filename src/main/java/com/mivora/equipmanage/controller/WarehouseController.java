/*
 * Exposes warehouse create, read, update and delete endpoints under /warehouse, plus two listing
 * queries. Most handlers delegate to the MyBatis-Plus style IWarehouseService and build
 * QueryWrapper conditions where filtering is needed, while the plain list goes through
 * WarehouseMapper directly. Creation runs a duplicate count before saving. The two filtered
 * listings sort newest first by create_date and return every match instead of a bounded page.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IWarehouseService;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import com.mivora.equipmanage.common.entity.Warehouse;
import com.mivora.equipmanage.mapper.WarehouseMapper;

/*
 * 仓库管理控制器
 */
@RestController
@Api
@RequestMapping("/warehouse")
public class WarehouseController extends AbstractBaseController {
    @Autowired
    IWarehouseService iWarehouseService;

    @Autowired
    WarehouseMapper warehouseMapper;

    @Autowired
    private RemoteSecurityService remoteSecurityService;

    @RequestMapping(value = {""},method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "新增部门")
    public Boolean saveWarehouse(HttpServletRequest request, @RequestBody Warehouse warehouse){
        // 名称或编码已存在时不允许新增
        QueryWrapper<Warehouse> queryWrapper = new QueryWrapper<>();
        // The or() joins the two equalities, so a match on either one blocks the insert: a new
        // warehouse with an unused name but an existing uconde still gives a count of 1 and is
        // rejected.
        queryWrapper.eq("name",warehouse.getName()).or().eq("uconde",warehouse.getUconde());
        if(iWarehouseService.count(queryWrapper) > 0){
            throw new RuntimeException("仓库添加失败,该仓库已经存在！");
        }
        // Reached only when the count is zero; the boolean from save is returned as the response
        // body.
        return iWarehouseService.save(warehouse);
    }

    @RequestMapping(value = "/{id}",method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "删除部门")
    public boolean deleteById(HttpServletRequest request,@PathVariable Long id){
        return iWarehouseService.removeById(id);

    }

    @RequestMapping(value = "",method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "更新部门")
    public Warehouse updateByIdWarehouse(HttpServletRequest request, @RequestBody Warehouse warehouse){
        // The boolean from updateById is not read; the response is the request body itself, not a
        // fresh read of the stored row.
        iWarehouseService.updateById(warehouse);
        return warehouse;
    }

    @RequestMapping(value = "",method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "查看自己单位下的仓库(分页查询)")
    public List<Warehouse> getWarehouse(HttpServletRequest request) {
        // No paging or filter parameters reach the mapper, so its selectWarehouseList query alone
        // decides which rows come back.
        List<Warehouse> warehouseList = warehouseMapper.selectWarehouseList();
        return  warehouseList;
    }

    @RequestMapping(value = "/{id}",method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "查看仓库详情")
    public Warehouse selectById(HttpServletRequest request,@PathVariable Long id){
        return iWarehouseService.getById(id);
    }

    @RequestMapping(value = "/page",method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "查询仓库(分页查询+条件查询)")
    public IPage<Warehouse> listPage(String name,String code,Warehouse warehouse){
        // name and code match by substring; the other filled fields of the model by equality
        QueryWrapper<Warehouse> queryWrapper = new QueryWrapper<>();
        // The boolean first argument adds the clause only when the text is not blank, so a name of
        // east becomes name LIKE '%east%', while a blank name adds nothing.
        queryWrapper.like(StringUtils.isNotBlank(name), "name", name);
        queryWrapper.like(StringUtils.isNotBlank(code), "code", code);
        if (warehouse != null) {
            queryWrapper.eq(StringUtils.isNotBlank(warehouse.getOrgCode()), "org_code", warehouse.getOrgCode());
            queryWrapper.eq(StringUtils.isNotBlank(warehouse.getLevel()), "level", warehouse.getLevel());
        }
        queryWrapper.orderByDesc("create_date");
        // A size of Long.MAX_VALUE puts every matching row on the first page, so the result is the
        // whole filtered list in page form.
        return iWarehouseService.page(new Page<>(0, Long.MAX_VALUE), queryWrapper);
    }

    @RequestMapping(value = {"/selectByOrgcode/{orgCode}"},method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "查看自己单位下的仓库-分页")
    public Map<String,Object> selectByOrgcode(HttpServletRequest request, @PathVariable String orgCode){
        // the unit's own warehouses and those of the units below it (org codes share the prefix)
        QueryWrapper<Warehouse> queryWrapper = new QueryWrapper<>();
        // likeRight yields org_code LIKE 'orgCode%', so an orgCode of 0101 matches 0101 and 010102
        // but not 020101.
        queryWrapper.likeRight("org_code", orgCode).orderByDesc("create_date");
        List<Warehouse> warehouses = iWarehouseService.list(queryWrapper);
        Map<String,Object> result = new HashMap<>();
        result.put("records", warehouses);
        // Nothing is paged here, so total is simply the list size, returned beside records in a
        // map.
        result.put("total", warehouses.size());
        return result;
    }

    @RequestMapping(value = {"/delete"},method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "删除仓库")
    public boolean delete(HttpServletRequest request, @RequestBody List<Long> ids) throws Exception {
        // The ids arrive as a JSON array in the POST body, and the boolean from the service's
        // removeBatchById is returned as it is.
        return iWarehouseService.removeBatchById(ids);
    }

}
