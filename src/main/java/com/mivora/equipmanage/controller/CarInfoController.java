/*
 * Exposes REST endpoints under /car_info for creating, deleting, updating and reading single
 * CarInfo records. Each of these passes the servlet request and the body or id to ICarInfoService
 * and returns its result unchanged. The paged list endpoint builds its own MyBatis-Plus
 * QueryWrapper by reflection: every non-null, non-static field declared on the bound CarInfo
 * becomes an equality condition on a snake_case column. Blank paging parameters fall back to a
 * single page that holds every match.
 */
package com.mivora.equipmanage.controller;

import java.lang.reflect.Modifier;
import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.CarInfo;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.ICarInfoService;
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
 * 车辆基础信息表 前端控制器
 * </p>
 *
 */
@RestController
@Api()
@RequestMapping(value = "/car_info", produces = MediaType.APPLICATION_JSON_VALUE)
public class CarInfoController {

	/**
	 * Injected by Spring; every endpoint goes through this service, so the controller itself holds
	 * no persistence logic.
	 */
	@Autowired
	ICarInfoService iCarInfoService;

	/**
	 * 新增
	 * 
	 */
	@RequestMapping(value = "", method = RequestMethod.POST)
	@TycloudOperation(userType = UserType.AGENCY)
	@ApiOperation(value = "新增车辆信息")
	public boolean saveCarInfo(HttpServletRequest request, @RequestBody CarInfo carInfo) {
		return iCarInfoService.saveCarInfo(request, carInfo);
	}

	/**
	 * 删除
	 * 
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
	@TycloudOperation(userType = UserType.AGENCY)
	@ApiOperation(value = "根据id删除车辆信息")
	public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
		return iCarInfoService.deleteById(request, id);
	}

	/**
	 * 根据车辆信息id更新
	 * 
	 */
	@RequestMapping(value = "", method = RequestMethod.PUT)
	@TycloudOperation(userType = UserType.AGENCY)
	@ApiOperation(value = "根据车辆信息id更新车辆信息")
	public boolean updateByIdCarInfo(HttpServletRequest request, @RequestBody CarInfo carInfo) {
		return iCarInfoService.updateByIdCarInfo(request, carInfo);
	}

	/**
	 * 根据id查询
	 * 
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	@TycloudOperation(userType = UserType.AGENCY)
	@ApiOperation(value = "根据id查询")
	public CarInfo selectById(HttpServletRequest request, @PathVariable Long id) {
		return iCarInfoService.selectById(request, id);
	}

	/**
	 * 查询车辆信息分页列表
	 * 
	 */
	@RequestMapping(value = "/page", method = RequestMethod.GET)
	@TycloudOperation(userType = UserType.AGENCY)
	@ApiOperation(value = "查询车辆信息分页列表")
	public IPage<CarInfo> listPage(String pageNum, String pageSize, CarInfo carInfo) {
		Page<CarInfo> pageBean;
		QueryWrapper<CarInfo> carInfoQueryWrapper = new QueryWrapper<>();
		// The runtime class is used, so getDeclaredFields returns only fields declared on that
		// class itself; inherited fields never become conditions.
		Class<? extends CarInfo> aClass = carInfo.getClass();
		// 将非空字段作为等值查询条件
		Arrays.stream(aClass.getDeclaredFields()).forEach(field -> {
			try {
				// Static fields carry no per-request value; returning from the lambda only skips
				// to the next field.
				if (Modifier.isStatic(field.getModifiers())) {
					return;
				}
				// Entity fields are normally private, so the access check is lifted before
				// field.get reads the value.
				field.setAccessible(true);
				Object value = field.get(carInfo);
				if (value != null) {
					// The column name is made by putting an underscore before each capital letter
					// and lowercasing, e.g. useStatus gives use_status, so the table column must
					// follow that pattern for the condition to match.
					carInfoQueryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
				}
			} catch (IllegalAccessException e) {
				// 无法读取的字段不作为查询条件
			}
		});
		IPage<CarInfo> page;
		// 未传分页参数时查询全部
		if (StringUtils.isBlank(pageNum) || StringUtils.isBlank(pageSize)) {
			// A page size of Long.MAX_VALUE lets one page hold every matching row; this branch is
			// taken when either parameter is missing or blank.
			pageBean = new Page<>(0, Long.MAX_VALUE);
		} else {
			// Both values must be integers; a non-numeric string makes Integer.parseInt throw
			// NumberFormatException before any query runs.
			pageBean = new Page<>(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
		}
		// Conditions added with eq are joined with AND, so a row matches only if it equals every
		// supplied field.
		page = iCarInfoService.page(pageBean, carInfoQueryWrapper);
		return page;
	}

}
