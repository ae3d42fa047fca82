/*
 * Serves organisation records over HTTP under /org, each handler passing to the shared
 * OrgUsrServiceImpl. Save, update and single reads are delegated whole to the service. Delete
 * flags the record through an update wrapper and then calls the service's sync. The paged listing
 * builds its own query from the caller's sample entity, a not-deleted condition and a fixed order,
 * and returns the page itself rather than a ResponseModel.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.OrgDepartmentDto;
import com.mivora.amos.boot.module.common.api.dto.OrgDepartmentFormDto;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import com.mivora.amos.boot.module.common.biz.service.impl.OrgUsrServiceImpl;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 人员组织架构信息表 前端控制器
 * </p>
 */

@Api(tags = "人员组织架构信息")
@RequestMapping(value = "/org")
@RestController
public class OrgDepartmentController {
    /**
     * Field-injected service shared by every handler below.
     */
    @Autowired
    OrgUsrServiceImpl iOrgUsrService;

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "保存组织架构", notes = "保存组织架构")
    @RequestMapping(value = "", method = RequestMethod.POST)
    public ResponseModel<Object> saveOrgUsr(HttpServletRequest request, @RequestBody OrgDepartmentDto orgUsrDto) throws Exception {
        // The DTO goes to the service unchanged, and any exception it throws propagates out of the
        // handler; the success response carries no data.
        iOrgUsrService.saveOrgUsr(orgUsrDto);
        return ResponseHelper.buildResponse(null);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "DELETE", value = "删除组织架构", notes = "根据id删除组织架构")
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    public ResponseModel<Object> deleteById(HttpServletRequest request, @PathVariable Long id) {
        // soft delete: the record is only flagged as deleted
        iOrgUsrService.update(new UpdateWrapper<OrgUsr>().eq("sequence_nbr", id).set("is_delete", true));
        // the deletion goes out on the data sync like any other change of the record
        iOrgUsrService.syncAfterCommit(id);
        // The update's boolean result is not checked, so an id that matches no row still gets this
        // empty success response.
        return ResponseHelper.buildResponse(null);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "PUT", value = "修改人员", notes = "修改人员")
    @RequestMapping(value = "/{id}", method = RequestMethod.PUT)
    public ResponseModel<Object> updateByIdOrgUsr(HttpServletRequest request, @RequestBody OrgDepartmentDto orgUsrDto, @PathVariable Long id) throws Exception {
        // The id comes from the path and is passed beside the body, so the body need not carry it.
        iOrgUsrService.updateByIdOrgUsr(orgUsrDto, id);
        return ResponseHelper.buildResponse(null);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "根据id获取组织架构信息", notes = "根据id获取组织架构信息")
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    public ResponseModel<OrgDepartmentFormDto> selectById(HttpServletRequest request, @PathVariable Long id) throws Exception {
        return ResponseHelper.buildResponse(iOrgUsrService.selectByIdOrgUsr(id));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "分页获取", notes = "分页获取")
    @RequestMapping(value = "/page", method = RequestMethod.GET)
    public IPage<OrgUsr> listPage(String current, String size, OrgUsr orgUsr) {
        // non-null fields of the sample are equality conditions; deleted records are left out;
        // without paging parameters everything comes on one page
        QueryWrapper<OrgUsr> wrapper = new QueryWrapper<>(orgUsr == null ? new OrgUsr() : orgUsr);
        // Records whose flag is false or still null both count as not deleted. The nested and
        // keeps that or from loosening the sample's own conditions, and sorting by sequence_nbr
        // keeps page boundaries stable between calls.
        wrapper.and(w -> w.eq("is_delete", false).or().isNull("is_delete")).orderByAsc("sequence_nbr");
        // Both values must be plain digit strings, otherwise the fallback applies: current "2"
        // with size "10" gives page 2 of 10 rows, while "-1", "abc" or a missing size gives page 1
        // with Long.MAX_VALUE rows. A digit string too long for a long passes the check but makes
        // parseLong throw NumberFormatException.
        Page<OrgUsr> page = current == null || size == null || !current.matches("\\d+") || !size.matches("\\d+")
                ? new Page<>(1, Long.MAX_VALUE) : new Page<>(Long.parseLong(current), Long.parseLong(size));
        return iOrgUsrService.page(page, wrapper);
    }
}
