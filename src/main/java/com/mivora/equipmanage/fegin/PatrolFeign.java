package com.mivora.equipmanage.fegin;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the patrol (inspection) service. Reached at {@code feign.patrol.url}.
 */
@FeignClient(name = "patrol", url = "${feign.patrol.url}", configuration = FeignConfiguration.class)
public interface PatrolFeign {

    /**
     * Number of patrol tasks of one business (plan) id.
     */
    @GetMapping("/v1/task/count")
    int taskCount(@RequestParam("busId") String busId);
}
