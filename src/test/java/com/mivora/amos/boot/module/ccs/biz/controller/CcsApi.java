/*
 * A small REST client for the tests, built on TestRestTemplate. The constructor signs in once,
 * posting fixed credentials as JSON along with the product and appKey headers. It reads
 * result.token from the reply and keeps those headers plus the token for every later call. send
 * performs any HTTP method and returns the JSON body as a map. get and result are built on send,
 * and result unwraps the body's "result" entry.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Test client of the command-centre tests: signs in through the sign-in stand-in
 * (POST /privilege/v1/auth/idpassword) and sends the headers token, product and appKey.
 */
final class CcsApi {

    private final TestRestTemplate rest;
    private final HttpHeaders headers = new HttpHeaders();

    @SuppressWarnings("unchecked")
    CcsApi(TestRestTemplate rest) {
        this.rest = rest;
        HttpHeaders plain = new HttpHeaders();
        plain.setContentType(MediaType.APPLICATION_JSON);
        plain.set("product", "STUDIO_APP_WEB");
        plain.set("appKey", "studio_normalapp_equip");
        Map<String, Object> body = new HashMap<>();
        body.put("userid", "admin");
        body.put("password", "admin123");
        // Posting without the token header is what makes this the sign-in call; every request
        // after it goes through send with the stored headers.
        Map<String, Object> answer = rest.postForObject("/privilege/v1/auth/idpassword", new HttpEntity<>(body, plain), Map.class);
        // The sign-in headers are copied into the shared set, so each later request also carries
        // the JSON content type, product and appKey.
        headers.putAll(plain);
        // A reply without a result map makes this line throw NullPointerException, so the client
        // cannot be built. A missing token inside result is sent as the text "null".
        headers.set("token", String.valueOf(((Map<String, Object>) answer.get("result")).get("token")));
    }

    Map<String, Object> send(HttpMethod method, String url, Object body) {
        ResponseEntity<Map<String, Object>> answer = rest.exchange(url, method, new HttpEntity<>(body, headers),
                new ParameterizedTypeReference<Map<String, Object>>() { });
        // Error replies are returned as maps too, which lets tests assert on their status and
        // message entries instead of catching exceptions.
        return answer.getBody();
    }

    Map<String, Object> get(String url) {
        return send(HttpMethod.GET, url, null);
    }

    @SuppressWarnings("unchecked")
    <T> T result(String url) {
        // The cast is unchecked, so a wrong expected type only fails with ClassCastException where
        // the caller uses the value.
        return (T) get(url).get("result");
    }
}
