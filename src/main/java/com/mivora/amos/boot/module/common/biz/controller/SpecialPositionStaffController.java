/*
 * Exposes create, read, update, delete, paging and list operations for special-position staff
 * records over HTTP. Each handler takes its input from the path, query string or JSON body and
 * passes it straight to the injected service implementation. The handler then returns the service
 * result through ResponseHelper.buildResponse. The controller keeps no state of its own apart from
 * that service reference, so no call order between endpoints is needed.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.controller.BaseController;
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
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.amos.boot.module.common.api.dto.SpecialPositionStaffDto;
import com.mivora.amos.boot.module.common.biz.service.impl.SpecialPositionStaffServiceImpl;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * Every handler below shares the /special-position-staff prefix and carries the same AGENCY-level
 * TycloudOperation setting.
 */
@RestController
@Api
@RequestMapping(value = "/special-position-staff")
public class SpecialPositionStaffController extends BaseController {

    /**
     * The concrete service implementation is injected rather than an interface, and every endpoint
     * in the class delegates to it.
     */
    @Autowired
    SpecialPositionStaffServiceImpl specialPositionStaffServiceImpl;
    /**
     * 新增特岗人员
     *
     * @param dto
     * @return ResponseModel<SpecialPositionStaffDto>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value = "/save")  
    @ApiOperation(value = "新增特岗人员", notes = "新增特岗人员")
    public ResponseModel<SpecialPositionStaffDto> save(@RequestBody SpecialPositionStaffDto dto){
        // The whole JSON body is bound to the DTO and handed to the service, so any validation or
        // id assignment happens there.
        return ResponseHelper.buildResponse(specialPositionStaffServiceImpl.save(dto));
    }
    /**
     * 更新特岗人员信息
     *
     * @param sequenceNbr 特岗人员编号
     * @return ResponseModel<SpecialPositionStaffDto>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping(value = "/update/{sequenceNbr}")
    @ApiOperation(value = "更新特岗人员信息", notes = "更新特岗人员信息")
    public ResponseModel<SpecialPositionStaffDto> updateBySequenceNbrSpecialPositionStaff(@RequestBody SpecialPositionStaffDto dto, @PathVariable Long sequenceNbr) {
        // The path id is passed to the service alongside the body, so the record to change is
        // chosen by the URL, not by any id inside the DTO.
        return ResponseHelper.buildResponse(specialPositionStaffServiceImpl.update(dto, sequenceNbr));
    }
    /**
     * 删除特岗人员
     *
     * @param sequenceNbr 特岗人员编号
     * @return ResponseModel<Boolean>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping(value = "/delete/{sequenceNbr}")
    @ApiOperation(value = "删除特岗人员", notes = "删除特岗人员")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request,@PathVariable Long sequenceNbr) {
        // The Boolean result from the service is returned as-is in the response.
        return ResponseHelper.buildResponse(specialPositionStaffServiceImpl.delete(sequenceNbr));
    }

    /**
     * 根据id查询特岗人员信息
     *
     * @param sequenceNbr id
     * @return ResponseModel<SpecialPositionStaffDto>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据id查询特岗人员信息", notes = "根据id查询导览路线信息")
    public ResponseModel<SpecialPositionStaffDto> selectOne(@PathVariable Long sequenceNbr) {
        // The path segment binds as a Long, so a non-numeric value fails before the service is
        // reached.
        return ResponseHelper.buildResponse(specialPositionStaffServiceImpl.selectOne(sequenceNbr));
    }


    /**
     * 分页查询特岗人员信息
     *
     * @param sequenceNbr 场所id
     * @return ResponseModel<Page<SpecialPositionStaffDto>>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/queryForPage")
    @ApiOperation(value = "分页查询特岗人员信息", notes = "分页查询特岗人员信息")
    public ResponseModel<Page<SpecialPositionStaffDto>> queryForPage(@RequestParam int pageNum,
                                                                     @RequestParam int pageSize,
                                                                     Long sequenceNbr, String keyword) {
        // pageNum and pageSize are required, while sequenceNbr and keyword have no annotation and
        // arrive as null when omitted. For example, pageNum=2 and pageSize=10 build a Page for the
        // second block of ten rows.
        Page<SpecialPositionStaffDto> page = new Page<SpecialPositionStaffDto>(pageNum, pageSize);
        // The service takes keyword first and sequenceNbr second, the reverse of this method's
        // parameter order.
        return ResponseHelper.buildResponse(specialPositionStaffServiceImpl.getPageInfo(keyword,sequenceNbr, page));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据输入参数查询列表记录")
    @GetMapping("")
    public ResponseModel<List<SpecialPositionStaffDto>> selectForList() {
        // This handler takes no parameters and returns whatever list the service builds.
        return ResponseHelper.buildResponse(specialPositionStaffServiceImpl.queryForSpecialPositionStaffList());
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据ID批量删除数据")
    @DeleteMapping(value = "")
    public ResponseModel<Boolean> batchDeleteBySequenceNbrList(@RequestParam List<Long> sequenceNbrList) {
        // Spring binds the ids from a comma-separated or repeated query parameter, so
        // sequenceNbrList=1,2,3 yields three ids.
        return ResponseHelper.buildResponse(specialPositionStaffServiceImpl.deleteByIds(sequenceNbrList));
    }
    /**
     * 通过pid来查询模型
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "通过入驻场所pid来查询list",notes = "通过入驻场所pid来查询list")
    @GetMapping(value = "/specialPositionStaff/where")
    public ResponseModel<HashMap<Object,Object>> getSpecialPositionStaffList(Long pid) throws Exception {
        // pid is optional and may be null, and any exception from the service propagates because
        // the method declares throws Exception.
        return ResponseHelper.buildResponse(specialPositionStaffServiceImpl.getSpecialPositionStaffList(pid));
    }

}
