/*
 * Exposes REST endpoints under /contract that turn HTTP input into calls on ContractServiceImpl
 * and wrap each result with ResponseHelper.buildResponse. Each endpoint (create, update, delete,
 * batch delete, detail, paged query and full list) maps to one service method. The controller
 * holds no state besides the injected service and does no checks of its own.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.dto.ContractDto;
import com.mivora.amos.boot.module.common.biz.service.impl.ContractServiceImpl;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * 合同信息控制
 *
 **/
@RestController
@Api(tags = "合同信息控制类")
@RequestMapping(value = "/contract")
public class ContractController {

	/**
	 * The concrete class is injected rather than an interface, and every endpoint below calls this
	 * one instance.
	 */
	@Autowired
	ContractServiceImpl contractServiceImpl;

	/**
	 * 基础信息
	 *
	 * @param dto
	 * @return
	 */
	@TycloudOperation(desc = "保存", userType = UserType.DASHBOARD)
	@PostMapping("/save.do")
	@ApiOperation(value = "保存", notes = "保存")
	public ResponseModel<ContractDto> save(@RequestBody ContractDto dto) {
		// The JSON body is bound whole to ContractDto and passed on, and whatever the service
		// returns becomes the response data.
		return ResponseHelper.buildResponse(contractServiceImpl.save(dto));
	}

	/**
	 * 基础信息
	 *
	 * @param dto
	 * @return
	 */
	@TycloudOperation(desc = "修改合同信息", userType = UserType.DASHBOARD)
	@PutMapping(value = "{sequenceNbr}")
	@ApiOperation(value = "修改合同信息", notes = "修改合同信息")
	public ResponseModel<ContractDto> updateBySequenceNbrContract(@RequestBody ContractDto dto, @PathVariable Long sequenceNbr) {
		// The target id comes from the URL path and the new values from the JSON body, and both
		// are passed to update unchanged.
		return ResponseHelper.buildResponse(contractServiceImpl.update(dto, sequenceNbr));
	}

	/**
	 * 删除
	 *
	 * @param ids
	 */
	@TycloudOperation(desc = "删除合同信息", userType = UserType.DASHBOARD)
	@DeleteMapping("/delete.do/{sequenceNbr}")
	@ApiOperation(value = "删除合同信息", notes = "删除合同信息")
	public ResponseModel<List<Long>> deleteBySequenceNbr(@RequestParam String ids) throws Exception {
		// The ids arrive as one text in the ids query parameter, and the acting user id is read
		// from RequestContext. The List of Long the service returns becomes the response data.
		return ResponseHelper.buildResponse(contractServiceImpl.delete(ids, RequestContext.getExeUserId()));
	}

	@TycloudOperation(desc = "批量删除合同信息", userType = UserType.DASHBOARD)
	@DeleteMapping("/batchDelete.do")
	@ApiOperation(value = "批量删除合同信息", notes = "批量删除合同信息")
	public ResponseModel<Boolean> batchDeleteBySequenceNbrList(@RequestParam List<Long> list) {
		// Spring binds the list query parameter to Long values, for example list=3&list=7 or
		// list=3,7. A missing parameter is rejected before this method runs.
		return ResponseHelper.buildResponse(contractServiceImpl.batchDelete(list));
	}

	/**
	 * 查看详情
	 *
	 * @param sequenceNbr
	 * @return
	 */
	@TycloudOperation(desc = "查看合同信息详情", userType = UserType.DASHBOARD)
	@GetMapping("/details.do/{sequenceNbr}")
	@ApiOperation(value = "查看合同信息详情", notes = "查看合同信息详情")
	public ResponseModel<ContractDto> selectOne(@PathVariable Long sequenceNbr) {
		// Looks up one contract by the sequenceNbr path segment and returns the service's
		// ContractDto as is.
		return ResponseHelper.buildResponse(contractServiceImpl.getInfo(sequenceNbr));
	}

	/**
	 * 查询-分页
	 *
	 * @param pageNo
	 * @param pageSize
	 * @param carId
	 * @param contractNo
	 * @param typeId
	 * @param contractName
	 * @return
	 */
	@TycloudOperation(desc = "查看合同列表", userType = UserType.DASHBOARD)
	@GetMapping("/queryForPage.do")
	@ApiOperation(value = "查看合同列表", notes = "查看合同列表")
	public ResponseModel<Page<ContractDto>> queryForPage(@RequestParam int pageNo, @RequestParam int pageSize,
	                                                     Long carId, Long unitId, String contractNo, Long typeId, String contractName) {
		// pageNo and pageSize are required. For example, pageNo=2 and pageSize=10 ask for rows 11
		// to 20, since MyBatis-Plus pages start at 1.
		Page<ContractDto> page = new Page<>(pageNo, pageSize);
		// The optional filters are copied into a fresh ContractDto, and any filter not sent in the
		// request stays null.
		ContractDto ContractDto = new ContractDto();
		ContractDto.setCarId(carId);
		ContractDto.setUnitId(unitId);
		ContractDto.setContractNo(contractNo);
		ContractDto.setTypeId(typeId);
		ContractDto.setContractName(contractName);
		// Reserved fields are set to null explicitly, so the filter holds only the five values
		// above.
		ContractDto.setReservedFields(null);
		// The page settings and the filter object are passed together, and the Page the service
		// returns is the response data.
		return ResponseHelper.buildResponse(contractServiceImpl.queryForPage(page, ContractDto));
	}

	/**
	 * 车辆牵引力查询列表
	 * @return
	 */
	@TycloudOperation(desc = "车辆牵引力查询列表", userType = UserType.DASHBOARD)
	@ApiOperation(value = "车辆牵引力查询列表")
	@GetMapping(value = "/selectForList.do")
	public ResponseModel<List<ContractDto>> selectForList() {
	    // Takes no filters or paging and returns whatever list the service builds.
	    return ResponseHelper.buildResponse(contractServiceImpl.selectForList());

	}

}
