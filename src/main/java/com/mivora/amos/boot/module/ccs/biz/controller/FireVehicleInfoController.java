/*
 * Exposes REST endpoints for vehicle records under /database: create or update, delete by
 * sequenceNbr, fetch one, page through, and list all. Each endpoint hands its input straight to
 * the injected FireVehicleInfoServiceImpl and wraps whatever that service returns with
 * ResponseHelper.buildResponse, without adding checks or transformations. The controller keeps no
 * state beyond the injected service, so the endpoints can be called in any order. Every endpoint
 * carries TycloudOperation at AGENCY level.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.ccs.api.dto.FireVehicleInfoDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireVehicleInfoServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 车辆信息表 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "???????????")
@RequestMapping(value = "/database")
public class FireVehicleInfoController extends BaseController {

    /**
     * Single service dependency that every endpoint below delegates to; the controller does no
     * data access of its own.
     */
    @Autowired
    FireVehicleInfoServiceImpl fireVehicleInfoServiceImpl;



    /**
     * [停止] 新增或修改一条记录
     *
     * @param fireVehicleInfo
     * @return 返回存储对象，并生成唯一标志符sequenceNbr
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value = "/allvehicles")
    @ApiOperation(value = "[停止] 新增或修改一条记录")
    public ResponseModel<FireVehicleInfoDto> save(@RequestBody FireVehicleInfoDto fireVehicleInfo)
    {
        // The request body goes to createWithModel unchanged, and the DTO it returns is what the
        // client receives, so any generated sequenceNbr only appears if the service sets it on
        // that returned object.
        FireVehicleInfoDto x = fireVehicleInfoServiceImpl.createWithModel(fireVehicleInfo);
        return ResponseHelper.buildResponse(x);
    }

    /**
     * [停止] 删除车辆基本信息
     *
     * @param request
     * @return
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping(value = "/allvehicles/{sequenceNbr}")
    @ApiOperation(value = "[停止] 删除车辆基本信息")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr)
    {
        // The boolean from removeById is passed back as the response payload; the
        // HttpServletRequest parameter is accepted but not read in this method.
        boolean isSuccess = fireVehicleInfoServiceImpl.removeById(sequenceNbr);
        return ResponseHelper.buildResponse(isSuccess);
    }

    /**
     * [停止] 通过id查询一条车辆基本信息
     *
     * @param sequenceNbr
     * @return
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/allvehicles/{sequenceNbr}")
    @ApiOperation(value = "[停止] 通过id查询一条车辆基本信息")
    public ResponseModel<FireVehicleInfoDto> selectOne(@PathVariable Long sequenceNbr) {
        // Whatever queryBySeq returns for the given id, including any empty result for an unknown
        // id, is wrapped as-is without a not-found check here.
        FireVehicleInfoDto info = fireVehicleInfoServiceImpl.queryBySeq(sequenceNbr);
        return ResponseHelper.buildResponse(info);
    }

    /**
     * [停止] 车辆基本信息分页查询
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/allvehicles/{page}/{size}")
    @ApiOperation(value = "[停止] 车辆基本信息分页查询")
    public ResponseModel<Page<FireVehicleInfoDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize) {
        // Paging comes from the pageNum and pageSize query parameters, not from the {page} and
        // {size} path segments, which only have to match the route; for example
        // /allvehicles/x/y?pageNum=2&pageSize=10 asks for the second page of 10.
        Page<FireVehicleInfoDto> page = new Page<FireVehicleInfoDto>(pageNum, pageSize);
        return ResponseHelper.buildResponse(fireVehicleInfoServiceImpl.queryForFireVehicleInfoPage(page));
    }

    /**
     * [停止] 车辆基本信息查询
     *
     * @return
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "[停止] 车辆基本信息查询")
    @GetMapping(value = "")
    public ResponseModel<List<FireVehicleInfoDto>> selectForList() {
        // The empty GET mapping binds to the class-level path itself, so a plain GET on /database
        // returns the full unpaged list.
        List<FireVehicleInfoDto> list = fireVehicleInfoServiceImpl.queryForFireVehicleInfoList();
        return ResponseHelper.buildResponse(list);
    }
}
