/*
 * Routes /water-resource-index requests for creating, updating, deleting, fetching by sequence
 * number, paging and listing water resource records to a single injected service. Each result is
 * returned wrapped by ResponseHelper.buildResponse. The controller keeps no state beyond that
 * service, and each handler is marked TycloudOperation with ApiLevel AGENCY. The update handler is
 * the only one that changes its input, stamping the URL id onto the DTO before delegating.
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
import com.mivora.amos.boot.module.common.api.dto.WaterResourceIndexDto;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceIndexServiceImpl;

@RestController
@RequestMapping(value = "/water-resource-index")
@Api(tags = "水源-Index")
public class WaterResourceIndexController{

    /**
     * One shared service instance backs all six handlers. It is typed as the implementation class,
     * so the handlers depend on its concrete method names such as queryForWaterResourceIndexPage.
     */
    @Autowired
    WaterResourceIndexServiceImpl waterResourceIndexServiceImpl;

    /**
    * 新增消防水资源表数据
    *
    * @param dto
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value = "/save")
    @ApiOperation(value = "新增消防水资源表数据", notes = "传入waterResourceIndex")
    public ResponseModel<WaterResourceIndexDto> save(@RequestBody WaterResourceIndexDto dto){
        // The body is forwarded unchanged to createWithModel, and its result is the payload.
        return ResponseHelper.buildResponse(waterResourceIndexServiceImpl.createWithModel(dto));
    }

    /**
    * 保存消防水资源表
    *
    * @param dto
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "保存消防水资源表", notes = "传入waterResourceIndex")
    public ResponseModel<WaterResourceIndexDto> updateBySequenceNbrWaterResourceIndex(@RequestBody WaterResourceIndexDto dto,@PathVariable(value = "sequenceNbr") Long sequenceNbr){
        // The URL id wins over any sequenceNbr sent in the body, so PUT /water-resource-index/15
        // with body sequenceNbr 9 updates record 15.
        dto.setSequenceNbr(sequenceNbr);
        return ResponseHelper.buildResponse(waterResourceIndexServiceImpl.updateWithModel(dto));
    }

    /**
    * 删除消防水资源表
    *
    * @param request
    * @param sequenceNbr
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "删除消防水资源表", notes = "传入waterResourceIndex")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request,@PathVariable(value = "sequenceNbr") Long sequenceNbr){
        // The Boolean from removeById is returned as the payload with no further checks here.
        return ResponseHelper.buildResponse(waterResourceIndexServiceImpl.removeById(sequenceNbr));
    }

    /**
    * 查询单个消防水资源表
    *
    * @param sequenceNbr
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查询单个消防水资源表", notes = "传入waterResourceIndex")
    @GetMapping(value = "/{sequenceNbr}")
    public ResponseModel<WaterResourceIndexDto> selectOne(@PathVariable(value = "sequenceNbr") Long sequenceNbr){
        // Whatever queryBySeq yields for the id, null included, is wrapped without a check.
        return ResponseHelper.buildResponse(waterResourceIndexServiceImpl.queryBySeq(sequenceNbr));
    }

    /**
    * 分页查询消防水资源表
    *
    * @param pageNum
    * @param pageSize
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "分页查询消防水资源表", notes = "")
    @GetMapping(value = "/page")
    public ResponseModel<Page<WaterResourceIndexDto>> queryForPage(@RequestParam(value = "pageNum") int pageNum, @RequestParam(value = "pageSize") int pageSize){
        // Both parameters are required ints, so omitting one makes Spring reject the request
        // before this body runs. They are passed as MyBatis-Plus Page(current, size) with current
        // starting at 1, so pageNum=1, pageSize=10 asks for the first ten rows.
        return ResponseHelper.buildResponse(waterResourceIndexServiceImpl.queryForWaterResourceIndexPage(new Page<WaterResourceIndexDto>(pageNum, pageSize)));
    }

    /**
     * This is the unpaged counterpart of the page endpoint: it takes no parameters and returns the
     * service's full list in one response with no size bound applied here.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查询消防水资源表", notes = "")
    @GetMapping(value = "/list")
    public ResponseModel<List<WaterResourceIndexDto>> selectForList(){
        return ResponseHelper.buildResponse(waterResourceIndexServiceImpl.queryForWaterResourceIndexList());
    }
}
