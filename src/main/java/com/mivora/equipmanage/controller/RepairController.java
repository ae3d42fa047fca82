/*
 * Exposes REST endpoints for repair records. Create, delete, update and fetch by id hand the
 * request straight to IRepairService's generic CRUD methods. listPage turns the non-null fields of
 * a Repair bound from the query string into equality conditions and pages the matching rows. exec
 * and complete pass a list of repair details and a repair id to the service and return the
 * resulting BaseBill. The injected service is the only state the controller holds.
 */
package com.mivora.equipmanage.controller;

import java.lang.reflect.Modifier;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.BaseBill;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IRepairService;
import java.util.List;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.Repair;
import com.mivora.equipmanage.common.entity.RepairDetail;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(tags = "维修")
@RequestMapping(value = "/repair", produces = MediaType.APPLICATION_JSON_VALUE)
public class RepairController extends AbstractBaseController {
    @Autowired
    IRepairService iRepairService;

    @RequestMapping(value = "/repair", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "新增维修", response = Repair.class)
    public boolean saveRepair( HttpServletRequest request, @RequestBody Repair arg) {
        // The service's boolean result is returned as the response body, and no checks are made on
        // arg here.
        return iRepairService.save(arg);
    }

    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "DELETE", value = "刪除维修", response = Repair.class)
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        // The id comes from the path and must parse as a Long for the request to reach this
        // method.
        return iRepairService.removeById(id);
    }

    @RequestMapping(value = "/repair", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "PUT", value = "修改维修", response = Repair.class)
    public boolean updateByIdRepair(HttpServletRequest request, @RequestBody Repair arg) {
        // The update is keyed on the id carried inside the request body.
        return iRepairService.updateById(arg);
    }

    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "根据主键id查询", response = Repair.class)
    public Repair selectById(HttpServletRequest request, @PathVariable Long id) {
        // Returns whatever the service finds for the id, so an unknown id yields an empty body
        // rather than an error raised here.
        return iRepairService.getById(id);
    }

    @RequestMapping(value = "/repair", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "查询维修分页", response = Repair.class)
    public IPage<Repair> listPage(String pageNumber, String pageSize, Repair arg) {
        Page<Repair> objectPage;
        QueryWrapper<Repair> queryWrapper = new QueryWrapper<>();
        Class<Repair> repairClass = Repair.class;

        // 非空字段作为等值查询条件，字段名由驼峰转为下划线列名
        Arrays.stream(repairClass.getDeclaredFields()).forEach(field -> {
            // Static fields such as constants belong to the class, not the record, so they must
            // not become filter columns.
            if (Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                // Entity fields are usually private, so access is opened before the value is read.
                field.setAccessible(true);
                Object value = field.get(arg);
                if (value != null) {
                    // Each uppercase letter gets an underscore in front and the result is
                    // lowercased, so a field named billCode filters on bill_code; primitive fields
                    // are boxed and never null, so they always add a condition.
                    queryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
                }
            } catch (IllegalAccessException e) {
                // 无法读取的字段不作为查询条件
            }
        });

        IPage<Repair> page;
        // If either paging value is missing or blank, one page of size Long.MAX_VALUE is
        // requested, so all matching rows come back together.
        if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
            objectPage = new Page<>(1, Long.MAX_VALUE);
        } else {
            // Non-numeric input such as "abc" makes Integer.parseInt throw NumberFormatException,
            // which fails the request.
            objectPage = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        page = iRepairService.page(objectPage, queryWrapper);
        return page;
    }


    @RequestMapping(value = "/exec/{repairId}", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "执行")
    public BaseBill exec(@RequestBody List<RepairDetail> details, @PathVariable String repairId)
        throws Exception {
        // Any checked exception from the service propagates out of this method unhandled.
        return iRepairService.exec(details, repairId);
    }

    /**
     * 完成，结束维修
     */
    @RequestMapping(value = "/complete/{repairId}", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "完成")
    public BaseBill complete(@RequestBody List<RepairDetail> details, @PathVariable String repairId) {
        // The details in the body and the repair id from the path go to the service, which builds
        // the returned bill.
        return iRepairService.complete(details, repairId);

    }

}
