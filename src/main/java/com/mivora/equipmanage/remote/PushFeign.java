package com.mivora.equipmanage.remote;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

import com.mivora.equipmanage.fegin.FeignConfiguration;

/**
 * Client of the message push service: binds an app installation (device) to a push client.
 * Reached at {@code feign.push.url}.
 */
@FeignClient(name = "push", url = "${feign.push.url}", configuration = FeignConfiguration.class)
public interface PushFeign {

    /**
     * Binds the device to the client; the answer is JSON text {status, data, msg}.
     */
    @PostMapping("/v1/bind")
    String postBindInfo(@RequestParam("clientId") String clientId, @RequestParam("appType") String appType,
                        @RequestParam("deviceId") String deviceId);
}
