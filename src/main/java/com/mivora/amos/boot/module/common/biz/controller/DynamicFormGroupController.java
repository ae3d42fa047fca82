/*
 * Serves HTTP endpoints under /common/dynamic-form-group for saving, updating, deleting, fetching
 * by sequence number, paging and listing dynamic form group records. Each handler passes its
 * inputs straight to the injected DynamicFormGroupServiceImpl. It returns that service's result
 * wrapped by ResponseHelper.buildResponse into a ResponseModel. Handlers share nothing but the
 * injected service, and none of them validates its input.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.common.api.dto.DynamicFormGroupDto;
import com.mivora.amos.boot.module.common.biz.service.impl.DynamicFormGroupServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping(value = "/common/dynamic-form-group")
public class DynamicFormGroupController {

    /**
     * Field injection against the concrete service class. The controller declares no constructor,
     * so Spring sets this field after creating the instance.
     */
    @Autowired
    DynamicFormGroupServiceImpl dynamicFormGroupServiceImpl;

    /**
     * 保存
     * @param dynamicFormGroupDto
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @PostMapping("/save")
    @ApiOperation(value = "保存")
    public ResponseModel<DynamicFormGroupDto> save(@RequestBody DynamicFormGroupDto dynamicFormGroupDto) {
        // The response carries the DTO the service returns, which may differ from the one posted.
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.save(dynamicFormGroupDto));
    }

    /**
     * 更新
     * @param dynamicFormGroupDto
     * @param sequenceNbr
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @PutMapping("/{sequenceNbr}")
    @ApiOperation(value = "更新")
    public ResponseModel<DynamicFormGroupDto> updateBySequenceNbrDynamicFormGroup(@RequestBody DynamicFormGroupDto dynamicFormGroupDto, @PathVariable Long sequenceNbr) {
        // The path id and the request body are passed to the service separately, and the service
        // decides how they combine.
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.updateBysequenceNbr(dynamicFormGroupDto, sequenceNbr));
    }

    /**
     * 删除
     * @param request
     * @param sequenceNbr
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @DeleteMapping("/{sequenceNbr}")
    @ApiOperation(value = "删除")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
        // The servlet request is passed through together with the id, and the service's Boolean
        // comes back wrapped without change.
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.deleteBySequenceNbr(request, sequenceNbr));

    }

    /**
     * 查询
     * @param sequenceNbr
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @GetMapping("/{sequenceNbr}")
    @ApiOperation(value = "查询")
    public ResponseModel<DynamicFormGroupDto> seleteOne(@PathVariable Long sequenceNbr) {
        // A GET to /page or /list matches those literal mappings first, because Spring ranks fixed
        // paths above path variables. A segment like /abc fails Long conversion and never reaches
        // this method.
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.seleteOne(sequenceNbr));
    }

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @GetMapping("/page")
    @ApiOperation(value = "分页查询")
    public ResponseModel<Page<DynamicFormGroupDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize) {
        // pageNum and pageSize are mandatory query parameters bound to primitive int, so leaving
        // one out makes Spring reject the request. Any int, including zero or a negative, is
        // forwarded as given.
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.queryForPage(pageNum, pageSize));
    }

    /**
     * 查询列表
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @ApiOperation(value = "查询列表")
    @GetMapping("/list")
    public ResponseModel<List<DynamicFormGroupDto>> selectForList() {
        // Returns whatever list the service produces, with no paging or filtering applied at this
        // layer.
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.selectForList());
    }

}
