/*
 * Serves one GET endpoint that returns a page of access-control entry and exit records. Request
 * parameters supply the filters (name, time range, alarm flag, ward ids) and the paging values. A
 * MyBatis-Plus Page is built from the paging values, and the service's result is wrapped by
 * CommonResponseUtil.success into a ResponseModel.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import com.mivora.equipmanage.service.IAccessRecordingService;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * 门禁出入记录控制器
 **/

@Api(description = "门禁出入记录管理")
@RestController
@RequestMapping(produces = MediaType.APPLICATION_JSON_VALUE)
public class AccessRecordingController extends AbstractBaseController {

    @Autowired
    private IAccessRecordingService accessRecordingService;

    /**
     * Missing filters fall back to empty strings and alarm 0, and paging falls back to page 1 of 7
     * rows; wardIds has no default and is required, so Spring rejects requests that omit it.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/accessRecording/listPage")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "门禁出入记录列表", notes = "张三")
    public ResponseModel listPage(@RequestParam(value = "accessName", defaultValue = "") String accessName,
                                @RequestParam(value = "startTime", defaultValue = "") String startTime,
                                @RequestParam(value = "endTime", defaultValue = "") String endTime,
                                @RequestParam(value = "alarm", defaultValue = "0") Integer alarm,
                                @RequestParam(value = "wardIds") Long[] wardIds,
                                @RequestParam(value = "currentPage", required = false, defaultValue = "1") Integer currentPage,
                                @RequestParam(value = "pageSize", required = false, defaultValue = "7") Integer pageSize) {
        // Page numbers start at 1: currentPage 2 with pageSize 7 asks for rows 8 to 14 of the
        // filtered result.
        Page page = new Page(currentPage, pageSize);
        return CommonResponseUtil.success(accessRecordingService.listPage(page, accessName, startTime, endTime, alarm, wardIds));
    }

}
