/*
 * Provides create, delete, update, get-by-id and paged listing of Journal records through
 * IJournalService, whose save, removeById, updateById, getById and page methods do the
 * persistence. The single-record endpoints forward the entity or id and return the service's
 * boolean or entity, and the update first copies the path id into the body. The paged listing
 * turns the Journal bound from request parameters into equality conditions by reflection, so each
 * non-null field declared on Journal itself becomes a filter.
 */
package com.mivora.equipmanage.controller;

import java.lang.reflect.Modifier;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IJournalService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.Journal;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * 日志管理
 */
@Api
@RestController
@RequestMapping
public class JournalController {

	/**
	 * One service instance shared by all five endpoints.
	 */
	@Autowired
	IJournalService iJournalService;

	/**
	 * 日志管理新增
	 */
	@RequestMapping(value = "/v1/journal", method = RequestMethod.POST)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "POST", value = "日志管理新增", notes = "日志管理新增")
	public boolean saveJournal(HttpServletRequest request, @RequestBody Journal journal) {
		return iJournalService.save(journal);
	}

	/**
	 * 根据ID删除日志
	 */
	@RequestMapping(value = "/v1/journal/{id}", method = RequestMethod.DELETE)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "DELETE", value = "根据ID删除日志", notes = "根据ID删除日志")
	public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
		return iJournalService.removeById(id);
	}

	/**
	 * 根据ID修改更新日志
	 */
	@RequestMapping(value = "/v1/journal/{id}", method = RequestMethod.PUT)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "PUT", value = "根据ID修改更新日志", notes = "根据ID修改更新日志")
	public boolean updateByIdJournal(HttpServletRequest request, @PathVariable Long id, @RequestBody Journal journal) {
		// The path id overrides any id sent in the body, so the update always targets the record
		// named in the URL.
		journal.setId(id);
		return iJournalService.updateById(journal);
	}

	/**
	 * 根据ID查询日志
	 */
	@RequestMapping(value = "/v1/journal/{id}", method = RequestMethod.GET)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "GET", value = "根据ID查询日志", notes = "根据ID查询日志")
	public Journal selectById(HttpServletRequest request, @PathVariable Long id) {
		return iJournalService.getById(id);
	}

	/**
	 * 通过分页条件查询日志列表
	 */
	@RequestMapping(value = "/v1/journal/page", method = RequestMethod.GET)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "GET", value = "通过分页条件查询日志列表", notes = "通过分页条件查询日志列表")
	public IPage<Journal> listPage(String pageNum, String pageSize, Journal journal) {
		Page<Journal> pageBean;
		// Collects one equality condition per non-null field found below; with no non-null fields
		// it stays empty and matches all rows.
		QueryWrapper<Journal> qw = new QueryWrapper<>();
		// getDeclaredFields on this runtime class returns only fields declared on that class, not
		// inherited ones, so superclass fields never become conditions.
		Class<? extends Journal> journalClass = journal.getClass();
		// 非空字段作为等值查询条件，列名为字段名的下划线形式
		Arrays.stream(journalClass.getDeclaredFields()).forEach(field -> {
			// Static fields such as constants are skipped so they never turn into query
			// conditions.
			if (Modifier.isStatic(field.getModifiers())) {
				return;
			}
			try {
				// Needed because entity fields are private; without it field.get would throw
				// IllegalAccessException.
				field.setAccessible(true);
				Object value = field.get(journal);
				if (value != null) {
					// For example, createTime becomes create_Time after the replace and
					// create_time after lowercasing, while a field named id stays id.
					String column = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
					qw.eq(column, value);
				}
			} catch (IllegalAccessException e) {
				// The checked exception is rethrown unchecked because the lambda passed to forEach
				// cannot throw it.
				throw new RuntimeException(e);
			}
		});
		IPage<Journal> pageResult;
		// If either paging parameter is blank, a single page of size Long.MAX_VALUE is used, which
		// in effect returns every matching row.
		if (StringUtils.isBlank(pageNum) || StringUtils.isBlank(pageSize)) {
			pageBean = new Page<>(0, Long.MAX_VALUE);
		} else {
			// For example, pageNum=2 and pageSize=10 request the second page of ten; a non-numeric
			// value makes Integer.parseInt throw NumberFormatException out of the handler.
			pageBean = new Page<>(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
		}
		// The service runs the paged query with the conditions collected above and returns the
		// page with its records and totals filled in.
		pageResult = iJournalService.page(pageBean, qw);
		return pageResult;
	}

}
