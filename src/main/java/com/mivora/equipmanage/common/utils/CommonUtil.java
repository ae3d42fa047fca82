package com.mivora.equipmanage.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Small helpers of the vehicle mileage pages.
 */
public final class CommonUtil {

    private static final Logger log = LoggerFactory.getLogger(CommonUtil.class);

    private static final int TIMEOUT_MS = 10000;

    private CommonUtil() {
    }

    /** Each day from start to end ("yyyy-MM-dd", both included) mapped to true; see DateUtil.rangeToMap. */
    public static Map<String, Boolean> rangeToMap(String start, String end) {
        return DateUtil.rangeToMap(start, end);
    }

    /**
     * GETs url, asking for mediaType, and reads the answer as a JSON object. Returns null when the call
     * fails, the status is not 2xx or the body is not a JSON object.
     */
    public static JSONObject doGet(String url, String mediaType) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", mediaType);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                log.warn("GET {} answered {}", url, status);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
                Object parsed = JSON.parse(new String(body.toByteArray(), StandardCharsets.UTF_8));
                return parsed instanceof JSONObject ? (JSONObject) parsed : null;
            }
        } catch (IOException | RuntimeException e) {
            log.warn("GET {} failed: {}", url, e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
