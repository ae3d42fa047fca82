/*
 * Serves REST endpoints under /water-resource-crane for crane water-source records. Each handler
 * makes a single call to WaterResourceCraneServiceImpl and wraps what it returns with
 * ResponseHelper.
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
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceCraneDto;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceCraneServiceImpl;

@RestController
@Api(tags = "水源-Crane")
@RequestMapping(value = "/water-resource-crane")
public class WaterResourceCraneController  {

	@Autowired
	WaterResourceCraneServiceImpl waterResourceCraneServiceImpl;

	@TycloudOperation
	@PostMapping(value = "/save")
	@ApiOperation(value = "水源吊车服务层-添加", notes = "水源服务层添加")
	public ResponseModel<WaterResourceCraneDto> save(@RequestBody WaterResourceCraneDto dto) {
		// createWithModel builds the record from the request body, and its returned dto becomes
		// the response.
		WaterResourceCraneDto result = waterResourceCraneServiceImpl.createWithModel(dto);
		return ResponseHelper.buildResponse(result);
	}

	@TycloudOperation
	@PutMapping(value = "/{sequenceNbr}")
	@ApiOperation(value = " 根据主键更新对象", notes = "根据主键更新对象")
	public ResponseModel<WaterResourceCraneDto>
	updateBySequenceNbrWaterResourceCrane(@RequestBody WaterResourceCraneDto dto, @PathVariable("sequenceNbr") Long sequenceNbr) {
		// The path id overwrites any sequenceNbr in the body, so the URL alone decides which row
		// updateWithModel changes.
		dto.setSequenceNbr(sequenceNbr);
		WaterResourceCraneDto result = waterResourceCraneServiceImpl.updateWithModel(dto);
		return ResponseHelper.buildResponse(result);
	}


	@TycloudOperation
	@DeleteMapping(value = "/{sequenceNbr}")
	@ApiOperation(value = " 根据主键删除对象", notes = "根据主键删除对象")
	public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request,
													  @PathVariable("sequenceNbr") Long sequenceNbr) {
		// The boolean from removeById is not checked, and the endpoint answers true after the call
		// returns.
		waterResourceCraneServiceImpl.removeById(sequenceNbr);
		return ResponseHelper.buildResponse(true);
	}

	@TycloudOperation
	@GetMapping(value = "/{sequenceNbr}")
	@ApiOperation(value = " 根据对象主键查询一行数据", notes = "根据对象主键查询一行数据")
	public ResponseModel<WaterResourceCraneDto> seleteOne(@PathVariable("sequenceNbr") Long sequenceNbr) {
		// Lookup goes through queryBySeq, and its result, whatever it is, is returned as the
		// payload.
		WaterResourceCraneDto result = waterResourceCraneServiceImpl.queryBySeq(sequenceNbr);
		return ResponseHelper.buildResponse(result);
	}




	@TycloudOperation
	@GetMapping(value = "/page")
	@ApiOperation(value = " 分页查询对象", notes = "分页查询对象")
	public ResponseModel<Page<WaterResourceCraneDto>>
	queryForPage(@RequestParam int pageNum, @RequestParam int pageSize){
		// This is MyBatis-Plus's Page, which numbers pages from 1, unlike the zero-based Spring
		// PageRequest used by the /water-resource endpoints.
		Page<WaterResourceCraneDto>
			result = waterResourceCraneServiceImpl.queryForWaterResourceCranePage( new Page<WaterResourceCraneDto>(pageNum, pageSize));
		return ResponseHelper.buildResponse(result);

	}
	@ApiOperation(value = "分页查询所有吊车数据", notes = "分页查询所有吊车数据")
	@GetMapping(value = "/list")
	@TycloudOperation
	public ResponseModel<List<WaterResourceCraneDto>> selectForList() {
		// Takes no paging parameters and returns the whole list produced by
		// queryForWaterResourceCraneList.
		return ResponseHelper.buildResponse(waterResourceCraneServiceImpl.queryForWaterResourceCraneList());
	}

}
