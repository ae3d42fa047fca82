package com.mivora.equipmanage.fegin;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * Client of the system-control service (dictionaries). The code holds it but calls none of its methods, so it declares none.
 * Reached at {@code feign.systemctl.url}.
 */
@FeignClient(name = "systemctl", url = "${feign.systemctl.url}", configuration = FeignConfiguration.class)
public interface SystemctlFeign {
}
