package com.mivora.equipmanage.fegin;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * Client of the MCB (device monitoring) service. The code holds it but calls none of its methods, so it declares none.
 * Reached at {@code feign.mcb.url}.
 */
@FeignClient(name = "mcb", url = "${feign.mcb.url}", configuration = FeignConfiguration.class)
public interface McbFeign {
}
