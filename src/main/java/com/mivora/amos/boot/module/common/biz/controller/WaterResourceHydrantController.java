/*
 * Maps HTTP requests under /water-resource-hydrant to create, update, delete, single lookup, paged
 * listing and full listing of hydrant records. Every handler hands its input to the one injected
 * service and wraps the return value through ResponseHelper.buildResponse. The controller holds no
 * state besides that service reference. Each handler is marked TycloudOperation with ApiLevel
 * AGENCY. Only the update handler changes its input, writing the path id into the body before the
 * service sees it.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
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
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceHydrantDto;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceHydrantServiceImpl;

@RestController
@RequestMapping(value = "/water-resource-hydrant")
@Api(tags = "水源-Hydrant")
public class WaterResourceHydrantController{

    /**
     * All six handlers share this one instance. It is typed as the implementation class, so a
     * rename or a changed return type in those service methods must be matched here.
     */
    @Autowired
    WaterResourceHydrantServiceImpl waterResourceHydrantServiceImpl;

    /**
    * 新增校内消火栓表数据
    *
    * @param dto
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value = "/save")
    @ApiOperation(value = "新增校内消火栓表数据", notes = "传入waterResourceHydrant")
    public ResponseModel<WaterResourceHydrantDto> save(@RequestBody WaterResourceHydrantDto dto){
        // The body DTO is passed on unchanged, and whatever createWithModel returns becomes the
        // response payload.
        return ResponseHelper.buildResponse(waterResourceHydrantServiceImpl.createWithModel(dto));
    }

    /**
    * 保存校内消火栓表
    *
    * @param dto
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "保存校内消火栓表", notes = "传入waterResourceHydrant")
    public ResponseModel<WaterResourceHydrantDto> updateBySequenceNbrWaterResourceHydrant(@RequestBody WaterResourceHydrantDto dto, @PathVariable(value = "sequenceNbr") Long sequenceNbr){
        // The path value overwrites any sequenceNbr in the body, so PUT /water-resource-hydrant/42
        // with a body naming 7 updates record 42.
        dto.setSequenceNbr(sequenceNbr);
        return ResponseHelper.buildResponse(waterResourceHydrantServiceImpl.updateWithModel(dto));
    }

    /**
    * 删除校内消火栓表
    *
    * @param request
    * @param sequenceNbr
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "删除校内消火栓表", notes = "传入waterResourceHydrant")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable(value = "sequenceNbr") Long sequenceNbr){
        // No check is made here; the Boolean from removeById is passed back as the payload.
        return ResponseHelper.buildResponse(waterResourceHydrantServiceImpl.removeById(sequenceNbr));
    }

    /**
    * 根据ID获取消火栓详情信息
    *
    * @param sequenceNbr
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/{sequenceNbr}")
    @ApiOperation(httpMethod = "GET", value = "根据ID获取消火栓详情信息", notes = "根据ID获取消火栓详情信息")
    public ResponseModel<WaterResourceHydrantDto> seleteOne(@PathVariable(value = "sequenceNbr") Long sequenceNbr){
        // There is no null check, so whatever queryBySeq returns for an unknown id is wrapped and
        // sent as it is.
        return ResponseHelper.buildResponse(waterResourceHydrantServiceImpl.queryBySeq(sequenceNbr));
    }

    /**
    * 分页查询消火栓信息
    *
    * @param pageNum
    * @param pageSize
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/page")
    @ApiOperation(httpMethod = "GET", value = "分页查询消火栓信息", notes = "分页查询消火栓信息")
    public ResponseModel<Page<WaterResourceHydrantDto>> queryForPage(@RequestParam(value = "pageNum") int pageNum, @RequestParam(value = "pageSize") int pageSize){
        // pageNum and pageSize are required primitive ints, so Spring rejects a missing or
        // non-numeric value before this runs. They become the MyBatis-Plus Page current and size,
        // and current counts from 1, so pageNum=3, pageSize=20 describes rows 41 to 60.
        return ResponseHelper.buildResponse(waterResourceHydrantServiceImpl.queryForWaterResourceHydrantPage(new Page<WaterResourceHydrantDto>(pageNum, pageSize)));
    }

    /**
     * 查询消火栓信息(不分页)
     *
     * @return
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "查询消火栓信息(不分页)", notes = "查询消火栓信息(不分页)")
    @GetMapping(value = "/list")
    public ResponseModel<List<WaterResourceHydrantDto>> selectForList(){
        // No paging or filter arguments are passed, so the whole list from
        // queryForWaterResourceHydrantList comes back in one response.
        return ResponseHelper.buildResponse(waterResourceHydrantServiceImpl.queryForWaterResourceHydrantList());
    }

}
