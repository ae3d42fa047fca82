/*
 * Maps HTTP endpoints for FirefightersEducation records onto the injected service, one service
 * call per handler, covering save, update, delete, lookup by id and paged listing. listPage builds
 * its filter itself: each non-static field that Spring filled from the query string on a sample
 * entity becomes an equality condition, and the paging parameters choose one page or all rows. No
 * state is shared between handlers except the service reference, so calls need no particular
 * order.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import java.lang.reflect.Modifier;
import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.entity.FirefightersEducation;
import com.mivora.amos.boot.module.common.biz.service.impl.FirefightersEducationServiceImpl;
import javax.servlet.http.HttpServletRequest;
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
 * 学历水系统父级地址 控制器
 * </p>
 *
 */
@RestController
@Api(tags = "学历水系统父级地址")
@RequestMapping(value = "/firefightersEducation")
public class FirefightersEducationController{

    /**
     * Every handler delegates to this single service; the controller holds no other data across
     * requests.
     */
    @Autowired
    FirefightersEducationServiceImpl iFirefightersEducationService;


    @TycloudOperation(value = "学历水系统父级地址", needAuth = true, opType = UserType.AGENCY)
    @RequestMapping(value = "/saveFirefightersEducation", method = RequestMethod.POST)
    @ApiOperation(value = "学历水系统父级地址保存", notes = "学历水系统父级地址保存")
    public boolean saveFirefightersEducation(HttpServletRequest request, @RequestBody FirefightersEducation entity) {
        // Returns the service's boolean directly; saveOrUpdate alone decides between inserting the
        // body and updating a stored row.
        return iFirefightersEducationService.saveOrUpdate(entity);
    }

    @TycloudOperation(value = "学历水系统父级地址id删除", needAuth = true, opType = UserType.AGENCY)
    @RequestMapping(value = "/delete/{id}", method = RequestMethod.POST)
    @ApiOperation(value = "学历水系统父级地址id删除", notes = "学历水系统父级地址id删除")
    public boolean deleteById(HttpServletRequest request, @PathVariable("id") Long id) {
        // A false result is passed through unchanged rather than turned into an error, so callers
        // read the boolean to see if a row was removed.
        return iFirefightersEducationService.removeById(id);
    }

    @TycloudOperation(value = "学历水系统父级地址修改", needAuth = true, opType = UserType.AGENCY)
    @RequestMapping(value = "/updateByIdFirefightersEducation/", method = RequestMethod.POST)
    @ApiOperation(value = "学历水系统父级地址修改", notes = "学历水系统父级地址修改")
    public boolean updateByIdFirefightersEducation(HttpServletRequest request, @RequestBody  FirefightersEducation entity) {
        // Updates only, using the id inside the body; unlike the save endpoint it never inserts a
        // missing record.
        return iFirefightersEducationService.updateById(entity);
    }

    @TycloudOperation(value = "学历水系统父级地址单个数据", needAuth = true, opType = UserType.AGENCY)
    @RequestMapping(value = "/getDetailById/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "学历水系统父级地址单个数据", notes = "学历水系统父级地址单个数据")
    public FirefightersEducation selectById(HttpServletRequest request, @PathVariable("id") Long id) {
        // When no row matches the id, null is serialized as the response.
        return iFirefightersEducationService.getById(id);
    }
    @TycloudOperation(value = "学历水系统父级地址列表", needAuth = true, opType = UserType.AGENCY)
    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    @ApiOperation(value = "学历水系统父级地址列表", notes = "学历水系统父级地址列表")
    public IPage<FirefightersEducation> listPage(String pageNum, String pageSize, FirefightersEducation pageEntity) {
        Page<FirefightersEducation> pageBean;
        QueryWrapper<FirefightersEducation> wrapper = new QueryWrapper<>();
        // getDeclaredFields reads only fields declared on this runtime class, so any field
        // inherited from a superclass is never used as a filter.
        Class<? extends FirefightersEducation> entityClass = pageEntity.getClass();
        // every non-null instance field of the sample entity becomes an equality condition
        Arrays.stream(entityClass.getDeclaredFields()).forEach(field -> {
            // Static fields carry no per-request value and would otherwise be added as conditions.
            if (Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                // Lets the reflective read below reach private fields without raising
                // IllegalAccessException.
                field.setAccessible(true);
                Object value = field.get(pageEntity);
                if (value != null) {
                    // The camelCase field name is converted to its snake_case column name. Primitive
                    // fields cannot be null, so they always add a condition.
                    wrapper.eq(com.baomidou.mybatisplus.core.toolkit.StringUtils.camelToUnderline(field.getName()), value);
                }
            } catch (IllegalAccessException e) {
                // Checked exceptions cannot escape the forEach lambda, so the failure is wrapped
                // unchecked and ends the request.
                throw new IllegalStateException(e);
            }
        });
        IPage<FirefightersEducation> firefightersEducationPage;
        // without paging parameters everything is returned on one page
        if (StringUtils.isBlank(pageNum) || StringUtils.isBlank(pageSize)) {
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // parseInt throws NumberFormatException on non-numeric input; pageNum 2 with pageSize
            // 15 requests the second page of fifteen rows.
            pageBean = new Page<>(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
        // The wrapper's conditions filter the rows and pageBean selects which page of them comes
        // back.
        firefightersEducationPage = iFirefightersEducationService.page(pageBean, wrapper);

        return firefightersEducationPage;
    }
    
}
