// Stand-in for the platform Feign component's AmosRequestContext: the caller's token, product and appKey headers, for calls made to platform services on the caller's behalf.
package com.mivora.amos.component.feign.config;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Platform calls are made on behalf of the signed-in caller: {@link #inboundHeaders()} gives the
 * {@code token}, {@code product} and {@code appKey} headers of the web request served by the
 * current thread (FeignUtil sends them on). The declared Feign clients get them from the
 * project's own request interceptor.
 */
@Component
public class AmosRequestContext {

    /** Headers that identify the caller to the platform services. */
    public static final String[] FORWARDED_HEADERS = {"token", "product", "appKey"};

    /**
     * The caller headers of the web request served by this thread, in {@link #FORWARDED_HEADERS}
     * order; empty outside a web request (schedules, MQTT listeners) or when it carries none.
     */
    public static Map<String, String> inboundHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (!(attributes instanceof ServletRequestAttributes)) {
            return headers;
        }
        HttpServletRequest request = ((ServletRequestAttributes) attributes).getRequest();
        for (String name : FORWARDED_HEADERS) {
            String value = request.getHeader(name);
            if (value != null && !value.isEmpty()) {
                headers.put(name, value);
            }
        }
        return headers;
    }
}
