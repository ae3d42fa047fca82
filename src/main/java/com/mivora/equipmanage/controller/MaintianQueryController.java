/*
 * Provides CRUD endpoints for MaintianQuery records under /maintianQuery, each passing straight to
 * IMaintianQueryService, plus a list endpoint that builds its filter by reflection. For the list,
 * every non-static, non-null, non-empty field of the bound query object becomes an equality
 * condition on a snake_case column, and the optional start and end times bound create_date.
 * parseTime turns each time string into a Date, stretching a date-only end time to cover the whole
 * day, and any bad input is reported as a BadRequest.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IMaintianQueryService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.MaintianQuery;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * 维保列表查询信息 前端控制器
 *
 */
@Api
@RestController
@RequestMapping(value = "/maintianQuery")
public class MaintianQueryController{

    /**
     * The only collaborator; every endpoint delegates to it.
     */
    @Autowired
    IMaintianQueryService iMaintianQueryService;

    /**
     * 新增维保列表查询信息单个
     * @param request
     * @param maintianQuery
     * @return
     */
    @RequestMapping(method = RequestMethod.POST)
    @TycloudOperation
    @ApiOperation(value = "新增维保列表查询信息")
    public boolean saveMaintianQuery(HttpServletRequest request, @RequestBody MaintianQuery maintianQuery){ return iMaintianQueryService.save(maintianQuery); }

    /**
     * 逻辑删除维保列表查询信息
     * @param request
     * @param id
     * @return
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    @TycloudOperation
    @ApiOperation(value = "删除维保列表查询信息")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){ return iMaintianQueryService.removeById(id); }

    /**
     * 编辑维保列表查询信息
     * @param request
     * @param maintianQuery
     * @return
     */
    @RequestMapping(method = RequestMethod.PUT)
    @TycloudOperation
    @ApiOperation(value = "编辑维保列表查询信息")
    public boolean updateByIdMaintianQuery(HttpServletRequest request, @RequestBody MaintianQuery maintianQuery) { return iMaintianQueryService.updateById(maintianQuery); }

    /**
     * 维保列表查询信息单个详情获取
     * @param request
     * @param id
     * @return
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @TycloudOperation
    @ApiOperation(value = "维保列表查询信息详情")
    public MaintianQuery selectById(HttpServletRequest request, @PathVariable Long id){ return iMaintianQueryService.getById(id); }

    /**
     * 维保列表查询信息列表
     * @param startTime
     * @param endTime
     * @param maintianQuery
     * @return
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @TycloudOperation
    @ApiOperation(value = "维保列表查询信息列表")
    public IPage<MaintianQuery> listPage( String startTime,String endTime, MaintianQuery maintianQuery ){
        // Column names are plain strings here, so the conversion below must produce the real
        // column names.
        QueryWrapper<MaintianQuery> wrapper = new QueryWrapper<>();
        // 非空字段作为等值查询条件，字段名由驼峰转为下划线列名
        for (Field field : MaintianQuery.class.getDeclaredFields()) {
            // Static fields such as a serialVersionUID are not instance data and would otherwise
            // be matched as a column.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // Only fields declared in MaintianQuery itself are visited; inherited fields add no
            // conditions.
            try {
                field.setAccessible(true);
                Object value = field.get(maintianQuery);
                // Empty strings are skipped because unset text parameters bind as "" and would
                // otherwise match only empty columns.
                if (value != null && !"".equals(value)) {
                    // Each capital letter gets an underscore in front before lowercasing, so
                    // fireFacilityName becomes the column fire_facility_name.
                    wrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // 按创建时间区间查询
        Date start = parseTime(startTime, false);
        Date end = parseTime(endTime, true);
        // Checked only when both bounds are present; a single bound filters one side.
        if (start != null && end != null && start.after(end)) {
            throw new BadRequest("开始时间不能晚于结束时间");
        }
        wrapper.ge(start != null, "create_date", start);
        wrapper.le(end != null, "create_date", end);
        wrapper.orderByDesc("create_date");
        // Always one page of size Long.MAX_VALUE, so every match is returned, newest create_date
        // first.
        return iMaintianQueryService.page(new Page<>(1, Long.MAX_VALUE), wrapper);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (a date alone: the whole day for an end time); blank
     * gives null.
     */
    private static Date parseTime(String time, boolean endOfDay) {
        // Blank input means no bound, and the caller then adds no condition.
        if (StringUtils.isBlank(time)) {
            return null;
        }
        String text = time.trim();
        try {
            // A length of 10 is taken to mean the date-only form; every other length is parsed
            // with the full timestamp pattern.
            if (text.length() == 10) {
                Date day = new SimpleDateFormat("yyyy-MM-dd").parse(text);
                // 24 * 3600 * 1000 - 1 = 86,399,999 ms, so a date-only end time reaches the last
                // millisecond of that day and includes the whole day.
                return endOfDay ? new Date(day.getTime() + 24L * 3600 * 1000 - 1) : day;
            }
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (ParseException e) {
            // A parse failure becomes a BadRequest that quotes the untrimmed input.
            throw new BadRequest("时间格式不正确: " + time);
        }
    }

}
