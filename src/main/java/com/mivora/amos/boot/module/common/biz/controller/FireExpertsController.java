/*
 * Serves the fire-expert REST endpoints under /fire-experts for agency-level users: create,
 * update, delete, single and paged or full-list lookups, all delegated to FireExpertsServiceImpl.
 * It also builds a category tree and imports experts from an Excel upload. The tree groups experts
 * under the ZJLB dictionary categories first and adds extra categories for experts whose category
 * key matches none of them. The import reads every row into memory and then creates the rows one
 * by one.
 */
package com.mivora.amos.boot.module.common.biz.controller;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import com.alibaba.excel.EasyExcel;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.biz.common.utils.MenuFrom;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;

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

@RestController
@Api(tags = "消防专家")
@RequestMapping(value = "/fire-experts")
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
	@PostMapping(value = "/save")
	public ResponseModel<FireExpertsDto> save(@RequestBody FireExpertsDto input) {

		return ResponseHelper.buildResponse(fireExpertsServiceImpl.createWithModel(input));
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "编辑")
	@PutMapping(value = "/{sequenceNbr}")
	public ResponseModel<FireExpertsDto> updateBySequenceNbrFireExperts(@RequestBody FireExpertsDto input , @PathVariable Long sequenceNbr) {

		// The path id overrides the body's sequenceNbr, so the URL decides which record is
		// updated.
		input.setSequenceNbr(sequenceNbr);
		return ResponseHelper.buildResponse(fireExpertsServiceImpl.updateWithModel(input));
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据sequencenbr删除")
	@DeleteMapping(value = "/{sequenceNbr}")
	public ResponseModel<Boolean> deleteBySequenceNbr(@PathVariable Long sequenceNbr) {

		return ResponseHelper.buildResponse(fireExpertsServiceImpl.removeById(sequenceNbr));
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查询")
	@GetMapping(value = "/{sequenceNbr}")
	public ResponseModel<FireExpertsDto> selectOne(@PathVariable Long sequenceNbr) {

		return ResponseHelper.buildResponse(fireExpertsServiceImpl.queryBySeq(sequenceNbr));
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "分页模糊查询列表")
	@GetMapping(value = "/page")
	public ResponseModel<IPage<FireExpertsDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize, FireExpertsDto query) throws Exception {

		Page<FireExpertsDto> page = new Page<>(pageNum, pageSize);
		// Of the bound query object, only name and expert are used as filters; the other slots are
		// passed as null.
		return ResponseHelper.buildResponse(fireExpertsServiceImpl.queryForFireExpertsPage(page, null, query.getName(), query.getExpert(), null));
	}


	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "列表查询(不分页)")
	@GetMapping(value = "/list")
	public ResponseModel<List<FireExpertsDto>> selectForList() {

		return ResponseHelper.buildResponse(fireExpertsServiceImpl.queryForFireExpertsList(null, null, null, null));
	}


	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "专家树")
	@RequestMapping(value = "/tree", method = org.springframework.web.bind.annotation.RequestMethod.GET)
	public ResponseModel<Object> getExpertsTree(@RequestParam String bizOrgCode) throws Exception {

		// the expert categories of the dictionary (ZJLB), each with the experts of the organisation bizOrgCode (and below it)
		Map<String, Map<String, Object>> nodes = new LinkedHashMap<>();
		// LinkedHashMap keeps dictionary order, so dictionary categories come first in the output.
		// A category with no matching expert still appears, with an empty children list.
		for (MenuFrom category : dataDictionaryService.byParentCode("ZJLB")) {
			nodes.put(category.getKey(), treeNode(category.getKey(), category.getTitle(), "category"));
		}
		for (FireExpertsDto expert : fireExpertsServiceImpl.queryForFireExpertsList(null, null, null, null)) {
			// Prefix match on the organisation code: for bizOrgCode "01", an expert with "0102" or
			// "01" is kept, while "02" or a null code is skipped. An empty bizOrgCode keeps every
			// expert.
			if (bizOrgCode != null && !bizOrgCode.isEmpty() && (expert.getBizOrgCode() == null || !expert.getBizOrgCode().startsWith(bizOrgCode))) {
				continue;
			}
			// The expert is grouped by expertCode, falling back to the expert text. If both are
			// null, String.valueOf yields the key "null".
			String key = expert.getExpertCode() != null ? expert.getExpertCode() : String.valueOf(expert.getExpert());
			// When the key is not a dictionary key, a new category is created and named after the
			// expert text, or "其他" if that is null. It is appended after the dictionary
			// categories, and later experts with the same key reuse it.
			Map<String, Object> category = nodes.computeIfAbsent(key, k -> treeNode(k, expert.getExpert() != null ? expert.getExpert() : "其他", "category"));
			((List<Object>) category.get("children")).add(treeNode(String.valueOf(expert.getSequenceNbr()), expert.getName(), "expert"));
		}
		// Returns the category nodes as a list. Each one holds its expert nodes, whose id is the
		// expert's sequenceNbr as a string.
		return ResponseHelper.buildResponse(new ArrayList<Object>(nodes.values()));
	}


	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "导入")
	@PostMapping(value = "/import")
	public Boolean ImportData(@RequestPart MultipartFile excelData) {

		try {
			// Reads the default sheet synchronously into memory, mapping columns through the
			// FireExpertsDto header definition.
			List<FireExpertsDto> rows = EasyExcel.read(excelData.getInputStream()).head(FireExpertsDto.class).sheet().doReadSync();
			for (FireExpertsDto row : rows) {
				// Rows are created one at a time in file order, each through the same path as the
				// save endpoint.
				fireExpertsServiceImpl.createWithModel(row);
			}
			// An upload with no data rows returns false, and any non-empty file returns true.
			return !rows.isEmpty();
		} catch (java.io.IOException e) {
			// A read failure is rethrown as an unchecked exception that keeps the original
			// IOException as its cause.
			throw new IllegalArgumentException("导入文件无法读取: " + e.getMessage(), e);
		}
	}

	/** A node of the expert tree. */
	private static Map<String, Object> treeNode(String id, String name, String type) {
		// Insertion-ordered so the JSON fields come out as id, name, type, children.
		Map<String, Object> node = new LinkedHashMap<>();
		node.put("id", id);
		node.put("name", name);
		node.put("type", type);
		// Starts as an empty mutable list, which getExpertsTree appends expert nodes to.
		node.put("children", new ArrayList<Object>());
		return node;
	}

}
