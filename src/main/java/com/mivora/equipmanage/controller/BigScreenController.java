/*
 * Serves the dashboard endpoints under /bigScreen, each keyed by an organization code taken from
 * the request. Most handlers pass that code, plus a page built from the page number and size, to
 * the fire-fighting system service and wrap the result in a success response. The pressure-pump
 * handler instead queries the mapper directly: it runs a count query and a paged row query with
 * the same code and a configured name key, then puts both results into one page.
 */
package com.mivora.equipmanage.controller;

import java.util.Map;
import java.util.stream.Collectors;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.vo.BigScreenVo;
import com.mivora.equipmanage.common.utils.CommonPageable;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IFireFightingSystemService;
import com.mivora.equipmanage.fegin.IotFeign;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.utils.StringUtil;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.springframework.beans.factory.annotation.Value;

/**
 * 系统接口
 *
 *
 */
@RestController
@Api
@RequestMapping(value = "/bigScreen", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class BigScreenController extends AbstractBaseController {

	@Autowired
	private IFireFightingSystemService iFireFightingSystemService;

	@Autowired
	private FireFightingSystemMapper fireFightingSystemMapper;

	/**
	 * Read from the pressure-pump property, falling back to the literal default when the property
	 * is not set. The same value is passed as the name key to both the pump count and the pump
	 * page queries, so those two queries filter on the same key.
	 */
	@Value("${pressure-pump:xiaofangdashuibeng-start}")
	private String pressurePumpStart;

	@Autowired
	private IotFeign iotFeign;


	@GetMapping("/getSystemAlarmInfoNum")
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "getSystemAlarmInfoNum")
	public ResponseModel<BigScreenVo> getSystemAlarmInfoNum(@RequestParam  String orgCode) {
		// The service result goes into the response as it is; this method adds no paging or
		// org-code check.
		return CommonResponseUtil.success(iFireFightingSystemService.getSystemAlarmInfoNum(orgCode));
	}

	/**
	 * 获取车辆信息
	 * @param orgCode
	 * @return
	 */
	@GetMapping("/getCarInfo")
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "获取车辆信息")
	public ResponseModel<BigScreenVo> getCarInfo(@RequestParam  String orgCode) {
		return CommonResponseUtil.success(iFireFightingSystemService.getCarInfo(orgCode));
	}

	/**
	 * 获取消防用水info
	 * @param commonPageable
	 * @param orgCode
	 * @return
	 */
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "获取消防用水info")
	@GetMapping("/getWaterInfo")
	public ResponseModel getWaterInfo(CommonPageable commonPageable, @RequestParam   String orgCode) {
		// The caller's page number and size become a MyBatis-Plus page, and the service fills it
		// for the given organization.
		Page page = new Page<>(commonPageable.getPageNum(), commonPageable.getPageSize());
		return CommonResponseUtil.success(iFireFightingSystemService.getWaterInfo(page, orgCode));
	}

	/**
	 * 获取稳压泵信息
	 * @param commonPageable
	 * @param orgCode
	 * @return
	 */
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "获取稳压泵信息")
	@PersonIdentify
	@GetMapping("/getPressurePumpInfo")
	public ResponseModel getPressurePumpInfo(CommonPageable commonPageable, @RequestParam   String orgCode) {
		Page page = new Page<>(commonPageable.getPageNum(), commonPageable.getPageSize());
		String nameKeys = pressurePumpStart;
		// With a null or empty org code, no query runs and the new page is sent back with no
		// records, so the dashboard gets an empty list rather than an error.
		if (StringUtil.isEmpty(orgCode)) {
			return CommonResponseUtil.success(page);
		}
		// The total comes from its own count query and not from the paged query, so the page total
		// reflects every matching pump, not just the current page. For example, 25 matches with a
		// page size of 10 give a total of 25 and at most 10 records.
		int total = fireFightingSystemMapper.getPressurePumpCount(orgCode, nameKeys);
		Page<Map<String, Object>> pumpPage = fireFightingSystemMapper.getPressurePumpInfo(page, orgCode, nameKeys);
		page.setTotal(total);
		// The mapper's records are copied into a new list and set on the page built above, which
		// already holds the count-query total; that page is what gets returned.
		page.setRecords(pumpPage.getRecords().stream().collect(Collectors.toList()));
		return CommonResponseUtil.success(page);
	}

	/**
	 * 获取系统列表-详情（暂未实现，返回 null）
	 * @param commonPageable
	 * @param orgCode
	 * @return
	 */
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "获取系统列表-详情（暂未实现，返回 null）")
	@GetMapping("/getSystemInfo")
	public ResponseModel getSystemInfo(CommonPageable commonPageable, @RequestParam  String orgCode) {
        // The page number and size become a new page, and null is passed as the service's third
        // argument.
        return CommonResponseUtil.success(iFireFightingSystemService.getSystemInfo(new Page<>(commonPageable.getPageNum(), commonPageable.getPageSize()), orgCode, null));
    }

}
