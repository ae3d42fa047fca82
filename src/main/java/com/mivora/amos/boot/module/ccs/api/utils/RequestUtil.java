/*
 * Merges a request's parameters and its JSON body into one map, with body keys taking precedence.
 */
package com.mivora.amos.boot.module.ccs.api.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import javax.servlet.http.HttpServletRequest;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 读取当前请求的参数：请求体（JSON 对象）与查询参数合并为一个 Map
 */
public final class RequestUtil {

    private RequestUtil() {
    }

    public static Map<String, Object> resolveRequestBody(HttpServletRequest request) {
        Map<String, Object> result = new HashMap<>();
        // Only the first value of a repeated parameter is kept: ?a=1&a=2 gives a=1.
        request.getParameterMap().forEach((k, v) -> result.put(k, v != null && v.length > 0 ? v[0] : null));
        try {
            String body = request.getReader().lines().collect(Collectors.joining("\n"));
            if (body != null && !body.trim().isEmpty()) {
                JSONObject json = JSON.parseObject(body);
                if (json != null) {
                    // Body keys overwrite parameters of the same name: for example, ?stationCode=A
                    // with the body {"stationCode":"B"} yields B. A body that is not a JSON object
                    // makes fastjson throw, and that exception is not caught here.
                    result.putAll(json);
                }
            }
        } catch (IOException | IllegalStateException e) {
            // body already read or not readable: only the query parameters are used
        }
        return result;
    }
}
