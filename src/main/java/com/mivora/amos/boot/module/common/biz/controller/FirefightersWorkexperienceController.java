/*
 * Exposes create, delete, update, fetch and list endpoints for firefighter work-experience
 * records, each handing the request straight to the injected service. Only the list endpoint does
 * its own work: it turns a sample record into equality filters, checks an optional sort property
 * before sorting by it, and asks for a single page large enough to hold every matching row.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.entity.FirefightersWorkexperience;
import com.mivora.amos.boot.module.common.biz.service.impl.FirefightersWorkexperienceServiceImpl;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.RequestMethod;
import java.util.Arrays;

@RestController
@Api
@RequestMapping(value = "/firefightersWorkexperience")
public class FirefightersWorkexperienceController {

    /**
     * Spring injects the concrete service implementation here, and every endpoint relies on it.
     */
    @Autowired
    FirefightersWorkexperienceServiceImpl iFirefightersWorkexperienceService;

    public FirefightersWorkexperienceController() {
        // nothing to set up: the service is injected
    }

    @TycloudOperation
    @RequestMapping(value = "/saveFirefightersWorkexperience", method = RequestMethod.POST)
    @ApiOperation(value = "saveFirefightersWorkexperience")
    public boolean saveFirefightersWorkexperience(HttpServletRequest request, @RequestBody FirefightersWorkexperience workexperience) {
        // Inserts when the record has no id or no row with that id exists, and updates it otherwise.
        return iFirefightersWorkexperienceService.saveOrUpdate(workexperience);
    }

    /**
     * 通过id删除
     */
    @TycloudOperation
    @RequestMapping(value = "/delete/{id}", method = RequestMethod.POST)
    @ApiOperation(value = "通过id删除")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        // Returns false rather than failing when no row has this id.
        return iFirefightersWorkexperienceService.removeById(id);
    }

    @TycloudOperation
    @RequestMapping(value = "/updateByIdFirefightersWorkexperience/", method = RequestMethod.POST)
    @ApiOperation(value = "updateByIdFirefightersWorkexperience")
    public boolean updateByIdFirefightersWorkexperience(HttpServletRequest request, @RequestBody FirefightersWorkexperience workexperience) {
        // The body must carry its id; if no row has that id, nothing is written and the result is
        // false.
        return iFirefightersWorkexperienceService.updateById(workexperience);
    }

    @TycloudOperation
    @RequestMapping(value = "/getDetailById/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "selectById")
    public FirefightersWorkexperience selectById(HttpServletRequest request, @PathVariable Long id) {
        // Yields null, not an error, when the id is unknown.
        return iFirefightersWorkexperienceService.getById(id);
    }

    @TycloudOperation
    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    @ApiOperation(value = "listPage")
    public IPage<FirefightersWorkexperience> listPage(String keyword, String orderBy, FirefightersWorkexperience workexperience) {
        // Non-null fields of the sample record are equality conditions; orderBy names a property to sort by
        // (descending), an unknown one is refused; keyword is not a filter of this record.
        QueryWrapper<FirefightersWorkexperience> wrapper = new QueryWrapper<>(workexperience == null ? new FirefightersWorkexperience() : workexperience);
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            // Converts a camel-case property to a snake-case column, e.g. "recDate" becomes
            // "rec_date".
            String column = orderBy.trim().replaceAll("([A-Z])", "_$1").toLowerCase();
            // Because && binds tighter than ||, a column containing digits or other characters is
            // always refused. Any other name passes if it is a field declared on this class
            // itself, or if it converts to rec_date or sequence_nbr.
            if (!column.matches("[a-z_]+") || Arrays.stream(FirefightersWorkexperience.class.getDeclaredFields())
                    .noneMatch(f -> f.getName().equals(orderBy.trim())) && !"rec_date".equals(column) && !"sequence_nbr".equals(column)) {
                throw new BadRequest("排序字段不存在: " + orderBy);
            }
            // The order is always descending; there is no ascending option.
            wrapper.orderByDesc(column);
        }
        // Page 1 with size Long.MAX_VALUE means every matching row comes back in one page.
        return iFirefightersWorkexperienceService.page(new Page<>(1, Long.MAX_VALUE), wrapper);
    }

}
