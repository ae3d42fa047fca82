package com.mivora.equipmanage.fegin;

import java.util.Collection;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import com.mivora.equipmanage.common.vo.EquipmentDate;

/**
 * Client of the IoT platform service: device history and index (signal) data. The service is
 * reached at {@code feign.iot.url}.
 */
@FeignClient(name = "iot", url = "${feign.iot.url}", configuration = FeignConfiguration.class)
public interface IotFeign {

    /**
     * History of one device on one day. Query parameters: req_id, obj_id, date (yyyy-MM-dd).
     */
    @GetMapping("/v1/device/history")
    ResponseModel<EquipmentDate> devicehistoryT(@RequestParam Map<String, String> params);

    /**
     * Index data rows of one object. Query parameters: objId, start_Time, end_Time and index_list
     * (comma-separated index codes); each row carries fgroup, findex, time and the index code as a
     * key.
     */
    @GetMapping("/v1/index/data")
    ResponseModel<Collection<Map>> queryIndexData(@RequestParam Map<String, String> params);
}
