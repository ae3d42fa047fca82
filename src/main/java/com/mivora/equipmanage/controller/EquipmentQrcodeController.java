/*
 * Serves REST endpoints for equipment QR code records under /v1/mdc/equipmentqrcode, with create,
 * delete, update, fetch by id and two paged listings, all delegating to IEquipmentQrcodeService.
 * The /page listing builds LIKE filters by reflection over the String fields of an example
 * EquipmentQrcode. The root GET listing instead passes the example object straight to a service
 * overload, which applies the filtering described in its own comment. Unlike the point controller,
 * this class has no base class and saves records exactly as they arrive, adding no creator fields.
 */
package com.mivora.equipmanage.controller;

import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.EquipmentQrcode;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquipmentQrcodeService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import cn.hutool.core.util.StrUtil;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(tags = "设备二维码管理")
@RequestMapping(value = "/v1/mdc/equipmentqrcode")
public class EquipmentQrcodeController {

	/**
	 * Package-private injected service shared by all handlers; the controller holds no other
	 * state.
	 */
	@Autowired
	IEquipmentQrcodeService iEquipmentQrcodeService;

	@RequestMapping(value = "", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
	@TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "POST", value = "新增", notes = "新增")
	public boolean saveEquipmentQrcode(HttpServletRequest request, @RequestBody EquipmentQrcode equipmentQrcode){
		return iEquipmentQrcodeService.save(equipmentQrcode);
	}

	@RequestMapping(value = "/{id}", method = RequestMethod.DELETE, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
	@TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "DELETE", value = "通过id删除", notes = "通过id删除")
	public boolean deleteById(HttpServletRequest request, @PathVariable("id") Long id){
		return iEquipmentQrcodeService.removeById(id);
	}

	@RequestMapping(value = "/{id}/equipmentqrcode", method = RequestMethod.PUT, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
	@TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "PUT", value = "根据ID修改二维码实例", notes = "根据ID修改二维码实例")
	public boolean updateByIdEquipmentQrcode(HttpServletRequest request, @PathVariable("id") Long id, @RequestBody EquipmentQrcode equipmentQrcode){
		// The path id overrides any id in the body, so a client cannot redirect the update to
		// another record through the payload.
		equipmentQrcode.setId(id);
		return iEquipmentQrcodeService.updateById(equipmentQrcode);
	}

	@RequestMapping(value = "/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
	@TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查看二维码实例", notes = "查看二维码实例")
	public EquipmentQrcode selectById(HttpServletRequest request, @PathVariable("id") Long id){
		return iEquipmentQrcodeService.getById(id);
	}

	@RequestMapping(value = "/page", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
	@TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "GET", value = "列表", notes = "列表")
	public IPage<EquipmentQrcode> listPage(String current, String size, EquipmentQrcode equipmentQrcode) {
		Page<EquipmentQrcode> page = new Page<>();
		// Missing current or size fall back to page 1 and 15 rows; a non-numeric value throws
		// NumberFormatException.
		page.setCurrent(StringUtils.isEmpty(current) ? 1 : Long.valueOf(current));
		page.setSize(StringUtils.isEmpty(size) ? 15 : Integer.valueOf(size));
		// Seeding with an empty entity keeps the bound object's values out of the wrapper, so only
		// the like conditions below filter the result.
		QueryWrapper<EquipmentQrcode> queryWrapper = new QueryWrapper<EquipmentQrcode>(new EquipmentQrcode());
		Class<?> clazz = equipmentQrcode.getClass();
		Arrays.asList(clazz.getDeclaredFields()).forEach((e) -> {
			e.setAccessible(true);
			//反射获取实体值
			try {
				// Non-String fields, and fields inherited from a superclass, never become filters
				// because only declared String fields are checked.
				if (e.getType() == java.lang.String.class) {
					String value = (String) e.get(equipmentQrcode);
					if (!StringUtils.isEmpty(value)) {
						// A field qrcodeNo set to "A1" becomes qrcode_no LIKE '%A1%'; several set
						// fields combine with AND.
						queryWrapper.like(StrUtil.toUnderlineCase(e.getName()), value);
					}
				}
			} catch (IllegalAccessException ex) {

			}
		});
		return iEquipmentQrcodeService.page(page, queryWrapper);
	}

	/**
	 * Mapped to the bare base path, so it does not clash with the /page GET or the /{id} GET.
	 */
	@RequestMapping(method = RequestMethod.GET, produces = { MediaType.APPLICATION_JSON_UTF8_VALUE })
	@TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "GET", value = "查看二维码实例", notes = "查看二维码实例")
	public IPage<EquipmentQrcode> page(String current, String size, EquipmentQrcode equipmentQrcode){
		// 按示例对象的非空字段相等查询，绑定了装备的二维码带上状态说明
		Page<EquipmentQrcode> page = new Page<>();
		page.setCurrent(StringUtils.isEmpty(current) ? 1 : Long.valueOf(current));
		page.setSize(StringUtils.isEmpty(size) ? 15 : Integer.valueOf(size));
		// Unlike listPage, no wrapper is built here; the example entity itself goes to the
		// service, which decides the matching and fills the page.
		return iEquipmentQrcodeService.page(page, equipmentQrcode);
	}

}
