/*
 * Serves REST endpoints for records of maintenance on hidden dangers not cleared within seven days
 * (7日内未消缺隐患维保). Create, delete, update and lookup by id each make one call on the injected
 * IMaintainWithinSevenDaysService and return its result as JSON. The list endpoint turns the
 * request parameters, bound by Spring into a MaintainWithinSevenDays filter object, into equality
 * conditions. It also reads the optional current and size strings to pick either a sized page or a
 * single unbounded page.
 */
package com.mivora.equipmanage.controller;

import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IMaintainWithinSevenDaysService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.MaintainWithinSevenDays;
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
 * 7日内未消缺隐患维保 前端控制器
 * </p>
 *
 */
@RestController
@Api
@RequestMapping(produces = MediaType.APPLICATION_JSON_VALUE)
public class MaintainWithinSevenDaysController {
    /**
     * This is the controller's only field, and it is shared by all five endpoints.
     */
    @Autowired
    IMaintainWithinSevenDaysService iMaintainWithinSevenDaysService;

    /**
     * 新增7日内未消缺隐患维保结果
     * @param request
     * @param maintainWithinSevenDays
     * @return
     */
    @RequestMapping(value = "/maintainWithinSevenDays", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, functionModule = "7日内未消缺隐患维保结果")
    @ApiOperation(value = "", notes = "新增7日内未消缺隐患维保结果")
    public boolean saveMaintainWithinSevenDays(HttpServletRequest request, @RequestBody MaintainWithinSevenDays maintainWithinSevenDays){
        // The body is saved as received, and the service's boolean is the whole response.
        return iMaintainWithinSevenDaysService.save(maintainWithinSevenDays);
    }

    /**
     * 删除7日内未消缺隐患维保结果
     * @param request
     * @param id
     * @return
     */
    @RequestMapping(value = "/maintainWithinSevenDays/{id}", method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.AGENCY, functionModule = "7日内未消缺隐患维保结果")
    @ApiOperation(value = "", notes = "删除7日内未消缺隐患维保结果")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){
        return iMaintainWithinSevenDaysService.removeById(id);
    }

    /**
     * 更新7日内未消缺隐患维保结果
     * @param request
     * @param maintainWithinSevenDays
     * @return
     */
    @RequestMapping(value = "/maintainWithinSevenDays", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY, functionModule = "7日内未消缺隐患维保结果")
    @ApiOperation(value = "", notes = "更新7日内未消缺隐患维保结果")
    public boolean updateByIdMaintainWithinSevenDays(HttpServletRequest request, @RequestBody MaintainWithinSevenDays maintainWithinSevenDays){
        // The row to update is identified by the id inside the JSON body, not by the URL.
        return iMaintainWithinSevenDaysService.updateById(maintainWithinSevenDays);
    }

    /**
     * 根据id获取7日内未消缺隐患维保结果
     * @param request
     * @param id
     * @return
     */
    @RequestMapping(value = "/maintainWithinSevenDays/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY, functionModule = "7日内未消缺隐患维保结果")
    @ApiOperation(value = "", notes = "根据id获取7日内未消缺隐患维保结果")
    public MaintainWithinSevenDays selectById(HttpServletRequest request, @PathVariable Long id){
        // When no row matches, MyBatis-Plus getById gives null, which this method passes through.
        return iMaintainWithinSevenDaysService.getById(id);
    }

    /**
     * 7日内未消缺隐患维保结果列表查询
     * @param current
     * @param size
     * @param maintainWithinSevenDays
     * @return
     */
    @RequestMapping(value = "/maintainWithinSevenDays/list", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY, functionModule = "7日内未消缺隐患维保结果")
    @ApiOperation(value = "", notes = "7日内未消缺隐患维保结果列表查询")
    public IPage<MaintainWithinSevenDays> listPage(String current, String size, MaintainWithinSevenDays maintainWithinSevenDays){
        Page<MaintainWithinSevenDays> activePage;
        QueryWrapper<MaintainWithinSevenDays> wrapper = new QueryWrapper<>();
        // Only fields declared directly on this runtime class are visited by getDeclaredFields, so
        // any superclass fields never become conditions.
        Class<? extends MaintainWithinSevenDays> resultClass = maintainWithinSevenDays.getClass();
        // every non-null field of the filter object becomes an equality condition
        Arrays.stream(resultClass.getDeclaredFields()).forEach(field -> {
            // Static fields (serialVersionUID) are class constants, not columns.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                // Opening access lets private entity fields be read without getters.
                field.setAccessible(true);
                Object value = field.get(maintainWithinSevenDays);
                if (value != null) {
                    String fieldName = field.getName();
                    if (field.isAnnotationPresent(TableField.class)) {
                        // The column name comes from @TableField's value when the annotation is
                        // present. Otherwise the Java field name is used unchanged, so a filled
                        // field named status gives status = value.
                        fieldName = field.getAnnotation(TableField.class).value();
                    }
                    // @TableField's value defaults to an empty string, and a field with an empty
                    // name is left out of the query even if it was set.
                    if (!StringUtils.isEmpty(fieldName)) {
                        wrapper.eq(fieldName, value);
                    }
                }
            } catch (IllegalAccessException e) {
                // An unreadable field only prints a stack trace, and the loop goes on to the next
                // field.
                e.printStackTrace();
            }
        });
        IPage<MaintainWithinSevenDays> page;
        // Both strings must be non-blank to page. With current=3 and size=20 the query asks for
        // page 3 of 20 rows. If either is blank, one page of size Long.MAX_VALUE is requested so
        // every matching row fits in it.
        if (StringUtils.isBlank(current) || StringUtils.isBlank(size)) {
            activePage = new Page<>(0, Long.MAX_VALUE);
        } else {
            // Integer.parseInt throws NumberFormatException on text such as "abc", and this method
            // lets it propagate.
            activePage = new Page<>(Integer.parseInt(current), Integer.parseInt(size));
        }
        // Conditions and page go to the service together, and the returned IPage holds the records
        // plus their paging numbers.
        page = iMaintainWithinSevenDaysService.page(activePage, wrapper);
        return page;
    }
}
