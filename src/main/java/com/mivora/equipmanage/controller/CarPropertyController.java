/*
 * Serves REST endpoints under /car_property for the vehicle archive records. Create, delete,
 * update and single-record reads forward the servlet request and the CarProperty or id to
 * ICarPropertyService and return what it gives back. The paged list endpoint instead assembles a
 * MyBatis-Plus QueryWrapper itself. It walks the fields of the bound CarProperty by reflection and
 * adds an equality test on a snake_case column for each one that is non-null and not static, then
 * pages the result or returns all matches when paging is not given.
 */
package com.mivora.equipmanage.controller;

import java.lang.reflect.Modifier;
import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.CarProperty;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.ICarPropertyService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.springframework.http.MediaType;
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
 * <p>
 * 车辆档案信息表 前端控制器
 * </p>
 *
 */
@RestController
@Api()
@RequestMapping(value = "/car_property", produces = MediaType.APPLICATION_JSON_VALUE)
public class CarPropertyController {

	/**
	 * Spring-injected service that performs all reads and writes for this controller.
	 */
	@Autowired
	ICarPropertyService iCarPropertyService;

	/**
	 * 新增
	 * 
	 */
	@RequestMapping(value = "", method = RequestMethod.POST)
	@TycloudOperation(userType = UserType.AGENCY)
	@ApiOperation(value = "新增车辆档案信息")
	public boolean saveCarProperty(HttpServletRequest request, @RequestBody CarProperty carProperty) {
		return iCarPropertyService.saveCarProperty(request, carProperty);
	}

	/**
	 * 删除
	 * 
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
	@TycloudOperation(userType = UserType.AGENCY)
	@ApiOperation(value = "根据id删除车辆档案信息")
	public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
		return iCarPropertyService.deleteById(request, id);
	}

	/**
	 * 根据车辆档案信息id更新
	 * 
	 */
	@RequestMapping(value = "", method = RequestMethod.PUT)
	@TycloudOperation(userType = UserType.AGENCY)
	@ApiOperation(value = "根据车辆档案信息id更新车辆档案信息")
	public boolean updateByIdCarProperty(HttpServletRequest request, @RequestBody CarProperty carProperty) {
		// The record to change is identified by the id carried inside the request body, since the
		// path has no id.
		return iCarPropertyService.updateByIdCarProperty(request, carProperty);
	}

	/**
	 * 根据id查询
	 * 
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	@TycloudOperation(userType = UserType.AGENCY)
	@ApiOperation(value = "根据id查询")
	public CarProperty selectById(HttpServletRequest request, @PathVariable Long id) {
		return iCarPropertyService.selectById(request, id);
	}

	/**
	 * 查询车辆档案信息分页列表
	 * 
	 */
	@RequestMapping(value = "/page", method = RequestMethod.GET)
	@TycloudOperation(userType = UserType.AGENCY)
	@ApiOperation(value = "查询车辆档案信息分页列表")
	public IPage<CarProperty> listPage(String pageNum, String pageSize, CarProperty carProperty) {
		Page<CarProperty> pageBean;
		QueryWrapper<CarProperty> carPropertyQueryWrapper = new QueryWrapper<>();
		// getDeclaredFields on this runtime class covers only its own fields, not those of any
		// superclass.
		Class<? extends CarProperty> aClass = carProperty.getClass();
		// 将非空字段作为等值查询条件
		Arrays.stream(aClass.getDeclaredFields()).forEach(field -> {
			try {
				// Skips static fields; the return exits this lambda call only, and iteration
				// continues with the next field.
				if (Modifier.isStatic(field.getModifiers())) {
					return;
				}
				// Needed because entity fields are typically private and field.get would otherwise
				// fail the access check.
				field.setAccessible(true);
				Object value = field.get(carProperty);
				if (value != null) {
					// Maps a camelCase field name to its column by inserting an underscore before
					// each uppercase letter and lowercasing, e.g. carNo becomes car_no; null
					// fields add no condition.
					carPropertyQueryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
				}
			} catch (IllegalAccessException e) {
				// 无法读取的字段不作为查询条件
			}
		});
		IPage<CarProperty> page;
		// 未传分页参数时查询全部
		if (StringUtils.isBlank(pageNum) || StringUtils.isBlank(pageSize)) {
			// If either pageNum or pageSize is blank or absent, a page size of Long.MAX_VALUE
			// makes a single page wide enough for every matching row.
			pageBean = new Page<>(0, Long.MAX_VALUE);
		} else {
			// Non-numeric paging values throw NumberFormatException here, so no query is made.
			pageBean = new Page<>(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
		}
		// All eq conditions are combined with AND, so an empty filter object returns every record.
		page = iCarPropertyService.page(pageBean, carPropertyQueryWrapper);
		return page;
	}

}
