/*
 * Provides one paged query for fire water pools and hydrants at /firewater/{page}/{size}. It
 * requires a keyword and takes an optional device code, builds a Page from the pageNum and
 * pageSize query parameters, and returns the service's page wrapped by ResponseHelper.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import com.mivora.amos.boot.module.ccs.api.dto.FireWaterDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireWaterServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 消防水池、栓 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "??????????????")
@RequestMapping(value = "/firewater")
public class FireWaterController extends BaseController {

    /**
     * Service that performs the paged query; the controller adds no filtering of its own.
     */
    @Autowired
    FireWaterServiceImpl fireWaterServiceImpl;

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/{page}/{size}")
    @ApiOperation(value = "消防水池栓分页查询")
    public ResponseModel<Page<FireWaterDto>> queryForPage(@ApiParam @RequestParam String keyword, @ApiParam @RequestParam int pageNum,
                                                               @ApiParam @RequestParam int pageSize, @ApiParam @RequestParam(required = false) String deviceCode) {
        // Only the query parameters set the paging, for example pageNum=1&pageSize=20 asks for the
        // first 20 rows, while the path segments are matched but not read.
        Page<FireWaterDto> page = new Page<FireWaterDto>(pageNum, pageSize);
        // deviceCode is null when the caller leaves it out, and the keyword is passed on as given,
        // including an empty string.
        Page<FireWaterDto> list = fireWaterServiceImpl.queryForFireWaterPage(page, keyword, deviceCode);
        return ResponseHelper.buildResponse(list);
    }
}
