/*
 * Exposes HTTP endpoints under /water-resource-iot that create, update, delete and read
 * WaterResourceIotDto records. Each handler passes its input straight to the injected
 * WaterResourceIotServiceImpl and wraps the result in a ResponseModel through
 * ResponseHelper.buildResponse. Records are addressed by a Long sequenceNbr taken from the URL
 * path. The literal routes /page and /list coexist with GET /{sequenceNbr} because Spring ranks
 * literal segments above path variables.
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
import com.mivora.amos.boot.module.common.api.dto.WaterResourceIotDto;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceIotServiceImpl;

@RestController
@Api(tags = "水源-Iot")
@RequestMapping(value = "/water-resource-iot")
public class WaterResourceIotController {

    /**
     * Every handler below delegates to this field, so Spring must inject it before any request is
     * served.
     */
    @Autowired
    WaterResourceIotServiceImpl waterResourceIotServiceImpl;

    public WaterResourceIotController() {
        // created by Spring, which injects the service above
    }

    /**
     * 创建
     *
     */
    @TycloudOperation
    @PostMapping(value = "/save")
    @ApiOperation(value = "新增")
    public ResponseModel<WaterResourceIotDto> save(@RequestBody WaterResourceIotDto dto) {
        return ResponseHelper.buildResponse(waterResourceIotServiceImpl.createWithModel(dto));
    }
    /**
     * 编辑
     *
     */
    @TycloudOperation
    @PutMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据sequenceNbr更新")
    public ResponseModel<WaterResourceIotDto> updateBySequenceNbrWaterResourceIot(@RequestBody WaterResourceIotDto dto, @PathVariable Long sequenceNbr) {
        // The path value overwrites any sequenceNbr in the body, so the URL alone decides which
        // record is updated; for example, PUT /water-resource-iot/7 with a body carrying 9 updates
        // record 7.
        dto.setSequenceNbr(sequenceNbr);
        return ResponseHelper.buildResponse(waterResourceIotServiceImpl.updateWithModel(dto));
    }


    /**
     * 根据唯一表示移除
     *
     */
    @TycloudOperation
    @DeleteMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据sequenceNbr删除")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request,@PathVariable Long sequenceNbr) {
        // The Boolean returned by removeById for this key becomes the response payload.
        return ResponseHelper.buildResponse(waterResourceIotServiceImpl.removeById(sequenceNbr));
    }

    /**
     * 查询单个
     *
     */
    @TycloudOperation
    @GetMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据sequenceNbr查询")
    public ResponseModel<WaterResourceIotDto> seleteOne(@PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(waterResourceIotServiceImpl.queryBySeq(sequenceNbr));
    }

    /**
     * 分页查询
     *
     */
    @TycloudOperation
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询")
    public ResponseModel<Page<WaterResourceIotDto>> queryForPage(@RequestParam int pageNum,
                                                                 @RequestParam int pageSize) {
        // MyBatis-Plus reads Page(pageNum, pageSize) as current page and page size, so pageNum=2
        // and pageSize=10 requests rows 11 to 20. Both parameters are required, so omitting either
        // rejects the request before this line runs.
        return ResponseHelper.buildResponse(waterResourceIotServiceImpl.queryForWaterResourceIotPage(new Page<WaterResourceIotDto>(pageNum, pageSize)));
    }

    /**
     * 列表查询
     *
     */
    @TycloudOperation
    @ApiOperation(value = "列表查询")
    @GetMapping(value = "/list")
    public ResponseModel<List<WaterResourceIotDto>> selectForList() {
        // Returns the service's full list with no paging or filter input.
        return ResponseHelper.buildResponse(waterResourceIotServiceImpl.queryForWaterResourceIotList());
    }

}
