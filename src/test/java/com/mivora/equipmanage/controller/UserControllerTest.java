/*
 * Checks the user, app sign-in, organisation tree, current company, password and device-binding
 * endpoints, with the remote platform addresses set through PlatformStubSupport before the context
 * starts. Each test signs in as admin first. The expected names, codes and messages are
 * organisation data served by that platform, not rows made by the test. Tree answers are plain
 * JSON lists, so each such call passes a ParameterizedTypeReference to read them as lists of maps.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.remote.PlatformStubSupport;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Users, app sign-in and sign-out, department and user trees, current company, password (UserController, CommonController), answered from the sign-in stand-in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserControllerTest {

    /**
     * Runs before the Spring context is built, so the registered properties hold for every test in
     * the class.
     */
    @DynamicPropertySource
    static void platformStub(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
    }

    @Test
    @SuppressWarnings("unchecked")
    void treesShowTheSignedInUsersCompanyDepartmentsAndUsers() {
        // The user tree has a single root, the signed-in user's company, whose children mix
        // departments and users.
        List<Map<String, Object>> tree = api.exchange(HttpMethod.GET, "/queryAllUserTree", null,
                new ParameterizedTypeReference<List<Map<String, Object>>>() { }).getBody();
        assertThat(tree).hasSize(1);
        assertThat(tree.get(0)).containsEntry("label", "城东消防救援站");
        List<Map<String, Object>> children = (List<Map<String, Object>>) tree.get(0).get("children");
        assertThat(children).extracting(c -> c.get("label")).contains("指挥中心", "装备科", "张三");

        // Filtering by a user's name leaves under the root only the department that holds that
        // user.
        List<Map<String, Object>> found = api.exchange(HttpMethod.GET, "/queryUserAddressListTree?keyword=张三", null,
                new ParameterizedTypeReference<List<Map<String, Object>>>() { }).getBody();
        List<Map<String, Object>> departments = (List<Map<String, Object>>) found.get(0).get("children");
        assertThat(departments).extracting(d -> d.get("label")).containsExactly("装备科");

        List<Map<String, Object>> deptTree = api.exchange(HttpMethod.GET, "/dept-tree", null,
                new ParameterizedTypeReference<List<Map<String, Object>>>() { }).getBody();
        // Exactly one department is expected, matched by its orgCode text.
        assertThat(deptTree).extracting(d -> d.get("orgCode")).containsExactly("10*01");
    }

    @Test
    void appSignInRefusesAWrongPasswordAndPasswordRulesAreChecked() {
        Map<String, Object> login = new HashMap<>();
        login.put("loginName", "zhangsan");
        login.put("passWord", "zhang123");
        // A right password answers status 200 and a wrong one status 2 with a message, both read
        // from the answer body.
        assertThat(api.send(HttpMethod.POST, "/mobileLogin", login)).containsEntry("status", 200);
        login.put("passWord", "wrong");
        assertThat(api.send(HttpMethod.POST, "/mobileLogin", login)).containsEntry("status", 2)
                .containsEntry("message", "用户名或密码错误");

        // Both changes are refused with status 2: the first gives the old password as the new one,
        // the second gives a wrong old password.
        assertThat(api.send(HttpMethod.POST, "/editPassword?oldPassword=admin123&newPassword=admin123", null))
                .containsEntry("status", 2);
        assertThat(api.send(HttpMethod.POST, "/editPassword?oldPassword=bad&newPassword=other", null))
                .containsEntry("status", 2);
    }

    @Test
    @SuppressWarnings("unchecked")
    void currentCompanyIsKept() {
        // The answer echoes the chosen company's customOrgCode at top level and the company itself
        // under curCompany.
        Map<String, Object> company = new HashMap<>();
        company.put("id", 2);
        company.put("name", "城西消防救援站");
        company.put("orgCode", "20");
        company.put("customOrgCode", "20");
        Map<String, Object> saved = api.send(HttpMethod.POST, "/saveCurCompany", company);
        assertThat(saved).containsEntry("customOrgCode", "20");
        assertThat((Map<String, Object>) saved.get("curCompany")).containsEntry("name", "城西消防救援站");

    }

    @Test
    @SuppressWarnings("unchecked")
    void departmentUsersCarryTheirJobsFromTheQuartzListService() {
        List<Map<String, Object>> departments = api.exchange(HttpMethod.GET, "/queryDeptUser?deptId=12", null,
                new ParameterizedTypeReference<List<Map<String, Object>>>() { }).getBody();
        // Ids are compared as strings so the match holds whether the JSON id is read as a number
        // or as text.
        Map<String, Object> equipment = departments.stream().filter(d -> "12".equals(String.valueOf(d.get("id"))))
                .findFirst().orElseThrow(AssertionError::new);
        List<Map<String, Object>> users = (List<Map<String, Object>>) equipment.get("users");
        // singleElement fails unless the department holds exactly one user, and that user must
        // carry the patrolSetCount value checked here.
        assertThat(users).singleElement().satisfies(u -> assertThat(u).containsEntry("name", "张三")
                .containsEntry("patrolSetCount", "DCRW"));
    }

    @Test
    void aDeviceIsBoundThroughThePushServiceOnceOnly() {
        // A fresh device id per run; binding it under c1 succeeds, and binding the same device
        // again under c2 answers status 2.
        String device = "dev-" + System.nanoTime();
        assertThat(api.send(HttpMethod.POST, "/pushDevice/c1/" + device, null)).containsEntry("status", 200);
        assertThat(api.send(HttpMethod.POST, "/pushDevice/c2/" + device, null)).containsEntry("status", 2);
    }
}
