// Stand-in for the platform Feign component's FeignUtil: posts to a platform service given by base URL and unwraps its {code, message, result} answer.
package com.mivora.amos.component.feign.utils;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientResponseException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivora.amos.component.feign.config.AmosRequestContext;
import com.mivora.amos.component.feign.exception.InnerInvokException;

/**
 * Calls a platform service by URL, outside the declared Feign clients.
 */
public final class FeignUtil {

    private static final RestTemplate REST_TEMPLATE = createRestTemplate();

    private FeignUtil() {
    }

    /**
     * POSTs {@code formData} to {@code baseUrl + path} and returns the {@code result} of the
     * {@code {code, message, result}} answer, decoded into {@code resultType}.
     * <ul>
     * <li>A Map body is sent as form fields (application/x-www-form-urlencoded, one field per
     * entry, a collection value as a repeated field); any other body is sent as JSON.</li>
     * <li>{@code headers} are added to the request; the caller's token, product and appKey are
     * forwarded when {@code headers} does not set them. {@code params} go to the query string.
     * Both may be null.</li>
     * <li>A code other than 0, an HTTP error or an unreachable service raises
     * {@link InnerInvokException} with the remote code (or HTTP status) and message. An answer
     * that is not an envelope (no code and no result) is decoded whole.</li>
     * </ul>
     */
    public static <T> T feignPost(String baseUrl, String path, Object formData, Map<String, String> headers,
                                  Map<String, ?> params, ParameterizedTypeReference<T> resultType) throws InnerInvokException {
        String url = buildUrl(baseUrl, path, params);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setAccept(java.util.Collections.singletonList(MediaType.APPLICATION_JSON));
        AmosRequestContext.inboundHeaders().forEach(httpHeaders::set);
        if (headers != null) {
            headers.forEach(httpHeaders::set);
        }

        Object body;
        if (formData instanceof Map) {
            httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
            MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
            ((Map<?, ?>) formData).forEach((key, value) -> {
                if (value instanceof Iterable) {
                    for (Object item : (Iterable<?>) value) {
                        form.add(String.valueOf(key), item == null ? "" : String.valueOf(item));
                    }
                } else {
                    form.add(String.valueOf(key), value == null ? "" : String.valueOf(value));
                }
            });
            body = form;
        } else {
            httpHeaders.setContentType(MediaType.APPLICATION_JSON);
            body = formData == null ? null : JSON.toJSONString(formData);
        }

        String answer;
        try {
            ResponseEntity<String> response = REST_TEMPLATE.exchange(url, HttpMethod.POST,
                    new HttpEntity<>(body, httpHeaders), String.class);
            answer = response.getBody();
        } catch (RestClientResponseException e) {
            String message = e.getStatusText();
            String remote = e.getResponseBodyAsString(StandardCharsets.UTF_8);
            if (remote != null && remote.trim().startsWith("{")) {
                JSONObject envelope = JSON.parseObject(remote);
                if (envelope.getString("message") != null) {
                    message = envelope.getString("message");
                }
            }
            throw new InnerInvokException(String.valueOf(e.getRawStatusCode()), "POST " + url + " failed: " + message);
        } catch (ResourceAccessException e) {
            throw new InnerInvokException("", "POST " + url + " failed: " + e.getMessage());
        }
        return decode(answer, resultType.getType());
    }

    private static <T> T decode(String answer, Type type) throws InnerInvokException {
        if (answer == null || answer.trim().isEmpty()) {
            return null;
        }
        Object parsed = JSON.parse(answer);
        if (parsed instanceof JSONObject) {
            JSONObject envelope = (JSONObject) parsed;
            if (envelope.containsKey("code") || envelope.containsKey("result")) {
                int code = envelope.getIntValue("code");
                if (code != 0) {
                    throw new InnerInvokException(String.valueOf(code), envelope.getString("message"));
                }
                return envelope.getObject("result", type);
            }
        }
        return JSON.parseObject(answer, type);
    }

    private static String buildUrl(String baseUrl, String path, Map<String, ?> params) {
        String base = baseUrl == null ? "" : baseUrl.trim();
        if (!base.contains("://")) {
            base = "http://" + base;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String tail = path == null ? "" : (path.startsWith("/") ? path : "/" + path);
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(base + tail);
        if (params != null) {
            params.forEach((key, value) -> {
                if (value instanceof Iterable) {
                    for (Object item : (Iterable<?>) value) {
                        builder.queryParam(key, item);
                    }
                } else {
                    builder.queryParam(key, value);
                }
            });
        }
        return builder.encode().toUriString();
    }

    private static RestTemplate createRestTemplate() {
        SimpleClientHttpRequestFactory factory = new SimpleClientHttpRequestFactory();
        factory.setConnectTimeout(5000);
        factory.setReadTimeout(30000);
        RestTemplate restTemplate = new RestTemplate(factory);
        restTemplate.getMessageConverters().add(0, new StringHttpMessageConverter(StandardCharsets.UTF_8));
        return restTemplate;
    }
}
