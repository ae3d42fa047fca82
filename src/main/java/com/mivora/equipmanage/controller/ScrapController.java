/*
 * Exposes REST endpoints under /scrap that hand each request to IScrapService and return its
 * result. Save, delete, update and get-by-id map straight onto the service's generic persistence
 * calls. The list endpoint builds an equality filter from whichever fields of the bound Scrap are
 * non-null, then pages through the matching rows. The remaining endpoints delegate scrap-bill
 * creation, completion, reason lookup and the part queries by vehicle or recipient.
 */
package com.mivora.equipmanage.controller;

import java.lang.reflect.Modifier;
import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.BaseBill;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IScrapService;
import java.util.List;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.Scrap;
import com.mivora.equipmanage.common.entity.ScrapDetail;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.common.entity.SystemDic;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping(value = "/scrap", produces = MediaType.APPLICATION_JSON_VALUE)
public class ScrapController extends AbstractBaseController {


	/**
	 * Every endpoint in this class delegates to this service and holds no state of its own.
	 */
	@Autowired
	IScrapService iScrapService;
	
	@RequestMapping(method = RequestMethod.POST)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "保存Scrap", notes = "保存Scrap")
	public boolean saveScrap(HttpServletRequest request, @RequestBody Scrap scrap) {
		// In MyBatis-Plus, saveOrUpdate inserts when the id is null or has no row, and otherwise
		// updates that row.
		return iScrapService.saveOrUpdate(scrap);
	}

	@RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "删除Scrap", notes = "删除Scrap")
	public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
		return iScrapService.removeById(id);
	}

	@RequestMapping(method = RequestMethod.PUT)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "修改Scrap", notes = "修改Scrap")
	public boolean updateByIdScrap(HttpServletRequest request, @RequestBody Scrap scrap) {
		return iScrapService.updateById(scrap);
	}

	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据ID获取Scrap", notes = "根据ID获取Scrap")
	public Scrap selectById(HttpServletRequest request, @PathVariable Long id) {
		return iScrapService.getById(id);
	}
	
	@RequestMapping(value = {"/listAll","/{current}/{pageSize}"}, method = RequestMethod.POST)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "获取Scrap列表", notes = "获取Scrap列表")
	public IPage<Scrap> listPage(@PathVariable(required = false) String current, @PathVariable(required = false) String pageSize, Scrap scrap) {
		Page<Scrap> pageBean;
		QueryWrapper<Scrap> scrapQueryWrapper = new QueryWrapper<>();
		// getDeclaredFields sees only fields declared on the runtime class itself. Inherited
		// fields never become filter conditions.
		Class<? extends Scrap> scrapClass = scrap.getClass();
		//以非空字段作为等值查询条件
		Arrays.stream(scrapClass.getDeclaredFields()).forEach(field -> {
			// Static fields, such as a serial version constant, describe the class rather than the
			// row, so they are left out of the filter.
			if (Modifier.isStatic(field.getModifiers())) {
				return;
			}
			try {
				field.setAccessible(true);
				Object value = field.get(scrap);
				if (value != null) {
					// The camelCase field name is turned into a snake_case column name, so scrapId
					// with 5 becomes the condition scrap_id = 5. All conditions are joined by AND.
					scrapQueryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
				}
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		});
		IPage<Scrap> aPage;
		//未指定分页参数时查询全部
		if (StringUtils.isBlank(current) || StringUtils.isBlank(pageSize)) {
			// If either paging value is blank, one page of size Long.MAX_VALUE holds every
			// matching row.
			pageBean = new Page<>(0, Long.MAX_VALUE);
		} else {
			// A non-numeric current or pageSize makes Integer.parseInt throw
			// NumberFormatException.
			pageBean = new Page<>(Integer.parseInt(current), Integer.parseInt(pageSize));
		}
		aPage = iScrapService.page(pageBean, scrapQueryWrapper);
		return aPage;
	}
	
	@RequestMapping(value = {"/create/{current}"}, method = RequestMethod.POST)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "报废单创建", notes = "报废单创建")
	public Scrap create(@RequestBody List<ScrapDetail> scrapDetails, @PathVariable String current) throws Exception {
		// The path value current is passed to createScrap unchanged, together with the detail
		// lines from the body.
		return iScrapService.createScrap(scrapDetails,current);
	}
	
	@RequestMapping(value = {"/sureScrap"}, method = RequestMethod.POST)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "确认报废完成接口", notes = "确认报废完成接口")
	public BaseBill exec(@RequestBody Scrap scrap) throws Exception {
		// Returns the BaseBill produced by sureScrap for the given scrap.
		return iScrapService.sureScrap(scrap);
	}
	
    @RequestMapping(value = {"/reason"}, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "报废原因列表", notes = "报废原因列表")
    public List<SystemDic> reason() {
        return iScrapService.reason();
    }

    @RequestMapping(value = {"/scrapOnCar"}, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据车辆查询未绑定的可报废配件", notes = "根据车辆查询未绑定的可报废配件")
    public ResponseModel scrapOnCar(@RequestBody Long carId) {
        // The body is a bare JSON number such as 15, and the service result is wrapped in a
        // ResponseModel.
        return ResponseHelper.buildResponse(iScrapService.scrapOnCar(carId));
    }

    @RequestMapping(value = {"/scrapOnPerson"}, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据领用人查询配件", notes = "根据领用人查询配件")
    public ResponseModel scrapOnPerson(@RequestBody String personId) {
        // the body is the person id, as plain text or as a JSON string
        String id = personId == null ? "" : StringUtils.strip(personId.trim(), "\"");
        // A body of "\"42\"" is trimmed and stripped of quotes to 42 and passes this check. A null
        // body, a negative sign, a decimal point or spaces inside the quotes fail it.
        if (!StringUtils.isNumeric(id)) {
            throw new BadRequest("领用人id不正确: " + personId);
        }
        // isNumeric allows digits only, but a digit string beyond the long range still makes
        // Long.valueOf throw NumberFormatException.
        return ResponseHelper.buildResponse(iScrapService.scrapOnPerson(Long.valueOf(id)));
    }
}
