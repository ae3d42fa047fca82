/*
 * Serves REST endpoints for maintenance-result records (维保结果), passing each request straight to
 * the injected IMaintainResultService and returning its boolean or entity as JSON. The list
 * endpoint builds its query by reflection. Spring binds request parameters into a MaintainResult
 * used as a filter, each set field becomes an equality condition, and the current and size strings
 * choose between one bounded page and an unbounded one.
 */
package com.mivora.equipmanage.controller;

import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IMaintainResultService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.MaintainResult;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.annotation.TableField;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 维保结果表 前端控制器
 * </p>
 *
 */
@RestController
@Api
@RequestMapping(produces = MediaType.APPLICATION_JSON_VALUE)
public class MaintainResultController {
    /**
     * This is the only state the controller holds, and every endpoint delegates to it.
     */
    @Autowired
    IMaintainResultService iMaintainResultService;

    /**
     * 新增维保结果
     * @param request
     * @param maintainResult
     * @return
     */
    @RequestMapping(value = "/maintainResult", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, functionModule = "维保结果")
    @ApiOperation(value = "", notes = "新增维保结果")
    public boolean saveMaintainResult(HttpServletRequest request, @RequestBody MaintainResult maintainResult){
        return iMaintainResultService.save(maintainResult);
    }

    /**
     * 删除维保结果
     * @param request
     * @param id
     * @return
     */
    @RequestMapping(value = "/maintainResult/{id}", method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.AGENCY, functionModule = "维保结果")
    @ApiOperation(value = "", notes = "删除维保结果")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){
        return iMaintainResultService.removeById(id);
    }

    /**
     * 更新维保结果
     * @param request
     * @param maintainResult
     * @return
     */
    @RequestMapping(value = "/maintainResult", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY, functionModule = "维保结果")
    @ApiOperation(value = "", notes = "更新维保结果")
    public boolean updateByIdMaintainResult(HttpServletRequest request, @RequestBody MaintainResult maintainResult){
        // updateById finds the row by the id field carried in the JSON body, since this route has
        // no path variable.
        return iMaintainResultService.updateById(maintainResult);
    }

    /**
     * 根据id获取维保结果
     * @param request
     * @param id
     * @return
     */
    @RequestMapping(value = "/maintainResult/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY, functionModule = "维保结果")
    @ApiOperation(value = "", notes = "根据id获取维保结果")
    public MaintainResult selectById(HttpServletRequest request, @PathVariable Long id){
        // MyBatis-Plus getById yields null when no row has this id, and that null is returned as
        // is.
        return iMaintainResultService.getById(id);
    }

    /**
     * 维保结果列表查询
     * @param current
     * @param size
     * @param maintainResult
     * @return
     */
    @RequestMapping(value = "/maintainResult/list", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY, functionModule = "维保结果")
    @ApiOperation(value = "", notes = "维保结果列表查询")
    public IPage<MaintainResult> listPage(String current, String size, MaintainResult maintainResult){
        Page<MaintainResult> activePage;
        QueryWrapper<MaintainResult> wrapper = new QueryWrapper<>();
        // getDeclaredFields on the runtime class lists only fields declared in that class itself,
        // so fields inherited from a superclass add no condition.
        Class<? extends MaintainResult> resultClass = maintainResult.getClass();
        // every non-null field of the filter object becomes an equality condition
        Arrays.stream(resultClass.getDeclaredFields()).forEach(field -> {
            // Static fields (serialVersionUID) are class constants, not columns.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(maintainResult);
                if (value != null) {
                    String fieldName = field.getName();
                    if (field.isAnnotationPresent(TableField.class)) {
                        // The annotation's value replaces the Java field name as the column name.
                        // Without it the field name is used, so a set field named status yields
                        // the condition status = value.
                        fieldName = field.getAnnotation(TableField.class).value();
                    }
                    // An empty annotation value, which is the @TableField default, leaves no
                    // column name, so that field is skipped even when it holds a value.
                    if (!StringUtils.isEmpty(fieldName)) {
                        wrapper.eq(fieldName, value);
                    }
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is printed and skipped, and the remaining fields
                // still add their conditions.
                e.printStackTrace();
            }
        });
        IPage<MaintainResult> page;
        // Paging applies only when both strings have text. For example, current=2&size=10 asks for
        // page 2 of 10 rows, while leaving either one out asks for a single page of size
        // Long.MAX_VALUE so all matching rows come back together.
        if (StringUtils.isBlank(current) || StringUtils.isBlank(size)) {
            activePage = new Page<>(0, Long.MAX_VALUE);
        } else {
            // A non-numeric current or size makes Integer.parseInt throw NumberFormatException,
            // which nothing here catches.
            activePage = new Page<>(Integer.parseInt(current), Integer.parseInt(size));
        }
        // The returned IPage carries both the matching records and the paging numbers for the
        // chosen page.
        page = iMaintainResultService.page(activePage, wrapper);
        return page;
    }
}
