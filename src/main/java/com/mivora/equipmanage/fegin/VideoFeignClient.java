package com.mivora.equipmanage.fegin;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * Client of the video service. The code holds it but calls none of its methods, so it declares none.
 * Reached at {@code feign.video.url}.
 */
@FeignClient(name = "video", url = "${feign.video.url}", configuration = FeignConfiguration.class)
public interface VideoFeignClient {
}
