/*
 * Provides endpoints under /common/failure-maintain to add a fault handling record, list the
 * handling records for a fault, and fetch a combined processing history for a fault. All three
 * delegate to FailureMaintainServiceImpl. As in the audit controller, only the save path passes
 * the caller's selected organisation info from BaseController to the service.
 */
package com.mivora.amos.boot.module.common.biz.controller;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.dto.FailureMaintainDto;
import com.mivora.amos.boot.module.common.biz.service.impl.FailureMaintainServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * 故障处理记录
 *
 */
@RestController
@Api(tags = "故障处理记录管理")
@RequestMapping(value="/common/failure-maintain")
public class FailureMaintainController extends BaseController {
	
	@Autowired
	FailureMaintainServiceImpl failureMaintainServiceImpl;
	
    /**
     * 新增故障处理记录
     *
     * @param failureMaintainDto 故障处理记录
     * @return {@link ResponseModel} 保存结果
     */
    @TycloudOperation( ApiLevel = UserType.AGENCY,needAuth = true)
    @PostMapping()
    @ApiOperation(httpMethod = "POST", value = "新增故障处理记录")
    public ResponseModel<Object> save(@RequestBody FailureMaintainDto failureMaintainDto) throws Exception {
        // The organisation info is read from BaseController on each request. Any exception is
        // rethrown because the method declares throws Exception.
        return  ResponseHelper.buildResponse(failureMaintainServiceImpl.savemodel(failureMaintainDto, getSelectedOrgInfo()));
    }
    
    /**
     * 根据故障ID查询故障处理记录列表
     *
     * @param faultId 故障ID
     * @return {@link ResponseModel} 故障处理记录列表
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(httpMethod = "GET", value = "根据故障ID查询故障处理记录列表")
    @GetMapping(value = "/list/{faultId}")
    public ResponseModel<List<FailureMaintainDto>> findByFaultIDFotList(@PathVariable long faultId) {
        // Because faultId is a primitive long path variable, a non-numeric value is rejected
        // during binding before the service runs.
        return ResponseHelper.buildResponse(failureMaintainServiceImpl.findByfaultId(faultId));
    }
    
    /**
     * 获取综合处理记录
     *
     * @param id 故障ID
     * @return {@link ResponseModel} 综合处理记录对象
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(httpMethod = "GET", value = "根据故障ID获取综合处理记录")
    @GetMapping(value = "/history/{id}")
    public ResponseModel<List<Object>> getProcessHistory(@PathVariable Long id) {
        // The history is typed as a list of Object, so its elements are whatever
        // getProcessHistoryList puts in it. Clients cannot rely on a single record shape from this
        // signature.
        return ResponseHelper.buildResponse(failureMaintainServiceImpl.getProcessHistoryList(id));
    }
}
