/*
 * Serves read-only statistics and equipment listings, with every endpoint restricted to the
 * UNITS_STAFF level. Each handler passes its path variable straight to IStatisticsService and
 * returns the result as-is, as a raw Map or List rather than a wrapped response model.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.vo.EquipCategoryVo;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IStatisticsService;
import java.util.List;
import java.util.Map;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.springframework.beans.factory.annotation.Value;

@RestController
@Api
@RequestMapping(produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class StatisticsController {

    /**
     * The shared service that every endpoint delegates to.
     */
    @Autowired
    private IStatisticsService iStatisticsService;

    /**
     * The placeholder has no default, so the stationCode property must be defined in configuration
     * or the bean fails to initialise.
     */
    @Value("${stationCode}")
    private String stationCode;

    @RequestMapping(value = { "/statistic/category/{warehouseCode}" }, method = { RequestMethod.GET })
    @TycloudOperation(ApiLevel = UserType.UNITS_STAFF)
    @ApiOperation(value = "根据仓库编号返回每类消火器相关数据统计", notes = "")
    public Map<String, String> getAllCategoryBaseByWarehouseId(HttpServletRequest req,
                                                               @PathVariable(value = "warehouseCode") Long warehouseCode) {
        // The path segment is named warehouseCode but is bound as a Long, so a non-numeric value
        // fails conversion before this method runs.
        return iStatisticsService.getAllCategoryBaseByWarehouseId(warehouseCode);
    }

    @RequestMapping(value = { "/statistic/equipCategory/{warehouseId}" }, method = { RequestMethod.GET })
    @TycloudOperation(ApiLevel = UserType.UNITS_STAFF)
    @ApiOperation(value = "根据仓库编号返回各类装备数据统计", notes = "")
    public Map<String, String> getEquipmentStatusByWarehouseId(HttpServletRequest req,
                                                                @PathVariable(value = "warehouseId") Long warehouseId) {
        // The warehouse id is bound as a Long, and the service's map is returned directly.
        return iStatisticsService.getEquipmentStatusByWarehouseId(warehouseId);
    }

    @RequestMapping(value = { "/statistic/carCategory/{orgCode}" }, method = { RequestMethod.GET })
    @TycloudOperation(ApiLevel = UserType.UNITS_STAFF)
    @ApiOperation(value = "根据班级编号返回各类型车辆数据统计", notes = "")
    public Map<String, String> getCarCategoryByOrgcode(HttpServletRequest req, @PathVariable(value = "orgCode") String orgCode) {
        // Here orgCode is kept as a String, so non-numeric codes are accepted and passed through
        // as-is.
        return iStatisticsService.getCarCategoryByOrgcode(orgCode);
    }

    @RequestMapping(value = { "/statistic/extinguishingCategory/{warehouseId}" }, method = { RequestMethod.GET })
    @TycloudOperation(ApiLevel = UserType.UNITS_STAFF)
    @ApiOperation(value = "根据仓库编号返回各类消防器材数据统计", notes = "")
    public Map<String, String> getExtinguishingCategoryByWarehouseId(HttpServletRequest req,
                                                                       @PathVariable(value = "warehouseId") Long warehouseId) {
        // The same Long-typed warehouse id binding as the other warehouse statistics endpoints
        // applies here.
        return iStatisticsService.getExtinguishingCategoryByWarehouseId(warehouseId);
    }

     @TycloudOperation(ApiLevel = UserType.UNITS_STAFF)
     @ApiOperation(value = "根据车辆查询车辆装备列表", notes = "")
     @GetMapping(value = "/carEquipVoList/{warehouseId}")
     public List<EquipCategoryVo> equipCategoryVoList(@PathVariable(value = "warehouseId") String warehouseId) {
		 // Unlike the /statistic handlers, warehouseId is taken as a String and forwarded without
		 // conversion.
		 return iStatisticsService.equipCategoryVoList(warehouseId);
     }
}
