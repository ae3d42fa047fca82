package com.mivora.amos.boot.module.common.api.feign;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

import com.alibaba.fastjson.JSONObject;
import com.mivora.amos.boot.module.common.api.dto.FailureMaintainDto;
import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.equipmanage.fegin.FeignConfiguration;

/**
 * Client of the workflow service. Reached at {@code feign.workflow.url}.
 */
@FeignClient(name = "workflow", url = "${feign.workflow.url}", configuration = FeignConfiguration.class)
public interface WorkflowFeignService {

    /**
     * Starts one instance of the process with the given key for the application appKey, with the
     * model as its variables; the answer is the started instance.
     */
    @PostMapping("/v1/process/{processKey}/start")
    FeignClientResult<JSONObject> startProcess(@RequestHeader("appKey") String appKey,
                                               @PathVariable("processKey") String processKey,
                                               @RequestBody FailureMaintainDto model);
}
