/*
 * Signs in over HTTP once when constructed and keeps the returned token, with product and appKey,
 * in one header set. Every later request of the instance goes through call, raw or result with
 * those headers. result accepts only a body status of 200 and unwraps the result field. map builds
 * request bodies from alternating keys and values. The headers are filled only in the constructor,
 * so a failed sign-in stops construction before any request is sent.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * Signs in through the sign-in stand-in (POST /privilege/v1/auth/idpassword, user admin of
 * stub-platform/users.json) and sends later requests with the headers token, product and appKey.
 */
final class CommonApi {

    private final TestRestTemplate rest;
    /**
     * Filled once by the constructor and reused unchanged by every request of this instance.
     */
    private final HttpHeaders headers = new HttpHeaders();

    CommonApi(TestRestTemplate rest) {
        this(rest, "admin", "admin123");
    }

    /** Signed in as another user of stub-platform/users.json. */
    @SuppressWarnings("unchecked")
    CommonApi(TestRestTemplate rest, String user, String password) {
        this.rest = rest;
        // The sign-in request carries its own headers without a token, since none exists yet.
        HttpHeaders plain = new HttpHeaders();
        plain.setContentType(MediaType.APPLICATION_JSON);
        plain.set("product", "STUDIO_APP_WEB");
        plain.set("appKey", "studio_normalapp_equip");
        Map<String, Object> body = new HashMap<>();
        body.put("userid", user);
        body.put("password", password);
        Map<String, Object> answer = rest.postForObject("/privilege/v1/auth/idpassword", new HttpEntity<>(body, plain), Map.class);
        // If the sign-in answer or its result is null, the next line throws, so construction fails
        // instead of leaving an instance without a token.
        Map<String, Object> result = (Map<String, Object>) answer.get("result");
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("token", String.valueOf(result.get("token")));
        headers.set("product", "STUDIO_APP_WEB");
        headers.set("appKey", "studio_normalapp_equip");
    }

    /**
     * Returns the whole response, HTTP code included, without judging it, so tests can assert on
     * refusals such as 400.
     */
    ResponseEntity<Map<String, Object>> call(HttpMethod method, String url, Object body) {
        return rest.exchange(url, method, new HttpEntity<>(body, headers), new ParameterizedTypeReference<Map<String, Object>>() { });
    }

    /** A call whose answer is not wrapped in a response model (plain true/false, a page ...). */
    <T> ResponseEntity<T> raw(HttpMethod method, String url, Object body, Class<T> type) {
        return rest.exchange(url, method, new HttpEntity<>(body, headers), type);
    }

    /** The result of a successful call. */
    @SuppressWarnings("unchecked")
    <T> T result(HttpMethod method, String url, Object body) {
        Map<String, Object> answer = call(method, url, body).getBody();
        // Success is judged only by the Integer 200 in the body's status field, not by the HTTP
        // code; a null body fails as well, and the message quotes the method, URL and answer.
        if (answer == null || !Integer.valueOf(200).equals(answer.get("status"))) {
            throw new AssertionError(method + " " + url + " answered " + answer);
        }
        return (T) answer.get("result");
    }

    /**
     * Pairs the arguments as key then value: map("a", 1, "b", 2) gives {a=1, b=2}. With an odd
     * count the last key has no value and the index runs past the array. A key that is not a
     * String fails the cast.
     */
    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
