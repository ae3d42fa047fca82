/*
 * Serves user permission records over HTTP under /org-usr-auth, handing each request to the shared
 * OrgUsrAuthServiceImpl. Handlers return the service's raw result, a boolean or the entity, rather
 * than a ResponseModel. The paged listing builds its query from the caller's sample entity alone,
 * with no deletion filter or ordering, so row order is left to the database.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.entity.OrgUsrAuth;
import com.mivora.amos.boot.module.common.biz.service.impl.OrgUsrAuthServiceImpl;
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
 * 用户权限信息表 前端控制器
 * </p>
 */

@Api(tags = "用户权限信息")
@RequestMapping(value = "/org-usr-auth")
@RestController
public class OrgUsrAuthController {
    /**
     * Field-injected service shared by every handler in this controller.
     */
    @Autowired
    OrgUsrAuthServiceImpl iOrgUsrAuthService;

    /**
     * 新增方法
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "保存OrgUsrAuth", notes = "保存")
    @RequestMapping(value = "", method = RequestMethod.POST)
    public boolean saveOrgUsrAuth(HttpServletRequest request, @RequestBody OrgUsrAuth orgUsrAuth) {
        // The service's boolean result is the whole response body.
        return iOrgUsrAuthService.saveOrgUsrAuth(orgUsrAuth);
    }

    /**
     * 通过id删除
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "DELETE", value = "删除/OrgUsrAuth", notes = "根据id删除/OrgUsrAuth")
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        // Only the boolean from the service reaches the client.
        return iOrgUsrAuthService.deleteByIdOrgUsrAuth(id);
    }

    /**
     * 编辑方法
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "PUT", value = "修改/OrgUsrAuth详情", notes = "修改/OrgUsrAuth")
    @RequestMapping(value = "", method = RequestMethod.PUT)
    public boolean updateByIdOrgUsrAuth(HttpServletRequest request, @RequestBody OrgUsrAuth orgUsrAuth) {
        // This mapping has no path variable, so the record to change is identified only by what
        // the body carries.
        return iOrgUsrAuthService.updateByIdOrgUsrAuth(orgUsrAuth);
    }

    /**
     * 根据id查询
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "根据id获取/OrgUsrAuth", notes = "根据id获取/OrgUsrAuth")
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    public OrgUsrAuth selectById(HttpServletRequest request, @PathVariable Long id) {
        // The service's entity is the response body as is, with no ResponseModel wrapper.
        return iOrgUsrAuthService.selectByIdOrgUsrAuth(id);
    }

    /**
     * 列表方法
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "分页获取/OrgUsrAuth", notes = "分页获取/OrgUsrAuth")
    @RequestMapping(value = "/page", method = RequestMethod.GET)
    public IPage<OrgUsrAuth> listPage(String current, String size, OrgUsrAuth orgUsrAuth) {
        // non-null fields of the given entity become query conditions
        QueryWrapper<OrgUsrAuth> queryWrapper = new QueryWrapper<>(orgUsrAuth);
        Page<OrgUsrAuth> pageBean;
        // without paging parameters every record is returned on one page
        if (StringUtils.isBlank(current) || StringUtils.isBlank(size)) {
            // If either value is blank or null, the fallback is current 0 with Long.MAX_VALUE
            // rows, so all matching records come back on one page.
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // Values are parsed as int: current "3" with size "20" gives page 3 of 20 rows. A
            // non-numeric string such as "abc", or one beyond int range, makes parseInt throw
            // NumberFormatException instead of falling back.
            pageBean = new Page<>(Integer.parseInt(current), Integer.parseInt(size));
        }
        // The page object from the service, with its records and total, is the response body.
        return iOrgUsrAuthService.page(pageBean, queryWrapper);
    }

}
