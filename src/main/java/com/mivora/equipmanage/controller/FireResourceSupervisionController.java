/*
 * Returns fire resource statistics at /fire-resource-supervision/stats, picking one of three
 * service calls from the required functionType parameter and wrapping the result in a
 * ResponseModel. Any other value ends the request with a BadRequest instead of a response.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.service.IFireResourceSupervisionService;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import lombok.extern.slf4j.Slf4j;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Slf4j
@RestController
@RequestMapping("/fire-resource-supervision")
public class FireResourceSupervisionController {

    /**
     * Injected supervision service whose three stats methods back the switch below.
     */
    @Autowired
    private IFireResourceSupervisionService iFireResourceSupervisionService;

    /**
     * 消防资源统计
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "消防资源统计")
    @RequestMapping("/stats")
    public ResponseModel<Object> stats(@RequestParam String functionType) {
        Object stats;
        // Matching is exact and case-sensitive: functionType=fireCar calls getFireCarStats, but
        // FireCar falls through to default.
        switch (functionType) {
            case "fireSystem":
                // Every branch passes null as the single argument, so the result does not depend
                // on any other request data.
                stats = iFireResourceSupervisionService.getFireSystemStats(null);
                break;
            case "monitorComponent":
                stats = iFireResourceSupervisionService.getMonitorComponentStats(null);
                break;
            case "fireCar":
                stats = iFireResourceSupervisionService.getFireCarStats(null);
                break;
            default:
                // The unknown value is echoed in the message, and throwing here skips building a
                // ResponseModel.
                throw new org.typroject.tyboot.core.restful.exception.instance.BadRequest("未知的统计类型: " + functionType);
        }
        // Wraps whichever statistics object the chosen branch produced.
        return org.typroject.tyboot.core.restful.utils.ResponseHelper.buildResponse(stats);
    }
}
