/*
 * Serves REST endpoints under /equipmentStandardWarning that save, remove, modify, read and
 * page-list EquipmentStandardWarning records. Every handler delegates straight to the injected
 * warning service and returns its result as the response body, with no validation or
 * transformation in between. Listing builds equality filters from the request-bound entity and
 * pages them, returning everything in one page when paging parameters are absent. The controller
 * keeps no state of its own beyond the injected service.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.EquipmentStandardWarning;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquipmentStandardWarningService;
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
@Api(tags ="点检单接口")
@RequestMapping("/equipmentStandardWarning")
public class EquipmentStandardWarningController {
    /**
     * Injected service that performs all reads and writes for this controller.
     */
    @Autowired
    IEquipmentStandardWarningService iEquipmentStandardWarningService;

    @TycloudOperation(ApiLevel = UserType.USER)
    @ApiOperation(value = "保存告警预警", notes = "保存告警预警")
    @RequestMapping(value = "/saveEquipmentStandardWarning", method = RequestMethod.POST)
    public boolean saveEquipmentStandardWarning(HttpServletRequest request,
                                                @RequestBody EquipmentStandardWarning equipmentStandardWarning) {
        // The boolean reports whether the service inserted the record; the request body is stored
        // as sent.
        return iEquipmentStandardWarningService.save(equipmentStandardWarning);
    }
    @TycloudOperation(ApiLevel = UserType.USER)
    @ApiOperation(value = "删除告警预警", notes = "删除告警预警")
    @RequestMapping(value = "/deleteById/{id}", method = RequestMethod.DELETE)
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        // A path segment that cannot be converted to Long is rejected before this handler is
        // reached.
        return iEquipmentStandardWarningService.removeById(id);
    }
    @TycloudOperation(ApiLevel = UserType.USER)
    @ApiOperation(value = "修改告警预警", notes = "修改告警预警")
    @RequestMapping(value = "/updateByIdEquipmentStandardWarning", method = RequestMethod.PUT)
    public boolean updateByIdEquipmentStandardWarning(HttpServletRequest request,
                                                      @RequestBody EquipmentStandardWarning equipmentStandardWarning) {
        // The record to change is located by the id carried in the request body, so that id must
        // be present.
        return iEquipmentStandardWarningService.updateById(equipmentStandardWarning);
    }
    @TycloudOperation(ApiLevel = UserType.USER)
    @ApiOperation(value = "查询告警预警", notes = "查询告警预警")
    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.GET)
    public EquipmentStandardWarning selectById(HttpServletRequest request, @PathVariable Long id) {
        // If no record has the given id, the response body is empty instead of an error.
        return iEquipmentStandardWarningService.getById(id);
    }
    @TycloudOperation(ApiLevel = UserType.USER)
    @ApiOperation(value = "分页查询告警预警", notes = "分页查询告警预警")
    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    public IPage<EquipmentStandardWarning> listPage(String current, String size,
                                                    EquipmentStandardWarning equipmentStandardWarning) {
        Page<EquipmentStandardWarning> pageBean;
        // Every non-null field bound from the query string becomes an equality condition; a
        // request with no fields set matches all records.
        QueryWrapper<EquipmentStandardWarning> queryWrapper = new QueryWrapper<>(equipmentStandardWarning);
        // without paging parameters all records are returned in a single page
        if (StringUtils.isBlank(current) || StringUtils.isBlank(size)) {
            // Chosen whenever either parameter is blank, so a lone size=20 without current still
            // yields every matching record.
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // For example, current=1 and size=20 returns the first twenty records; text such as
            // "abc" throws NumberFormatException from parseInt.
            pageBean = new Page<>(Integer.parseInt(current), Integer.parseInt(size));
        }
        // Both branches share the same filter wrapper, so only the page bounds differ between
        // them.
        return iEquipmentStandardWarningService.page(pageBean, queryWrapper);
    }
}
