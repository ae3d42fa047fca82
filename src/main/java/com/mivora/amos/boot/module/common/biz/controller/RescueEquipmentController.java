/*
 * Exposes REST endpoints under /rescue-equipment. Each endpoint hands the request to the injected
 * RescueEquipmentServiceImpl and wraps the result in a ResponseModel through
 * ResponseHelper.buildResponse. Create, update, single and batch delete, lookup by sequence
 * number, paged and full listing, and a per-department count all follow this path. The
 * controller's only work of its own is copying the path id into the DTO and building a Page from
 * query parameters. The only field is the shared service bean, so the endpoints need no call
 * order.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import com.mivora.amos.boot.module.common.api.dto.RescueEquipmentDto;
import com.mivora.amos.boot.module.common.biz.service.impl.RescueEquipmentServiceImpl;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(tags = "")
@RequestMapping(value = "/rescue-equipment")
public class RescueEquipmentController {

    /**
     * Field-injected concrete service; every endpoint below delegates to this single bean.
     */
    @Autowired
    RescueEquipmentServiceImpl rescueEquipmentServiceImpl;

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value = "")
    @ApiOperation(value = "根据sequenceNbr保存七参单位")
    public ResponseModel<RescueEquipmentDto> save(@RequestBody RescueEquipmentDto rescueEquipmentDto) {
        // The parameter is reassigned to the service's return value, so the response body is
        // whatever createWithModel hands back, not the object as posted.
        rescueEquipmentDto = rescueEquipmentServiceImpl.createWithModel(rescueEquipmentDto);
        return ResponseHelper.buildResponse(rescueEquipmentDto);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据sequenceNbr更新七参单位")
    public ResponseModel<RescueEquipmentDto> updateBySequenceNbrRescueEquipment(@RequestBody RescueEquipmentDto rescueEquipmentDto,
            @PathVariable Long sequenceNbr) {
        // The path variable overwrites any sequenceNbr sent in the body, so the URL alone decides
        // which record is updated.
        rescueEquipmentDto.setSequenceNbr(sequenceNbr);
        return ResponseHelper.buildResponse(rescueEquipmentServiceImpl.updateWithModel(rescueEquipmentDto));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据sequenceNbr删除七参单位")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
        // The boolean from removeById is returned as-is; the request parameter is not read here.
        return ResponseHelper.buildResponse(rescueEquipmentServiceImpl.removeById(sequenceNbr));
    }

    /**
     * GET /page and GET /list do not land here, because Spring prefers literal path segments over
     * a {sequenceNbr} template when both patterns match.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "主键查询七参消防设备")
    public ResponseModel<RescueEquipmentDto> selectOne(@PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(rescueEquipmentServiceImpl.queryBySeq(sequenceNbr));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/page")
    @ApiOperation(value = "获取七参消防设备信息列表")
    public ResponseModel<Page<RescueEquipmentDto>> queryForPage(@RequestParam(value = "page_num") int pageNum,
            @RequestParam(value = "page_size") int pageSize, Long compId, String bureauCode) {
        // page_num and page_size are required, so Spring rejects a request missing either before
        // this runs. compId and bureauCode bind from same-named query parameters and are null when
        // absent. For example, page_num=2&page_size=10 gives a Page with current 2 and size 10.
        Page<RescueEquipmentDto> page = new Page<RescueEquipmentDto>();
        page.setCurrent(pageNum);
        page.setSize(pageSize);
        // The second argument is always passed as null from this endpoint, while compId and
        // bureauCode go through unchanged, including when they are null.
        return ResponseHelper.buildResponse(rescueEquipmentServiceImpl.queryForRescueEquipmentPage(page, null, compId, bureauCode));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取七参消防设备非分页信息")
    @GetMapping(value = "/list")
    public ResponseModel<List<RescueEquipmentDto>> selectForList() {
        return ResponseHelper.buildResponse(rescueEquipmentServiceImpl.queryForRescueEquipmentList());
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping(value = "/batch")
    @ApiOperation(value = "根据sequenceNbrs批量删除七参单位")
    public ResponseModel<Boolean> batchDeleteBySequenceNbrList(@RequestParam List<Long> sequenceNbrs) {
        // sequenceNbrs is required and Spring converts a comma-separated value such as
        // sequenceNbrs=1,2,3 into a List of three Longs. DELETE /batch is matched before the
        // /{sequenceNbr} template because it is a literal path.
        return ResponseHelper.buildResponse(rescueEquipmentServiceImpl.batchDelete(sequenceNbrs));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation("根据departmentId部门id，查询对应七参消防设备的总数")
    @GetMapping(value = "/countNum")
    public ResponseModel<HashMap<Object, Object>> getRescueEquipmentList(Long departmentId) throws Exception {
        // departmentId is optional and reaches the service as null when omitted. Any exception the
        // service throws propagates out of this method to the framework.
        return ResponseHelper.buildResponse(rescueEquipmentServiceImpl.getRescueEquipmentList(departmentId));
    }


}
