package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.EquipCategoryVo;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.IStatisticsService;
import unnamed.List;
import unnamed.Map;
import unnamed.MediaType;
import unnamed.PathVariable;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.Value;

/**
 * Unlike the signal-classify controller, these endpoints return service results directly, with no
 * ResponseModel wrapper.
 */
@RestController
@Api
@RequestMapping(produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class StatisticsController {

    @Autowired
    private IStatisticsService iStatisticsService;

    /**
     * There is no default value, so the application context fails to start if the stationCode
     * property is undefined.
     */
    @Value("${stationCode}")
    private String stationCode;

    /**
     * The variable is named warehouseCode but is bound as a Long. A non-numeric path segment is
     * rejected during binding, before the service runs.
     */
    @RequestMapping(value = { "/statistic/category/{warehouseCode}" }, method = { RequestMethod.GET })
    @TycloudOperation(ApiLevel = UserType.UNITS_STAFF)
    @ApiOperation(value = "根据仓库编号返回每类消火器相关数据统计", notes = "")
    public Map<String, String> getAllCategoryBaseByWarehouseId(HttpServletRequest req,
                                                               @PathVariable(value = "warehouseCode") Long warehouseCode) {
        return iStatisticsService.countCategoryBaseByWarehouseId(warehouseCode);
    }

    @RequestMapping(value = { "/statistic/equipCategory/{warehouseId}" }, method = { RequestMethod.GET })
    @TycloudOperation(ApiLevel = UserType.UNITS_STAFF)
    @ApiOperation(value = "根据仓库编号返回各类装备数据统计", notes = "")
    public Map<String, String> getEquipmentStatusByWarehouseId(HttpServletRequest req,
                                                                @PathVariable(value = "warehouseId") Long warehouseId) {
        return iStatisticsService.countEquipmentByWarehouseId(warehouseId);
    }

    /**
     * orgCode is kept as a String and passed on unchanged.
     */
    @RequestMapping(value = { "/statistic/carCategory/{orgCode}" }, method = { RequestMethod.GET })
    @TycloudOperation(ApiLevel = UserType.UNITS_STAFF)
    @ApiOperation(value = "根据班级编号返回各类型车辆数据统计", notes = "")
    public Map<String, String> getCarCategoryByOrgcode(HttpServletRequest req, @PathVariable(value = "orgCode") String orgCode) {
        return iStatisticsService.countCarCategoryByOrgcode(orgCode);
    }

    @RequestMapping(value = { "/statistic/extinguishingCategory/{warehouseId}" }, method = { RequestMethod.GET })
    @TycloudOperation(ApiLevel = UserType.UNITS_STAFF)
    @ApiOperation(value = "根据仓库编号返回各类消防器材数据统计", notes = "")
    public Map<String, String> getExtinguishingCategoryByWarehouseId(HttpServletRequest req,
                                                                       @PathVariable(value = "warehouseId") Long warehouseId) {
        return iStatisticsService.countExtinguishingCategoryByWarehouseId(warehouseId);
    }

     /**
      * The warehouseId here is a String, unlike the Long used by the other warehouse endpoints.
      * Non-numeric values therefore reach the service.
      */
     @TycloudOperation(ApiLevel = UserType.UNITS_STAFF)
     @ApiOperation(value = "根据车辆查询车辆装备列表", notes = "")
     @GetMapping(value = "/carEquipVoList/{warehouseId}")
     public List<EquipCategoryVo> equipCategoryVoList(@PathVariable(value = "warehouseId") String warehouseId) {
		 return iStatisticsService.equipCategoryVoList(warehouseId);
     }
}
