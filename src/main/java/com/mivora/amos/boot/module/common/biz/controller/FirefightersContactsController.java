/*
 * Serves create, update, delete, single-fetch and paged-list requests for FirefightersContacts
 * records by passing each request straight to the injected service. Only listPage does work of its
 * own: it turns the query parameters bound onto a sample entity into equality filters by
 * reflection, then picks the page bounds before calling the service's page method. The handlers
 * share no state beyond the service, so any call order works.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import java.lang.reflect.Modifier;
import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.entity.FirefightersContacts;
import com.mivora.amos.boot.module.common.biz.service.impl.FirefightersContactsServiceImpl;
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
 * 业务表控制器
 * </p>
 *
 */
@RestController
@Api(tags = "消防水系统父级")
@RequestMapping(value = "/firefightersContacts")
public class FirefightersContactsController{

    /**
     * The one service instance behind every handler; the controller keeps nothing else between
     * requests.
     */
    @Autowired
    FirefightersContactsServiceImpl iFirefightersContactsService;


    @TycloudOperation(value = "消防水系统父级地址", needAuth = true, opType = UserType.AGENCY)
    @RequestMapping(value = "/saveFirefightersContacts", method = RequestMethod.POST)
    @ApiOperation(value = "消防水系统父级地址保存", notes = "消防水系统父级地址保存")
    public boolean saveFirefightersContacts(HttpServletRequest request, @RequestBody  FirefightersContacts entity) {
        // The service's boolean is returned unchanged; whether the body becomes an insert or an
        // update is decided inside saveOrUpdate.
        return iFirefightersContactsService.saveOrUpdate(entity);
    }

    @TycloudOperation(value = "消防水系统父级地址id删除", needAuth = true, opType = UserType.AGENCY)
    @RequestMapping(value = "/delete/{id}", method = RequestMethod.POST)
    @ApiOperation(value = "消防水系统父级地址id删除", notes = "消防水系统父级地址id删除")
    public boolean deleteById(HttpServletRequest request, @PathVariable("id") Long id) {
        // The result is passed through as-is, so callers must check the boolean to learn whether a
        // row was actually removed.
        return iFirefightersContactsService.removeById(id);
    }

    @TycloudOperation(value = "消防水系统父级地址修改", needAuth = true, opType = UserType.AGENCY)
    @RequestMapping(value = "/updateByIdFirefightersContacts/", method = RequestMethod.POST)
    @ApiOperation(value = "消防水系统父级地址修改", notes = "消防水系统父级地址修改")
    public boolean updateByIdFirefightersContacts(HttpServletRequest request, @RequestBody  FirefightersContacts entity) {
        // Unlike the save endpoint, this only updates, keyed on the id carried in the body, and
        // never inserts.
        return iFirefightersContactsService.updateById(entity);
    }

    @TycloudOperation(value = "消防水系统父级地址单个数据", needAuth = true, opType = UserType.AGENCY)
    @RequestMapping(value = "/getDetailById/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "消防水系统父级地址单个数据", notes = "消防水系统父级地址单个数据")
    public FirefightersContacts selectById(HttpServletRequest request, @PathVariable("id") Long id) {
        // Null is serialized as the response when no row has this id.
        return iFirefightersContactsService.getById(id);
    }
    @TycloudOperation(value = "消防水系统父级地址列表", needAuth = true, opType = UserType.AGENCY)
    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    @ApiOperation(value = "消防水系统父级地址列表", notes = "消防水系统父级地址列表")
    public IPage<FirefightersContacts> listPage(String pageNum, String pageSize, FirefightersContacts pageEntity) {
        Page<FirefightersContacts> pageBean;
        QueryWrapper<FirefightersContacts> wrapper = new QueryWrapper<>();
        // Spring binds query parameters onto pageEntity; getDeclaredFields sees only fields
        // declared on this runtime class, so inherited fields never become filters.
        Class<? extends FirefightersContacts> entityClass = pageEntity.getClass();
        // every non-null instance field of the sample entity becomes an equality condition
        Arrays.stream(entityClass.getDeclaredFields()).forEach(field -> {
            // Static members hold no per-request value and are kept out of the filter.
            if (Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                // Needed to read private fields, which would otherwise raise
                // IllegalAccessException.
                field.setAccessible(true);
                Object value = field.get(pageEntity);
                if (value != null) {
                    // The camelCase field name is converted to its snake_case column name. A primitive
                    // field is never null, so it always adds a condition.
                    wrapper.eq(com.baomidou.mybatisplus.core.toolkit.StringUtils.camelToUnderline(field.getName()), value);
                }
            } catch (IllegalAccessException e) {
                // The forEach lambda cannot throw a checked exception, so the failure is rethrown
                // unchecked and fails the request.
                throw new IllegalStateException(e);
            }
        });
        IPage<FirefightersContacts> firefightersContactsPage;
        // without paging parameters everything is returned on one page
        if (StringUtils.isBlank(pageNum) || StringUtils.isBlank(pageSize)) {
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // Non-numeric input makes parseInt throw NumberFormatException; values 3 and 20
            // request the third page of twenty rows.
            pageBean = new Page<>(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
        // The wrapper supplies the WHERE conditions and pageBean limits which matching rows come
        // back.
        firefightersContactsPage = iFirefightersContactsService.page(pageBean, wrapper);

        return firefightersContactsPage;
    }
    
}
