/*
 * Serves the visitor record endpoints under /visitorRecording: a paged, filtered listing, a
 * deletion by an id string, and an export. Each handler only reshapes request parameters and hands
 * them to IVisitorRecordingService. The list and delete results are wrapped by CommonResponseUtil
 * into a ResponseModel, while the export writes through the servlet response.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IVisitorRecordingService;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 访客记录表 前端控制器
 * </p>
 *
 */
@RestController
@Api
@RequestMapping("/visitorRecording")
public class VisitorRecordingController extends AbstractBaseController {

    @Autowired
    private IVisitorRecordingService visitorRecordingService;

    @Autowired
    private RemoteSecurityService remoteSecurityService;
    
    @RequestMapping(value = "", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "访客记录表列表查询")
    public ResponseModel listPage(@RequestParam String keyword, @RequestParam String startTime, @RequestParam String endTime,
                                  @RequestParam String status, @RequestParam Long equipmentId, @RequestParam Integer pageNo,
                                  @RequestParam Integer pageSize) {
        // pageNo is the one-based page number and pageSize the row count, so pageNo 3 with
        // pageSize 10 asks for rows 21 to 30.
        Page page = new Page();
        page.setCurrent(pageNo);
        page.setSize(pageSize);
        // The service takes status before the two time bounds, so the argument order here differs
        // from the order of the request parameters.
        return CommonResponseUtil.success(visitorRecordingService.listByParams(keyword, status, startTime,
                                                        endTime, equipmentId, page));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "访客记录表批量删除")
    @DeleteMapping(value = "")
    public ResponseModel deleteById(@RequestParam String id) {
        // The raw id string goes to deleteByIds unparsed, and passing the call as a lambda lets
        // CommonResponseUtil run it and build the response.
        return CommonResponseUtil.addOrUpdateOrDeleteDT(() ->  visitorRecordingService.deleteByIds(id));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "访客记录表导出")
    @GetMapping(value ="download")
    public void exportByParams(HttpServletResponse response, @RequestParam List<Long> ids, @RequestParam String keyword,
                               @RequestParam String startTime, @RequestParam String endTime,
                               @RequestParam String status, @RequestParam Long equipmentId) {
        // Nothing is returned here; the service gets the response object to write the export into.
        visitorRecordingService.exportByParams(response, ids, keyword, status, startTime, endTime, equipmentId);
    }
}
