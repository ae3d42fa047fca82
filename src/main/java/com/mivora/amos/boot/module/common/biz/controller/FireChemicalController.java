/*
 * Exposes the hazardous-chemical REST endpoints under /fire-chemical, each restricted to
 * agency-level users, and passes every request straight to FireChemicalServiceImpl. Each service
 * result is wrapped by ResponseHelper.buildResponse into a ResponseModel. The controller holds no
 * state of its own beyond the injected service, so the endpoints can be called in any order.
 */
package com.mivora.amos.boot.module.common.biz.controller;
import java.util.Arrays;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.common.api.dto.FireChemicalDto;
import com.mivora.amos.boot.module.common.biz.service.impl.FireChemicalServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(tags = "危化品")
@RequestMapping(value = "/fire-chemical")
public class FireChemicalController{

	/**
	 * The single collaborator: every endpoint below delegates its whole work to this service.
	 */
	@Autowired
	FireChemicalServiceImpl fireChemicalServiceImpl;

	@ApiOperation(value = "添加")
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@PostMapping(value = "/save")
	public ResponseModel<FireChemicalDto> save(@RequestBody FireChemicalDto input){

		return ResponseHelper.buildResponse(fireChemicalServiceImpl.createWithModel(input));
	}

	@ApiOperation(value = "编辑")
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@PutMapping(value = "/{sequenceNbr}")
	public ResponseModel<FireChemicalDto> updateBySequenceNbrFireChemical(@RequestBody FireChemicalDto input , @PathVariable Long sequenceNbr){

		// The id from the URL replaces any sequenceNbr sent in the body, so the update always
		// targets the record named in the path.
		input.setSequenceNbr(sequenceNbr);
		return ResponseHelper.buildResponse(fireChemicalServiceImpl.updateWithModel(input));
	}

	@ApiOperation(value = "根据sequencenbr删除")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@DeleteMapping(value = "/delete")
	public ResponseModel<Boolean> deleteBySequenceNbr(@RequestParam String sequenceNbr) {

		// Accepts several ids at once as a comma-separated string, e.g. "11,12" becomes the list
		// ["11","12"]. The cast to Object[] makes Arrays.asList return a List<Object> whose
		// elements stay strings, and that list goes to updateisDelete.
		return ResponseHelper.buildResponse(fireChemicalServiceImpl.updateisDelete(Arrays.asList((Object[]) sequenceNbr.split(","))));
	}

	@ApiOperation(value = "查询")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@GetMapping(value = "/{sequenceNbr}")
	public ResponseModel<FireChemicalDto> seleteOne(@PathVariable Long sequenceNbr) {

		return ResponseHelper.buildResponse(fireChemicalServiceImpl.queryBySeq(sequenceNbr));
	}

	@ApiOperation(value = "分页模糊查询列表")
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@GetMapping(value = "/page")
	public ResponseModel<Page<FireChemicalDto>> queryForPage( @RequestParam int pageNum,
															  @RequestParam int pageSize,
															  String name,
															  String code,
															  String type,
															  String status) {

		// pageNum and pageSize go into the MyBatis-Plus Page unchecked, so range handling is left
		// to the paging layer.
		Page<FireChemicalDto> page = new Page<>(pageNum, pageSize);
		// Only name, code and type are forwarded as filters; the two other filter slots are fixed
		// to null and the last flag to false.
		return ResponseHelper.buildResponse(fireChemicalServiceImpl.queryForFireChemicalPage(page, name, null, null, code, type, false));

	}

	@ApiOperation(value = "列表查询(不分页)")
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@GetMapping(value = "/list")
	public ResponseModel<List<FireChemicalDto>> selectForList() {

		// Calls the list query with every filter null and the flag false, so the result is not
		// narrowed by any request input.
		return ResponseHelper.buildResponse(fireChemicalServiceImpl.queryForFireChemicalList(null, null, null, null, false));
	}


}
