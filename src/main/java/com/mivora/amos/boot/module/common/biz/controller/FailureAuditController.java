/*
 * Provides endpoints under /common/failure-audit to add a fault audit record, fetch one by id, and
 * list the audit records tied to a fault. Each one delegates to FailureAuditServiceImpl and wraps
 * the result with ResponseHelper.buildResponse. Saving is the only call that also hands the
 * service the caller's selected organisation info from BaseController.
 */
package com.mivora.amos.boot.module.common.biz.controller;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.entity.FailureAudit;
import com.mivora.amos.boot.module.common.api.dto.FailureAuditDto;
import com.mivora.amos.boot.module.common.biz.service.impl.FailureAuditServiceImpl;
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
 * 故障审核记录
 *
 */
@RestController
@Api(tags = "故障审核记录管理")
@RequestMapping(value="/common/failure-audit")
public class FailureAuditController extends BaseController {
	
	@Autowired
	FailureAuditServiceImpl failureAuditServiceImpl;
	
    /**
     * 新增故障审核记录
     *
     * @param failureAuditDto 故障审核记录
     * @return {@link ResponseModel} 保存结果
     */
    @TycloudOperation( ApiLevel = UserType.AGENCY,needAuth = true)
    @PostMapping()
    @ApiOperation(httpMethod = "POST", value = "新增故障审核记录")
    public ResponseModel<Object> save(@RequestBody FailureAuditDto failureAuditDto) throws Exception {
        // getSelectedOrgInfo from BaseController supplies the organisation context of the current
        // request. Exceptions from it or from savemodel propagate to the caller because the method
        // declares throws Exception.
        return  ResponseHelper.buildResponse(failureAuditServiceImpl.savemodel(failureAuditDto, getSelectedOrgInfo()));
    }
    
    
    /**
     * 详情故障审核记录
     *
     * @param id 主键
     * @return {@link ResponseModel<FailureAuditDto>} 故障审核记录
     */
    @TycloudOperation( ApiLevel = UserType.AGENCY,needAuth = true)
    @GetMapping(value = "/{id}")
    @ApiOperation(httpMethod = "GET", value = "根据ID获取故障故障审核记录")
    public ResponseModel<FailureAuditDto> selectOne(@PathVariable Long id) {
        // This returns the DTO form, while the list endpoint below returns FailureAudit entities,
        // so the two responses can differ in shape.
        return ResponseHelper.buildResponse(failureAuditServiceImpl.queryBySeq(id));
    }

    /**
     * 根据故障ID查询故障审核记录列表
     *
     * @param faultId 故障ID
     * @return {@link ResponseModel} 故障审核记录列表
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(httpMethod = "GET", value = "根据故障ID查询故障审核记录列表")
    @GetMapping(value = "/list/{faultId}")
    public ResponseModel<List<FailureAudit>> findByFaultIDFotList(@PathVariable long faultId) {
        // faultId is a primitive long, so a non-numeric path segment fails binding and the service
        // is never called.
        return ResponseHelper.buildResponse(failureAuditServiceImpl.findByfaultId(faultId));
    }
}
