package com.mivora.equipmanage.fegin;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import com.alibaba.fastjson.JSONObject;

/**
 * Client of the IDX (index and defect) service. Reached at {@code feign.idx.url}.
 */
@FeignClient(name = "idx", url = "${feign.idx.url}", configuration = FeignConfiguration.class)
public interface IdxFeign {

    /**
     * Current index values of the devices with the given IoT codes (comma-separated); the answer
     * holds them under "result".
     */
    @GetMapping("/v1/index-data")
    JSONObject getIndexData(@RequestParam("iotCodes") String iotCodes);

    /**
     * Status of one defect record.
     */
    @GetMapping("/v1/defect/{id}/status")
    ResponseModel getDefectStatus(@PathVariable("id") String id);
}
