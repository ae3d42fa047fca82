/*
 * Exposes POST endpoints to add, delete, update, fetch and page Alarm records. Each endpoint
 * passes its input straight to the MyBatis-Plus service methods and returns the raw result rather
 * than a ResponseModel. The paging endpoint turns every non-null instance field of the Alarm bound
 * from request parameters into an equality condition on the matching snake_case column. It then
 * pages with either the given values or a single unbounded page.
 */
package com.mivora.equipmanage.controller;

import java.lang.reflect.Modifier;
import java.util.Arrays;

import com.mivora.equipmanage.common.entity.Alarm;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IAlarmService;
import com.baomidou.mybatisplus.core.metadata.IPage;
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

@Api(description = "报警管理")
@RestController
@RequestMapping(produces = MediaType.APPLICATION_JSON_VALUE)
public class AlarmController {

    @Autowired
    IAlarmService iAlarmService;

    @TycloudOperation(needAuth = true,ApiLevel=UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "添加报警信息", notes = "")
    @RequestMapping(method = RequestMethod.POST, value = "/alarm/add")
    public boolean saveAlarm(HttpServletRequest request,
                                       @RequestBody Alarm alarm) {
        return iAlarmService.save(alarm);
    }

    @TycloudOperation(needAuth = true,ApiLevel=UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "删除报警信息", notes = "")
    @RequestMapping(method = RequestMethod.POST, value = "/alarm/delete/{id}")
    public boolean deleteById(HttpServletRequest request,
                                        @PathVariable Long id){
        return iAlarmService.removeById(id);
    }

    @TycloudOperation(needAuth = true,ApiLevel=UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "更新报警信息", notes = "")
    @RequestMapping(method = RequestMethod.POST, value = "/alarm/update")
    public boolean updateByIdAlarm(HttpServletRequest request,
                                       @RequestBody Alarm alarm) {
        return iAlarmService.updateById(alarm);
    }

    @TycloudOperation(needAuth = true,ApiLevel=UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "通过Id查询报警信息", notes = "")
    @RequestMapping(method = RequestMethod.POST, value = "/alarm/selectById/{id}")
    public Alarm selectById(HttpServletRequest request,
                                       @PathVariable Long id){
        return iAlarmService.getById(id);
    }

    @TycloudOperation(needAuth = true,ApiLevel=UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "查询所有报警信息", notes = "")
    @RequestMapping(method = RequestMethod.POST, value = "/alarm/listPage")
    public IPage<Alarm> listPage(String pageNumber, String pageSize,
                              Alarm eventInventory){
        Page<Alarm> rolePage;
        QueryWrapper<Alarm> queryWrapper = new QueryWrapper<>();
        // 以非空字段作为等值查询条件
        Class<? extends Alarm> alarmClass = eventInventory.getClass();
        Arrays.stream(alarmClass.getDeclaredFields()).forEach(field -> {
            // Static fields such as constants are skipped because they describe the class, not the
            // filter.
            if (Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                // Needed to read private entity fields; a field that still cannot be read is left
                // out of the query.
                field.setAccessible(true);
                Object value = field.get(eventInventory);
                if (value != null) {
                    // Each capital letter gets an underscore before lowercasing, so alarmTime
                    // becomes alarm_time; columns must follow that naming for the condition to
                    // match.
                    queryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
                }
            } catch (IllegalAccessException e) {
                // 无法读取的字段不参与查询
            }
        });
        IPage<Alarm> pages;
        //分页
        if (StringUtils.isEmpty(pageNumber) || StringUtils.isEmpty(pageSize)) {
            // If either paging value is missing, this asks for page 0 with a page size of
            // Long.MAX_VALUE, so the size never limits the rows returned.
            rolePage = new Page<>(0, Long.MAX_VALUE);
        } else {
            // Non-numeric values make Integer.parseInt throw NumberFormatException, so the request
            // fails instead of falling back to the unpaged query.
            rolePage = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        // The wrapper built above supplies the conditions; an Alarm with no non-null fields leaves
        // it empty, and it then matches every row.
        pages = iAlarmService.page(rolePage, queryWrapper);
        return pages;
    }

}
