/*
 * Exposes REST endpoints under /scrapDetail that pass ScrapDetail rows to IScrapDetailService.
 * Save, delete, update and get-by-id call the service's generic persistence methods directly. The
 * list endpoint takes only a scrapId parameter and puts it on a fresh ScrapDetail. Reflection then
 * turns that object's non-null fields into equality conditions, and the result is paged or
 * returned whole.
 */
package com.mivora.equipmanage.controller;

import java.lang.reflect.Modifier;
import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IScrapDetailService;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.ScrapDetail;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping(value = "/scrapDetail", produces = MediaType.APPLICATION_JSON_VALUE)
public class ScrapDetailController {

	/**
	 * Every endpoint here delegates to this service and keeps no state of its own.
	 */
	@Autowired
	IScrapDetailService iScrapDetailService;
	
	@RequestMapping(method = RequestMethod.POST)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "保存ScrapDetail", notes = "保存ScrapDetail")
	public boolean saveScrapDetail(HttpServletRequest request, @RequestBody ScrapDetail scrapDetail) {
		// In MyBatis-Plus, saveOrUpdate inserts when the id is null or matches no row, and
		// otherwise updates.
		return iScrapDetailService.saveOrUpdate(scrapDetail);
	}

	@RequestMapping(value = "/{ScrapDetailId}", method = RequestMethod.DELETE)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "删除ScrapDetail", notes = "删除ScrapDetail")
	public boolean deleteById(HttpServletRequest request, @PathVariable Long ScrapDetailId) {
		// The path variable is named ScrapDetailId with a capital first letter, so the template
		// segment must match that spelling exactly.
		return iScrapDetailService.removeById(ScrapDetailId);
	}

	@RequestMapping(method = RequestMethod.PUT)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "修改ScrapDetail", notes = "修改ScrapDetail")
	public boolean updateByIdScrapDetail(HttpServletRequest request, @RequestBody ScrapDetail scrapDetail) {
		return iScrapDetailService.updateById(scrapDetail);
	}

	@RequestMapping(value = "/{ScrapDetailId}", method = RequestMethod.GET)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据ID获取ScrapDetail", notes = "根据ID获取ScrapDetail")
	public ScrapDetail selectById(HttpServletRequest request, @PathVariable Long ScrapDetailId) {
		return iScrapDetailService.getById(ScrapDetailId);
	}
	
	/**
	 * Both paths map here. /listAll leaves the paging values null, so every matching detail comes
	 * back.
	 */
	@PostMapping(value = {"/listAll","/{current}/{pageSize}"})
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "获取ScrapDetail列表", notes = "获取ScrapDetail列表")
	public IPage<ScrapDetail> listPage(@PathVariable(required = false) String current, @PathVariable(required = false) String pageSize, Long scrapId) {
		// A blank template is built so that scrapId is the only caller-supplied filter value.
		ScrapDetail scrapDetail = new ScrapDetail();
		// If scrapId is absent, no scrap_id condition is added. Only fields that a new ScrapDetail
		// already holds as non-null still filter.
		scrapDetail.setScrapId(scrapId);
		Page<ScrapDetail> pageBean;
		QueryWrapper<ScrapDetail> scrapDetailQueryWrapper = new QueryWrapper<>();
		// Only fields declared directly on the runtime class are examined. Inherited fields are
		// not.
		Class<? extends ScrapDetail> scrapDetailClass = scrapDetail.getClass();
		//以非空字段作为等值查询条件
		Arrays.stream(scrapDetailClass.getDeclaredFields()).forEach(field -> {
			// Static fields describe the class rather than the row, so they never become filter
			// conditions.
			if (Modifier.isStatic(field.getModifiers())) {
				return;
			}
			try {
				field.setAccessible(true);
				Object value = field.get(scrapDetail);
				if (value != null) {
					// The field name is converted to a snake_case column name, so scrapId with 7
					// becomes scrap_id = 7.
					scrapDetailQueryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
				}
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		});
		IPage<ScrapDetail> aPage;
		//未指定分页参数时查询全部
		if (StringUtils.isBlank(current) || StringUtils.isBlank(pageSize)) {
			// Without both paging values, one page of size Long.MAX_VALUE holds every matching
			// row.
			pageBean = new Page<>(0, Long.MAX_VALUE);
		} else {
			// A non-numeric path value makes Integer.parseInt throw NumberFormatException.
			pageBean = new Page<>(Integer.parseInt(current), Integer.parseInt(pageSize));
		}
		// The service runs the filter with the page bounds and returns both the records and the
		// paging data.
		aPage = iScrapDetailService.page(pageBean, scrapDetailQueryWrapper);
		return aPage;
	}
}
