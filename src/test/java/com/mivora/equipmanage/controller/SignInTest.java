/*
 * Runs the application with properties that PlatformStubSupport registers, and checks that sign-in
 * tokens decide who a request acts as. A non-admin user signs in, and the department tree must
 * hold just the one org code tied to that user. A request with no token gets 401. A wrong password
 * must make SignedInClient.signIn throw IllegalStateException.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import com.mivora.equipmanage.remote.PlatformStubSupport;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Sign-in stand-in: a token from signing in reaches a running endpoint as that user; no token, or a wrong password, is refused.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SignInTest {

    /**
     * Adds these properties to the environment before the application context starts, so the
     * server is configured with what PlatformStubSupport registers.
     */
    @DynamicPropertySource
    static void platformStub(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    @Autowired
    private TestRestTemplate rest;

    @Test
    void aTokenActsAsItsUserAndNoTokenIsRefused() {
        SignedInClient zhangsan = SignedInClient.signIn(rest, "zhangsan", "zhang123");
        // The body is a JSON array, so a ParameterizedTypeReference for a list is used rather than
        // getMap.
        List<Map<String, Object>> deptTree = zhangsan.exchange(HttpMethod.GET, "/dept-tree", null,
                new ParameterizedTypeReference<List<Map<String, Object>>>() { }).getBody();
        assertThat(deptTree).extracting(d -> d.get("orgCode")).containsExactly("10*02");

        // The plain template sends no token header, and the endpoint answers 401.
        assertThat(rest.getForEntity("/dept-tree", String.class).getStatusCodeValue()).isEqualTo(401);
    }

    @Test
    void aWrongPasswordGivesNoToken() {
        // signIn throws when the sign-in answer is not 2xx or has no body.
        org.junit.jupiter.api.Assertions.assertThrows(IllegalStateException.class,
                () -> SignedInClient.signIn(rest, "zhangsan", "wrong"));
    }
}
