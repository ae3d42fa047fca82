/*
 * Gives the test classes one HTTP client per signed-in user. signIn posts the user id and password
 * with the product and appKey headers. It throws IllegalStateException unless the answer is 2xx
 * with a body, then copies result.token into a fresh header set. Every later call goes through
 * exchange with those headers attached. getMap and send decode the body into a Map<String,
 * Object>, which is how the tests read both normal answers and error bodies that carry status and
 * message.
 */
package com.mivora.equipmanage.controller;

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
 * Signs in through the sign-in stand-in (POST /privilege/v1/auth/idpassword with a user of
 * stub-platform/users.json) and sends every later request with the headers token, product and appKey.
 */
final class SignedInClient {

    /**
     * Both values are sent on the sign-in call and again on every signed call.
     */
    static final String PRODUCT = "STUDIO_APP_WEB";
    static final String APP_KEY = "studio_normalapp_equip";

    private final TestRestTemplate rest;
    /**
     * Built once in signIn and used for every request this client sends.
     */
    private final HttpHeaders headers;

    private SignedInClient(TestRestTemplate rest, HttpHeaders headers) {
        this.rest = rest;
        this.headers = headers;
    }

    @SuppressWarnings("unchecked")
    static SignedInClient signIn(TestRestTemplate rest, String userName, String password) {
        HttpHeaders plain = new HttpHeaders();
        plain.setContentType(MediaType.APPLICATION_JSON);
        plain.set("product", PRODUCT);
        plain.set("appKey", APP_KEY);
        Map<String, Object> body = new HashMap<>();
        body.put("userid", userName);
        body.put("password", password);
        ResponseEntity<Map> answer = rest.postForEntity("/privilege/v1/auth/idpassword", new HttpEntity<>(body, plain), Map.class);
        // TestRestTemplate returns 4xx and 5xx answers instead of throwing, so the status is
        // checked here. This check is what turns a wrong password into an exception.
        if (!answer.getStatusCode().is2xxSuccessful() || answer.getBody() == null) {
            throw new IllegalStateException("sign-in failed: " + answer);
        }
        // The body must hold a result map with a token. String.valueOf turns a missing token into
        // the text "null".
        Map<String, Object> result = (Map<String, Object>) answer.getBody().get("result");
        HttpHeaders signed = new HttpHeaders();
        signed.setContentType(MediaType.APPLICATION_JSON);
        signed.set("token", String.valueOf(result.get("token")));
        signed.set("product", PRODUCT);
        signed.set("appKey", APP_KEY);
        return new SignedInClient(rest, signed);
    }

    /**
     * Signs in as the admin account that most of the tests use.
     */
    static SignedInClient admin(TestRestTemplate rest) {
        return signIn(rest, "admin", "admin123");
    }

    <T> ResponseEntity<T> exchange(HttpMethod method, String url, Object body, Class<T> type) {
        // Each call builds a new HttpEntity that carries the shared headers with the given body; a
        // null body sends headers only.
        return rest.exchange(url, method, new HttpEntity<>(body, headers), type);
    }

    <T> ResponseEntity<T> exchange(HttpMethod method, String url, Object body, ParameterizedTypeReference<T> type) {
        // Same as the overload above, but for generic result types such as List<Map<String,
        // Object>>.
        return rest.exchange(url, method, new HttpEntity<>(body, headers), type);
    }

    /**
     * Sends a GET with no body and decodes the answer as a JSON object.
     */
    Map<String, Object> getMap(String url) {
        return exchange(HttpMethod.GET, url, null, new ParameterizedTypeReference<Map<String, Object>>() { }).getBody();
    }

    /**
     * Sends any method with a body. Error answers are decoded too, since TestRestTemplate does not
     * throw on them.
     */
    Map<String, Object> send(HttpMethod method, String url, Object body) {
        return exchange(method, url, body, new ParameterizedTypeReference<Map<String, Object>>() { }).getBody();
    }
}
