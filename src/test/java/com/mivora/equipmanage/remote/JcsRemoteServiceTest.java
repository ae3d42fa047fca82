/*
 * Calls JCSRemoteService against the platform services registered through PlatformStubSupport and
 * checks three things: the area dictionary codes, the company tree and its child order, and QR
 * code unbinding.
 */
package com.mivora.equipmanage.remote;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import com.mivora.amos.boot.module.jcs.api.dto.OrgMenuDto;
import com.mivora.equipmanage.service.impl.JCSRemoteService;

/**
 * The JCS service as the area tree and the equipment deletion reach it: through JCSRemoteService
 * and its Feign client, answered by the platform stand-in.
 */
@SpringBootTest
class JcsRemoteServiceTest {

    @DynamicPropertySource
    static void platformStub(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    @Autowired
    private JCSRemoteService jcsRemoteService;

    @Test
    void areaDictionaryCompanyTreeAndQrCodeUnbinding() {
        // The result is a page map whose "content" list holds item maps, and only their "code"
        // values are compared.
        Map<?, ?> page = (Map<?, ?>) jcsRemoteService.getDictItemsByCode("area").getResult();
        List<Object> codes = ((List<?>) page.get("content")).stream()
                .map(i -> ((Map<?, ?>) i).get("code")).collect(Collectors.toList());
        assertThat(codes).contains("area-1", "area-2");

        List<OrgMenuDto> tree = jcsRemoteService.companyDeptTree();
        assertThat(tree).extracting(OrgMenuDto::getName).contains("城东消防救援站", "城西消防救援站");
        // The station with bizOrgCode "10" must list its children in exactly this order.
        OrgMenuDto east = tree.stream().filter(o -> "10".equals(o.getBizOrgCode())).findFirst().orElseThrow();
        assertThat(east.getChildren().stream().map(OrgMenuDto::getName).collect(Collectors.toList()))
                .containsExactly("指挥中心", "装备科");

        // The same code is unbound twice: the first call succeeds and the second must report
        // false, so the answer depends on state kept between calls.
        assertThat(jcsRemoteService.checkUnbind("EQ-0002")).isTrue();
        assertThat(jcsRemoteService.checkUnbind("EQ-0002")).isFalse();
    }
}
