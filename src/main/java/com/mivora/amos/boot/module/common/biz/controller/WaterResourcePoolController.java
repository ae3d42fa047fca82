/*
 * Exposes REST endpoints under /water-resource-pool that save, update, delete, fetch, page and
 * list water resource points. Each handler hands its input to the injected service and wraps the
 * return value with ResponseHelper.buildResponse. The sequenceNbr path variable identifies a
 * record. The update handler writes that value into the body DTO before delegating, so the path,
 * not any id in the body, picks the record. The controller keeps no state of its own beyond the
 * injected service.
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
import com.mivora.amos.boot.module.common.api.dto.WaterResourcePoolDto;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourcePoolServiceImpl;

@RestController
@Api(tags = "水源-Pool")
@RequestMapping(path ="/water-resource-pool")
public class WaterResourcePoolController {

	
	/**
	 * Concrete service injected by field; every handler below delegates to it.
	 */
	@Autowired
	WaterResourcePoolServiceImpl waterResourcePoolServiceImpl;
	
	
    @ApiOperation(value = "保存水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @PostMapping(value = "/save")
    public ResponseModel<WaterResourcePoolDto> save(@RequestBody WaterResourcePoolDto dto) {
    	return ResponseHelper.buildResponse(waterResourcePoolServiceImpl.createWithModel(dto));
    };
    
    @ApiOperation(value = "根据id查询指定水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @PutMapping(value = "/{sequenceNbr}")
    public ResponseModel<WaterResourcePoolDto> updateBySequenceNbrWaterResourcePool(@RequestBody WaterResourcePoolDto dto,  @PathVariable Long sequenceNbr) {
		dto.setSequenceNbr(sequenceNbr);
		return ResponseHelper.buildResponse(waterResourcePoolServiceImpl.updateWithModel(dto));
    }

    @ApiOperation(value = "根据id删除指定水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @DeleteMapping(value = "/{sequenceNbr}")  
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request,  @PathVariable Long sequenceNbr){
		// The response carries the Boolean returned by removeById for this sequenceNbr.
		return ResponseHelper.buildResponse(waterResourcePoolServiceImpl.removeById(sequenceNbr));
    	
    }

    @ApiOperation(value = "根据id查询单个水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @GetMapping(value = "/{sequenceNbr}")
    public ResponseModel<WaterResourcePoolDto> seleteOne(@PathVariable Long sequenceNbr) {
			return ResponseHelper.buildResponse(waterResourcePoolServiceImpl.queryBySeq(sequenceNbr));
    	
    }
    
    @ApiOperation(value = "分页查询水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @GetMapping(value = "/queryForPage")
    public ResponseModel<Page<WaterResourcePoolDto>> queryForPage( @RequestParam int pageNum, @RequestParam int pageSize) {
    	// Both query parameters are required ints, so Spring rejects a request missing either one.
    	// For example, pageNum=2 and pageSize=10 build Page(2, 10), asking the service for the
    	// second page of ten.
    	return ResponseHelper.buildResponse(waterResourcePoolServiceImpl.queryForWaterResourcePoolPage(new Page<WaterResourcePoolDto>(pageNum, pageSize)));
    }

    @ApiOperation(value = "查询所有水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @GetMapping(value ="/selectForList")
    public ResponseModel<List<WaterResourcePoolDto>> selectForList(){
    	// Takes no paging or filter input; the whole list comes back from the service.
    	return ResponseHelper.buildResponse(waterResourcePoolServiceImpl.queryForWaterResourcePoolList());
    };

	
	
}
