/*
 * Provides REST endpoints under /wastage-bill-module/wastage-bill to create, change, delete, fetch
 * and page through wastage bills, all at the AGENCY API level. Each endpoint passes its input to
 * IWastageBillService and returns the result directly, so the boolean endpoints report the
 * service's success flag and nothing else. The paged listing is the only method with logic of its
 * own: it turns the query parameters into filter conditions and a page request.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.service.IWastageBillService;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import com.mivora.equipmanage.common.entity.WastageBill;

@Api
@RestController
@RequestMapping
public class WastageBillController {

	/**
	 * The only collaborator; every endpoint delegates to it.
	 */
	@Autowired
	IWastageBillService iWastageBillService;

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "创建报损单")
	@RequestMapping(value = "/wastage-bill-module/wastage-bill", method = RequestMethod.POST)
	public boolean saveWastageBill(HttpServletRequest header, @RequestBody WastageBill wastageBill) {
		return iWastageBillService.save(wastageBill);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "删除报损单")
	@RequestMapping(value = "/wastage-bill-module/wastage-bill/{id}", method = RequestMethod.DELETE)
	public boolean deleteById(HttpServletRequest header,@PathVariable Long id) {
		return iWastageBillService.removeById(id);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = " 修改报损单")
	@RequestMapping(value = "/wastage-bill-module/wastage-bill", method = RequestMethod.PUT)
	public boolean updateByIdWastageBill(HttpServletRequest header, @RequestBody WastageBill wastageBill) {
		return iWastageBillService.updateById(wastageBill);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据 ID 查询报损单")
	@RequestMapping(value = "/wastage-bill-module/wastage-bill/{id}", method = RequestMethod.GET)
	public WastageBill selectById(HttpServletRequest header,@PathVariable Long id) {
		return iWastageBillService.getById(id);
	}
	
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查询报损单(分页)")
	@RequestMapping(value = "/wastage-bill-module/wastage-bill/list-page", method = RequestMethod.GET)
	public IPage<WastageBill> listPage(String current,
			String size,
			WastageBill wastageBill) {
		// every non-null field of the filter becomes an equality condition
		QueryWrapper<WastageBill> queryWrapper = new QueryWrapper<>(wastageBill);
		Page<WastageBill> pageBean;
		// A blank or missing current or size gives one page of Long.MAX_VALUE rows, which returns
		// every matching bill in a single response.
		if (StringUtils.isBlank(current) || StringUtils.isBlank(size)) {
			pageBean = new Page<>(0, Long.MAX_VALUE);
		} else {
			// With current=3 and size=20, the third block of 20 bills is requested.
			pageBean = new Page<>(Integer.parseInt(current), Integer.parseInt(size));
		}
		return iWastageBillService.page(pageBean, queryWrapper);
	}

}
