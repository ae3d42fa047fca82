package com.mivora.equipmanage.fegin;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

import com.mivora.equipmanage.common.response.CommonResponse;

/**
 * Client of the maintenance service: pages of maintenance task items. Reached at
 * {@code feign.maintenance.url}.
 */
@FeignClient(name = "maintenance", url = "${feign.maintenance.url}", configuration = FeignConfiguration.class)
public interface MaintenanceFeign {

    /**
     * One page of maintenance task items matching the filters (planTaskId, companyId, agencyIds,
     * positionId, startTime, endTime, itemStatus, excludeItemStatus, equipTypeId, powerNo,
     * taskResultId, itemBizCodes; empty ones match everything).
     */
    @GetMapping("/v1/task/page")
    CommonResponse getMaintenanceTaskPage(@RequestParam Map<String, String> params,
                                          @RequestParam("pageNo") Integer pageNo,
                                          @RequestParam("pageSize") Integer pageSize);
}
