/*
 * Writes failure reports straight into failure_details with a chosen current_status, drives them
 * through the maintain, verify and audit endpoints, and reads the resulting status back with SQL.
 * report inserts such a row and returns its id, and status reads that row's status, so the checks
 * do not depend on what the endpoints answer. As traced here, maintenance moves 1 to 3, a rejected
 * verification 4 to 1, an accepted one 4 to 5, a passed audit 0 to 6 and a failed one 0 to 7.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import com.mivora.equipmanage.remote.PlatformStubSupport;

/**
 * The failure repair workflow (audit, maintain, verify, log) on failure reports made here.
 * The maintenance step starts the repair process at the workflow stand-in.
 */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FailureWorkflowControllerTest {

    /**
     * Runs before the context is built, so PlatformStubSupport's properties apply to the workflow
     * calls made in these tests.
     */
    @DynamicPropertySource
    static void platform(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Inserts a report that is not deleted, with the given status, fault code GZ plus its id and
     * submitter 1, and returns the id. The ids come from nanoTime, so several reports in one test
     * differ.
     */
    private long report(int status) {
        long id = System.nanoTime();
        jdbc.update("INSERT INTO failure_details (sequence_nbr, current_status, failure_code, fault_phenomenon, submission_pid, is_delete) VALUES (?, ?, ?, ?, ?, 0)",
                id, status, "GZ" + id, "水泵不出水", 1);
        return id;
    }

    private int status(long id) {
        // queryForObject expects exactly one row, which the nanoTime id from report guarantees.
        return jdbc.queryForObject("SELECT current_status FROM failure_details WHERE sequence_nbr = ?", Integer.class, id);
    }

    @Test
    void aReportIsMaintainedThenVerifiedAndEveryStepIsLogged() {
        CommonApi api = new CommonApi(rest);
        long fault = report(1);
        Map<String, Object> maintained = api.result(HttpMethod.POST, "/common/failure-maintain",
                CommonApi.map("faultId", fault, "processAuditor", "张三", "processOpinion", "更换阀门", "maintainContent", "已更换"));
        // The answer reports faultStatus 4 while the stored status checked next is 3; both values
        // are asserted as they come.
        assertThat(maintained).containsEntry("faultStatus", 4);
        assertThat(status(fault)).isEqualTo(3);
        List<Map<String, Object>> records = api.result(HttpMethod.GET, "/common/failure-maintain/list/" + fault, null);
        assertThat(records).hasSize(1);
        // The single log entry records the maintenance at status 3 with the auditor named in the
        // request.
        List<Map<String, Object>> log = api.result(HttpMethod.GET, "/common/failure-repairlog/log/" + fault, null);
        assertThat(log).hasSize(1).allSatisfy(entry -> assertThat(entry).containsEntry("status", 3).containsEntry("processAuditor", "张三"));
        assertThat((List<?>) api.result(HttpMethod.GET, "/common/failure-maintain/history/" + fault, null)).hasSize(2);

        // a report not waiting for repair takes no second submission, and one without a next processor none at all
        assertThat(api.call(HttpMethod.POST, "/common/failure-maintain", CommonApi.map("faultId", fault, "processAuditor", "张三")).getBody().get("status")).isNotEqualTo(200);
        // A fresh report at status 1 without processAuditor is refused as well.
        assertThat(api.call(HttpMethod.POST, "/common/failure-maintain", CommonApi.map("faultId", report(1))).getBody().get("status")).isNotEqualTo(200);
        // The refused calls left the first report at 3.
        assertThat(status(fault)).isEqualTo(3);

        long rejected = report(4);
        long accepted = report(4);
        // Verification with result 0 sends a report at 4 back to 1, while result 1 below moves it
        // on to 5.
        api.result(HttpMethod.POST, "/common/failure-verify", CommonApi.map("faultId", rejected, "result", 0, "processOpinion", "仍漏水"));
        api.result(HttpMethod.POST, "/common/failure-verify", CommonApi.map("faultId", accepted, "result", 1));
        assertThat(status(rejected)).isEqualTo(1);
        assertThat(status(accepted)).isEqualTo(5);
        assertThat((List<?>) api.result(HttpMethod.GET, "/common/failure-verify/list/" + accepted, null)).hasSize(1);
        // verifying again is refused with the reason
        assertThat(api.call(HttpMethod.POST, "/common/failure-verify", CommonApi.map("faultId", accepted, "result", 1)).getBody())
                .containsEntry("message", "当前单据不可提交验证").doesNotContainEntry("status", 200);
    }

    @Test
    void anAuditDecidesWhetherTheReportIsRectified() {
        CommonApi api = new CommonApi(rest);
        long passed = report(0);
        long failed = report(0);
        // Both audits answer true; the audit result alone decides whether the status becomes 6 or
        // 7.
        assertThat((Boolean) api.result(HttpMethod.POST, "/common/failure-audit", CommonApi.map("faultId", passed, "auditResult", 1, "userId", 7, "auditComment", "同意"))).isTrue();
        assertThat((Boolean) api.result(HttpMethod.POST, "/common/failure-audit", CommonApi.map("faultId", failed, "auditResult", 0, "userId", 7))).isTrue();
        assertThat(status(passed)).isEqualTo(6);
        assertThat(status(failed)).isEqualTo(7);
        List<Map<String, Object>> audits = api.result(HttpMethod.GET, "/common/failure-audit/list/" + passed, null);
        assertThat(audits).hasSize(1).allSatisfy(a -> assertThat(a).containsEntry("auditComment", "同意"));
        // a rejected audit is written to the repair log
        assertThat((List<?>) api.result(HttpMethod.GET, "/common/failure-repairlog/log/" + failed, null)).hasSize(1);
        // with the status the report had before it, marked as not passed when an appointment was pushed
        long pushed = report(2);
        // Audited from status 2 and rejected, so the log entry below keeps 2 as the prior status.
        api.result(HttpMethod.POST, "/common/failure-audit", CommonApi.map("faultId", pushed, "auditResult", 0, "userId", 7));
        List<Map<String, Object>> log = api.result(HttpMethod.GET, "/common/failure-repairlog/log/" + pushed, null);
        // The prior status is read under the key statu as the endpoint names it, and repairResult
        // carries the failed-audit text.
        assertThat(log).hasSize(1).allSatisfy(entry -> assertThat(entry).containsEntry("statu", 2).containsEntry("repairResult", "审核不通过"));
    }
}
