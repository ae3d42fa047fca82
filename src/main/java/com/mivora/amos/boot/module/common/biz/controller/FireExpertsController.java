package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.common.api.dto.FireExpertsDto;
import com.mivora.amos.boot.module.common.biz.service.impl.FireExpertsServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import org.springframework.web.multipart.MultipartFile;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrMapper;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * Every endpoint here is annotated with the AGENCY user level, matching the chemical controller.
 */
@RestController
@Api()
@RequestMapping()
public class FireExpertsController {

	@Autowired
	FireExpertsServiceImpl fireExpertsServiceImpl;

	@Autowired
	RedisUtils redisUtils;

	@Autowired
	DataDictionaryServiceImpl dataDictionaryService;

	@Autowired
	private OrgUsrMapper orgUsrMapper;

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "添加")
	@PostMapping()
	public ResponseModel<FireExpertsDto> save(@RequestBody FireExpertsDto input) {

		return null;
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "编辑")
	@PutMapping()
	public ResponseModel<FireExpertsDto> updateBySequenceNbrFireExperts(@RequestBody FireExpertsDto input , @PathVariable Long sequenceNbr) {

		return null;
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据sequencenbr删除")
	@DeleteMapping()
	public ResponseModel<Boolean> deleteBySequenceNbr(@PathVariable Long sequenceNbr) {

		return null;
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查询")
	@GetMapping()
	public ResponseModel<FireExpertsDto> selectOne(@PathVariable Long sequenceNbr) {

		return null;
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "分页模糊查询列表")
	@GetMapping()
	public ResponseModel<IPage<FireExpertsDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize, FireExpertsDto query) throws Exception {

		return null;
	}


	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "列表查询(不分页)")
	@GetMapping()
	public ResponseModel<List<FireExpertsDto>> selectForList() {

		return null;
	}


	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "专家树")
	@RequestMapping()
	public ResponseModel<Object> getExpertsTree(@RequestParam String bizOrgCode) throws Exception {

		return null;
	}


	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "导入")
	@PostMapping()
	public Boolean ImportData(@RequestPart MultipartFile excelData) {

		return false;
	}


}
