/*
 * Exposes HTTP endpoints under /water-resource-natural for WaterResourceNaturalDto records. Every
 * handler forwards to the injected WaterResourceNaturalServiceImpl and wraps the service's return
 * value with ResponseHelper.buildResponse. Single records are keyed by a Long sequenceNbr path
 * variable, so a non-numeric segment fails type conversion before any handler runs. Spring prefers
 * the literal /page and /list routes over /{sequenceNbr}, which keeps GET /page out of the
 * single-record lookup.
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
import com.mivora.amos.boot.module.common.api.dto.WaterResourceNaturalDto;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceNaturalServiceImpl;

@RestController
@Api(tags = "水源-Natural")
@RequestMapping(value = "/water-resource-natural")
public class WaterResourceNaturalController {

    /**
     * All handlers depend on this injected service, so it must be set before the controller
     * handles a request.
     */
    @Autowired
    WaterResourceNaturalServiceImpl waterResourceNaturalServiceImpl;

    public WaterResourceNaturalController() {
        // created by Spring, which injects the service above
    }

    /**
     * 创建
     *
     */
    @TycloudOperation
    @PostMapping(value = "/save")
    @ApiOperation(value = "新增")
    public ResponseModel<WaterResourceNaturalDto> save(@RequestBody WaterResourceNaturalDto dto) {
        return ResponseHelper.buildResponse(waterResourceNaturalServiceImpl.createWithModel(dto));
    }
    /**
     * 编辑
     *
     */
    @TycloudOperation
    @PutMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据sequenceNbr更新")
    public ResponseModel<WaterResourceNaturalDto> updateBySequenceNbrWaterResourceNatural(@RequestBody WaterResourceNaturalDto dto, @PathVariable Long sequenceNbr) {
        // The record to update is taken from the URL rather than the body: the path value replaces
        // whatever sequenceNbr the client sent before updateWithModel is called.
        dto.setSequenceNbr(sequenceNbr);
        return ResponseHelper.buildResponse(waterResourceNaturalServiceImpl.updateWithModel(dto));
    }


    /**
     * 根据唯一表示移除
     *
     */
    @TycloudOperation
    @DeleteMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据sequenceNbr删除")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request,@PathVariable Long sequenceNbr) {
        // The path key goes to removeById, and its Boolean result is returned to the caller as the
        // payload.
        return ResponseHelper.buildResponse(waterResourceNaturalServiceImpl.removeById(sequenceNbr));
    }

    /**
     * 查询单个
     *
     */
    @TycloudOperation
    @GetMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据sequenceNbr查询")
    public ResponseModel<WaterResourceNaturalDto> seleteOne(@PathVariable Long sequenceNbr) {
        // Looks up one record by its path key through queryBySeq and returns that DTO as the
        // payload.
        return ResponseHelper.buildResponse(waterResourceNaturalServiceImpl.queryBySeq(sequenceNbr));
    }

    /**
     * 分页查询
     *
     */
    @TycloudOperation
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询")
    public ResponseModel<Page<WaterResourceNaturalDto>> queryForPage(@RequestParam int pageNum,
                                                                 @RequestParam int pageSize) {
        // pageNum is the current page and pageSize the row count in MyBatis-Plus terms; for
        // example, pageNum=3 and pageSize=5 asks for rows 11 to 15. Both query parameters are
        // mandatory.
        return ResponseHelper.buildResponse(waterResourceNaturalServiceImpl.queryForWaterResourceNaturalPage(new Page<WaterResourceNaturalDto>(pageNum, pageSize)));
    }

    /**
     * 列表查询
     *
     */
    @TycloudOperation
    @ApiOperation(value = "列表查询")
    @GetMapping(value = "/list")
    public ResponseModel<List<WaterResourceNaturalDto>> selectForList() {
        // Unlike /page, this route takes no parameters and returns the whole list the service
        // produces.
        return ResponseHelper.buildResponse(waterResourceNaturalServiceImpl.queryForWaterResourceNaturalList());
    }

}
