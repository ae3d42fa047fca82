/*
 * Serves REST endpoints for LochusEquipment under /lochusEquipment to create, delete, update,
 * fetch by id and list, each at the AGENCY API level. Most handlers pass straight to the injected
 * ILochusEquipmentService and return its result as JSON. The list handler builds its own query: it
 * turns the request-bound probe entity into equality conditions, then asks the service for one
 * page of matches.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.ILochusEquipmentService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.LochusEquipment;
import org.springframework.http.MediaType;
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
 *
 *快消
 */
@RestController
@Api
@RequestMapping(value = "/lochusEquipment", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class LochusEquipmentController {


    @Autowired
    ILochusEquipmentService iLochusEquipmentService;

    /**
     * @Description : 新增
     */
    @RequestMapping(method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "快消设备新增", notes = "快消设备新增")
    public boolean saveLochusEquipment(HttpServletRequest request, @RequestBody LochusEquipment entity) {
        return iLochusEquipmentService.save(entity);
    }

    /**
     * @Description : 删除
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "DELETE", value = "根据ID删除快消设备", notes = "根据ID删除快消设备")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        // The boolean from removeById is the whole response, whether or not a row had this id.
        return iLochusEquipmentService.removeById(id);
    }

    /**
     * @Description : 通过id更新
     */
    @RequestMapping(method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "PUT", value = "根据ID更新快消设备", notes = "根据ID更新快消设备")
    public boolean updateByIdLochusEquipment(HttpServletRequest request, @RequestBody LochusEquipment entity) {
        // This mapping has no path id, so the id inside the body picks the row to update.
        return iLochusEquipmentService.updateById(entity);
    }

    /**
     * @Description : 通过id查询
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "根据ID查询快消设备", notes = "根据ID查询快消设备")
    public LochusEquipment selectById(HttpServletRequest request, @PathVariable Long id) {
        // When no row has this id the service gives null, and that becomes the response body.
        return iLochusEquipmentService.getById(id);
    }

    /***
     * 分页查询
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "快消设备分页查询", notes = "快消设备分页查询")
    public IPage<LochusEquipment> listPage(String current, String size, LochusEquipment entity) {
        Page<LochusEquipment> page;
        QueryWrapper<LochusEquipment> queryWrapper = new QueryWrapper<LochusEquipment>();
        // The fields come from the entity's runtime class, and getDeclaredFields lists only fields
        // declared there, not inherited ones.
        Class<? extends LochusEquipment> entityClass = entity.getClass();
        // every non-null field of the probe entity becomes an equality condition on its column
        Arrays.stream(entityClass.getDeclaredFields()).forEach(field -> {
            // Without this skip, serialVersionUID would become a condition on a column named
            // serial_version_u_i_d.
            if ("serialVersionUID".equals(field.getName())) {
                return;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(entity);
                // A field left null by request binding adds no filter; a primitive field can never
                // be null, so it always filters.
                if (value != null) {
                    // The camelCase field name becomes a snake_case column, so typeCode becomes
                    // type_code; the conditions are joined with AND.
                    queryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
                }
            } catch (IllegalAccessException e) {
                // The checked exception is wrapped so that it can leave the lambda, and it fails
                // the request.
                throw new IllegalStateException(e);
            }
        });
        IPage<LochusEquipment> result;
        // without paging parameters everything is returned on one page
        if (StringUtils.isBlank(current) || StringUtils.isBlank(size)) {
            // If either parameter is blank, a size of Long.MAX_VALUE lets one page hold every
            // matching row.
            page = new Page<LochusEquipment>(0, Long.MAX_VALUE);
        } else {
            // Text such as "2a" makes Integer.valueOf throw NumberFormatException and fails the
            // request; current is the page number and size is the number of rows per page.
            page = new Page<LochusEquipment>(Integer.valueOf(current), Integer.valueOf(size));
        }
        result = iLochusEquipmentService.page(page, queryWrapper);
        return result;
    }

}
