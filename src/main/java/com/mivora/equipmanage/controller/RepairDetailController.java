/*
 * Exposes REST endpoints for repair detail records. Create, delete, update and fetch by id
 * delegate directly to IRepairDetailService's generic CRUD methods. listPage builds equality
 * conditions from the non-null fields of a RepairDetail bound from the query string and returns
 * one page of matching rows, or all of them when paging values are absent.
 */
package com.mivora.equipmanage.controller;

import java.lang.reflect.Modifier;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IRepairDetailService;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.RepairDetail;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(tags = "维修详情")
@RequestMapping(value = "/repairDetail", produces = MediaType.APPLICATION_JSON_VALUE)
public class RepairDetailController {

    /**
     * The only state here; every endpoint delegates to it.
     */
    @Autowired
    IRepairDetailService iRepairDetailService;

    @RequestMapping(value = "/repairDetail", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "新增维修详情", response = RepairDetail.class)
    public boolean saveRepairDetail( HttpServletRequest request, @RequestBody RepairDetail arg) {
        // The posted entity is saved as sent, and the service's boolean is the response body.
        return iRepairDetailService.save(arg);
    }

    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "DELETE", value = "刪除维修详情", response = RepairDetail.class)
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        // The id must parse as a Long from the path or the request is rejected before this method
        // runs.
        return iRepairDetailService.removeById(id);
    }

    @RequestMapping(value = "/repairDetail", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "PUT", value = "修改维修详情", response = RepairDetail.class)
    public boolean updateByIdRepairDetail(HttpServletRequest request, @RequestBody RepairDetail arg) {
        // Which row is updated is decided by the id inside the request body.
        return iRepairDetailService.updateById(arg);
    }

    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "根据主键id查询", response = RepairDetail.class)
    public RepairDetail selectById(HttpServletRequest request, @PathVariable Long id) {
        // An id with no row yields an empty body, not an error raised here.
        return iRepairDetailService.getById(id);
    }

    @RequestMapping(value = "/repairDetail", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "查询维修详情分页", response = RepairDetail.class)
    public IPage<RepairDetail> listPage(String pageNumber, String pageSize, RepairDetail arg) {
        Page<RepairDetail> objectPage;
        QueryWrapper<RepairDetail> queryWrapper = new QueryWrapper<>();
        Class<RepairDetail> repairDetailClass = RepairDetail.class;

        // 非空字段作为等值查询条件，字段名由驼峰转为下划线列名
        Arrays.stream(repairDetailClass.getDeclaredFields()).forEach(field -> {
            // Skips static members so class-level constants never become query columns.
            if (Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                // Opens private fields so their values can be read by reflection.
                field.setAccessible(true);
                Object value = field.get(arg);
                if (value != null) {
                    // The column name is derived by inserting an underscore before each capital
                    // and lowercasing, e.g. repairId becomes repair_id; boxed primitives are never
                    // null and so always filter.
                    queryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
                }
            } catch (IllegalAccessException e) {
                // 无法读取的字段不作为查询条件
            }
        });

        IPage<RepairDetail> page;
        // A blank or missing pageNumber or pageSize switches to a single page of Long.MAX_VALUE
        // rows, i.e. every match.
        if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
            objectPage = new Page<>(1, Long.MAX_VALUE);
        } else {
            // Both values must be valid int strings, otherwise parseInt throws and the request
            // fails.
            objectPage = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        // The service applies the built conditions and fills the page, including its total count.
        page = iRepairDetailService.page(objectPage, queryWrapper);
        return page;
    }
}
