/*
 * Handles create, delete, update, single lookup and filtered paging of maintenance records under
 * /deviceServicing, delegating each call to IDeviceServicingService. It returns the service's
 * boolean or entity directly as the response body, with no ResponseModel wrapper. POST and PUT
 * share the base path and differ only by HTTP method.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.DeviceServicing;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IDeviceServicingService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * <p>
 * 维修保养记录 前端控制器
 * </p>
 */
@Api
@RestController
@RequestMapping(value = "/deviceServicing")
public class DeviceServicingController {

    @Autowired
    IDeviceServicingService iDeviceServicingService;

    /**
     * The record is read from the JSON body, and the client receives the service's true or false
     * as the response body.
     */
    @TycloudOperation
    @ApiOperation(value = "执行新增")
    @RequestMapping(method = RequestMethod.POST)
    public boolean saveDeviceServicing(HttpServletRequest request, @RequestBody DeviceServicing deviceServicing) {
        return iDeviceServicingService.saveDeviceServicing(deviceServicing);
    }

    /**
     * id is converted from the path to a Long, so a non-numeric segment fails in Spring before the
     * service is reached.
     */
    @TycloudOperation
    @ApiOperation(value = "根据DeviceServicing表ID删除对象")
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        return iDeviceServicingService.deleteById(id);
    }

 	@TycloudOperation
 	@ApiOperation(value = "根据ID双向同步DeviceServicing表中空值数据")
 	@RequestMapping(method = RequestMethod.PUT)
 	public boolean updateByIdDeviceServicing(HttpServletRequest request, @RequestBody DeviceServicing deviceServicing) {
 		return iDeviceServicingService.updateByIdDeviceServicing(deviceServicing);
 	}

    @TycloudOperation
    @ApiOperation(value = "根据DeviceServicing表ID查询对象")
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    public DeviceServicing selectById(HttpServletRequest request, @PathVariable Long id) {
        return iDeviceServicingService.selectById(id);
    }

 	/**
 	 * Spring prefers the literal /list path over the /{id} pattern, so GET /list is not treated as
 	 * an id. keyword and status are optional and arrive as null when absent. DeviceServicing is
 	 * filled from query parameters.
 	 */
 	@TycloudOperation
 	@ApiOperation(value = "分页条件检索DeviceServicing表数据")
 	@RequestMapping(value = "/list", method = RequestMethod.GET)
 	public IPage<DeviceServicing> listPage(String keyword, String status, DeviceServicing deviceServicing) {
 		return iDeviceServicingService.listPage(keyword, status, deviceServicing);
 	}
}
