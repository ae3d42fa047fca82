/*
 * Exposes HTTP endpoints under /common/dynamic-form-column for creating, updating, deleting,
 * fetching, paging and listing dynamic form column records, plus fetching initialization data for
 * a form type. Each handler only forwards its path, query or body values to the injected
 * DynamicFormColumnServiceImpl. It then wraps whatever that service returns in a ResponseModel
 * through ResponseHelper.buildResponse. No state is kept between requests apart from the injected
 * service, and no input is validated at this layer.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.common.api.dto.DynamicFormColumnDto;
import com.mivora.amos.boot.module.common.biz.service.impl.DynamicFormColumnServiceImpl;
import com.mivora.amos.boot.module.common.api.dto.DynamicFormInitDto;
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
@RequestMapping(value = "/common/dynamic-form-column")
public class DynamicFormColumnController {

    /**
     * Injected by the concrete implementation type rather than an interface, so every public
     * method of the service class is reachable from here.
     */
    @Autowired
    DynamicFormColumnServiceImpl dynamicFormColumnServiceImpl;

    /**
     * 保存
     *
     * @param dynamicFormColumnDto
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @PostMapping("/save")
    @ApiOperation(value = "保存")
    public ResponseModel<DynamicFormColumnDto> save(@RequestBody DynamicFormColumnDto dynamicFormColumnDto) {
        // The DTO returned by the service, not the posted body, is what goes back to the client.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.save(dynamicFormColumnDto));
    }

    /**
     * 更新
     *
     * @param dynamicFormColumnDto
     * @param sequenceNbr
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @PutMapping("/{sequenceNbr}")
    @ApiOperation(value = "更新")
    public ResponseModel<DynamicFormColumnDto> updateBySequenceNbrDynamicFormColumn(@RequestBody DynamicFormColumnDto dynamicFormColumnDto, @PathVariable Long sequenceNbr) {
        // Both the body and the sequenceNbr path segment go to the service; how they are
        // reconciled when the body carries its own id is decided there.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.updateBysequenceNbr(dynamicFormColumnDto, sequenceNbr));
    }

    /**
     * 删除
     *
     * @param request
     * @param sequenceNbr
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @DeleteMapping("/{sequenceNbr}")
    @ApiOperation(value = "删除")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
        // The raw servlet request is handed to the service alongside the id, and the service's
        // Boolean result is returned inside the ResponseModel as it is.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.deleteBySequenceNbr(request, sequenceNbr));

    }

    /**
     * 查询
     *
     * @param sequenceNbr
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @GetMapping("/{sequenceNbr}")
    @ApiOperation(value = "查询")
    public ResponseModel<DynamicFormColumnDto> seleteOne(@PathVariable Long sequenceNbr) {
        // Spring ranks the literal paths /page and /list above this {sequenceNbr} pattern, so
        // those requests never reach here; a non-numeric segment such as /abc fails conversion to
        // Long before the method runs.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.seleteOne(sequenceNbr));
    }

    /**
     * 分页查询
     *
     * @param pageNum
     * @param pageSize
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @GetMapping("/page")
    @ApiOperation(value = "分页查询")
    public ResponseModel<Page<DynamicFormColumnDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize) {
        // Both parameters are required primitive ints, so a request missing either one is rejected
        // by Spring before this method runs; values are not checked, so pageNum=0 or pageSize=-1
        // reach the service unchanged.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.queryForPage(pageNum, pageSize));
    }

    /**
     * 查询列表
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @ApiOperation(value = "查询列表")
    @GetMapping("/list")
    public ResponseModel<List<DynamicFormColumnDto>> selectForList() {
        // Takes no filter or paging arguments, so the response holds the whole list the service
        // returns.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.selectForList());
    }

    /**
     * 获取初始化数据
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @ApiOperation(value = "获取初始化数据")
    @GetMapping("/init/{type}")
    public ResponseModel<List<DynamicFormInitDto>> selectForList(@PathVariable String type) {
        // Overloads the no-argument selectForList above; Java tells them apart by parameter count
        // and Spring by path, so renaming either method leaves its URL unchanged. The type segment
        // is passed to getFormlist as a raw string.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.getFormlist(type));
    }
}
