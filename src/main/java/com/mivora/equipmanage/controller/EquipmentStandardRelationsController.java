/*
 * Exposes REST endpoints under /equipmentStandardRelations that create, delete, update, fetch and
 * page-list EquipmentStandardRelations records. Each handler passes its request body or path id
 * straight to the injected service and returns the service's result unchanged, so write calls
 * answer with the boolean from the MyBatis-Plus service method. The list endpoint turns whichever
 * entity fields the request binds into filter conditions, then pages the result. The controller
 * keeps no state of its own beyond the injected service.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.EquipmentStandardRelations;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquipmentStandardRelationsService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 前端控制器
 * </p>
 */
@RestController
@Api(tags ="设备绑定表接口")
@RequestMapping("/equipmentStandardRelations")
public class EquipmentStandardRelationsController {
    /**
     * Service bean behind every handler below; the controller adds no logic around its calls.
     */
    @Autowired
    IEquipmentStandardRelationsService iEquipmentStandardRelationsService;
    @TycloudOperation(ApiLevel = UserType.USER)
    @ApiOperation(value = "保存设备绑定", notes = "保存设备绑定")
    @RequestMapping(value = "/saveEquipmentStandardRelations", method = RequestMethod.POST)
    public boolean saveEquipmentStandardRelations(HttpServletRequest request,
                                                  @RequestBody EquipmentStandardRelations equipmentStandardRelations) {
        // Returns true when the service reports the row as inserted; the body is passed on as
        // received, with no checks here.
        return iEquipmentStandardRelationsService.save(equipmentStandardRelations);
    }
    @TycloudOperation(ApiLevel = UserType.USER)
    @ApiOperation(value = "删除设备绑定", notes = "删除设备绑定")
    @RequestMapping(value = "/deleteById/{id}", method = RequestMethod.DELETE)
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        // The id is taken from the URL path, so a segment that is not a number fails conversion to
        // Long before this method runs.
        return iEquipmentStandardRelationsService.removeById(id);
    }
    @TycloudOperation(ApiLevel = UserType.USER)
    @ApiOperation(value = "修改设备绑定", notes = "修改设备绑定")
    @RequestMapping(value = "/updateByIdEquipmentStandardRelations", method = RequestMethod.PUT)
    public boolean updateByIdEquipmentStandardRelations(HttpServletRequest request,
                                                        @RequestBody EquipmentStandardRelations equipmentStandardRelations) {
        // The row is matched by the id inside the body, so a body without an id has nothing to
        // match.
        return iEquipmentStandardRelationsService.updateById(equipmentStandardRelations);
    }
    @TycloudOperation(ApiLevel = UserType.USER)
    @ApiOperation(value = "查询设备绑定", notes = "查询设备绑定")
    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.GET)
    public EquipmentStandardRelations selectById(HttpServletRequest request, @PathVariable Long id) {
        // A missing row comes back as an empty result rather than an error.
        return iEquipmentStandardRelationsService.getById(id);
    }
    @TycloudOperation(ApiLevel = UserType.USER)
    @ApiOperation(value = "分页查询设备绑定", notes = "分页查询设备绑定")
    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    public IPage<EquipmentStandardRelations> listPage(String current, String size,
                                                      EquipmentStandardRelations equipmentStandardRelations) {
        Page<EquipmentStandardRelations> pageBean;
        // The entity is bound from query parameters, and its non-null fields become equality
        // conditions, so a request setting only one field filters on that field alone.
        QueryWrapper<EquipmentStandardRelations> queryWrapper = new QueryWrapper<>(equipmentStandardRelations);
        // without paging parameters all records are returned in a single page
        if (StringUtils.isBlank(current) || StringUtils.isBlank(size)) {
            // This branch is also taken when only one of the two parameters is sent; for example,
            // current=3 with no size still returns every matching row.
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // For example, current=2 and size=10 asks for the second page of ten rows; a
            // non-numeric value makes parseInt throw NumberFormatException.
            pageBean = new Page<>(Integer.parseInt(current), Integer.parseInt(size));
        }
        // The same filter wrapper is applied whichever page bean was chosen, so field filters hold
        // with or without paging.
        return iEquipmentStandardRelationsService.page(pageBean, queryWrapper);
    }


}
