/*
 * Serves REST endpoints for equipment point records under /equipmentpoint, and each handler hands
 * its work to the injected IEquipmentPointService. The paged listing turns the query-string fields
 * of an example EquipmentPoint into LIKE filters by reflection. Creation stamps the record with
 * the current user id and org code taken from AbstractBaseController. The update handler takes the
 * record id from the path, and delete and fetch also go by that id. No handler keeps state between
 * calls beyond the injected service.
 */
package com.mivora.equipmanage.controller;

import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.EquipmentPoint;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquipmentPointService;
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
@Api(tags = "快速点新增管理")
@RequestMapping(value = "/equipmentpoint")
public class EquipmentPointController extends AbstractBaseController{

    /**
     * Single service bean that every handler delegates to; the controller does no persistence of
     * its own.
     */
    @Autowired
    private IEquipmentPointService iEquipmentPointService;

    @RequestMapping(value = "/page", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "列表", notes = "列表")
    public IPage<EquipmentPoint> listPage(String current, String size, EquipmentPoint equipmrntQrcode) {
        // Paging defaults to page 1 with 15 rows: with current="3" and no size the query returns
        // rows 31 to 45. A non-numeric value makes Long.valueOf or Integer.valueOf throw
        // NumberFormatException before any query runs.
        Page<EquipmentPoint> page = new Page<>();
        page.setCurrent(StringUtils.isEmpty(current) ? 1 : Long.valueOf(current));
        page.setSize(StringUtils.isEmpty(size) ? 15 : Integer.valueOf(size));
        // The wrapper is seeded with a fresh empty entity rather than the bound one, so the
        // request's values reach the query only through the like conditions added below.
        QueryWrapper<EquipmentPoint> queryWrapper = new QueryWrapper<EquipmentPoint>(new EquipmentPoint());
        // Only fields declared directly on the entity class are scanned; inherited fields are not
        // part of the filter.
        Class<?> clazz = equipmrntQrcode.getClass();
        Arrays.asList(clazz.getDeclaredFields()).forEach((e) -> {
            e.setAccessible(true);
            //反射获取实体值
            try {
                // Only String fields become filters; numeric, date and other typed fields on the
                // example object are ignored even when set.
                if (e.getType() == java.lang.String.class) {
                    String value = (String) e.get(equipmrntQrcode);
                    if (!StringUtils.isEmpty(value)) {
                        // The camelCase field name is mapped to a snake_case column, so a field
                        // equipName with value "pump" adds equip_name LIKE '%pump%'. Filters from
                        // several fields are joined with AND.
                        queryWrapper.like(StrUtil.toUnderlineCase(e.getName()), value);
                    }
                }
            } catch (IllegalAccessException ex) {

            }
        });
        // The service fills the page with both the matching rows and the total count under the
        // combined conditions.
        return iEquipmentPointService.page(page, queryWrapper);
    }

    @RequestMapping(value = "", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "新增", notes = "新增")
    public boolean saveEquipmentPoint(HttpServletRequest request, @RequestBody EquipmentPoint equipmentPoint){
        // Creator fields are overwritten from the base controller, so values sent in the body for
        // them are not kept.
        equipmentPoint.setCreateUserId(getUserId());
        equipmentPoint.setCreateOrgCode(getOrgCode());
        return iEquipmentPointService.save(equipmentPoint);
    }
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "DELETE", value = "通过id删除", notes = "通过id删除")
    public boolean deleteById(HttpServletRequest request, @PathVariable("id") Long id){
        return iEquipmentPointService.removeById(id);
    }

    @RequestMapping(value = "/{id}/equipmentdef/qrcode", method = RequestMethod.PUT, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "PUT", value = "绑定二维码", notes = "绑定二维码")
    public  boolean updateByIdEquipmentdefQrcode(HttpServletRequest request, @PathVariable("id") Long id, @RequestBody EquipmentPoint equipmentPoint){
        // The path id replaces any id in the body, so the update always targets the record named
        // in the URL.
        equipmentPoint.setId(id);
        return iEquipmentPointService.updateById(equipmentPoint);
    }

    @RequestMapping(value = "/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查看二维码", notes = "查看二维码")
    public EquipmentPoint selectById(HttpServletRequest request, @PathVariable("id") Long id){
        return iEquipmentPointService.getById(id);
    }
}
