/*
 * Drives analysis report records through both the report service and the HTTP endpoints. Each test
 * generates a week report for a random early week directly through IAnalysisReportLogService. It
 * then uses the admin client to find that report by its generated name in /analysisreportlog/list
 * or in the fire report pages. The first test draws its week from a span of years apart from the
 * span used by the other tests. The tests also check that a reversed range and an unknown report
 * id are refused, that the list keeps to the requested days, and that the exports carry the report
 * name.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.enums.AnalysisReportEnum;
import com.mivora.equipmanage.service.IAnalysisReportLogService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Analysis report records (/analysisreportlog), fire auto-system and patrol report pages.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AnalysisReportLogControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private IAnalysisReportLogService service;

    @Test
    @SuppressWarnings("unchecked")
    void reportsAreListedAndAReversedRangeIsRefused() throws Exception {
        Calendar c = Calendar.getInstance();
        // Picks a random January week start at midnight, on day 1 to 28 of one of thirty years, so
        // reports from different runs rarely share a name.
        c.set(1990 + (int) (System.nanoTime() % 30), Calendar.JANUARY, 1 + (int) (System.nanoTime() % 28), 0, 0, 0);
        // Clearing the milliseconds makes both calls below pass exactly the same start.
        c.set(Calendar.MILLISECOND, 0);
        Date start = c.getTime();
        // The end is seven days less one second after the start, the last second of the week's
        // seventh day.
        service.generateReport(AnalysisReportEnum.WEEK_REPORT, start, new Date(start.getTime() + 7L * 86400000 - 1000));
        // The second identical call must not add a second record, since the count below expects
        // one report with this name.
        service.generateReport(AnalysisReportEnum.WEEK_REPORT, start, new Date(start.getTime() + 7L * 86400000 - 1000));

        SignedInClient api = SignedInClient.admin(rest);
        Map<String, Object> page = api.getMap(
                "/analysisreportlog/list?type=1&startTime=1980-01-01&endTime=2100-01-01&current=1&size=20");
        // Counts records whose name holds the week report title formatted from the start day; a
        // duplicate record would show as a count of two.
        long same = ((java.util.List<Map<String, Object>>) page.get("records")).stream()
                .filter(r -> String.valueOf(r.get("name")).contains("周报(" + new java.text.SimpleDateFormat("yyyy年MM月dd日").format(start))).count();
        assertThat(same).isEqualTo(1);

        // A start later than the end is answered with an error status rather than an empty page.
        assertThat(api.getMap("/analysisreportlog/list?type=1&startTime=2100-01-01&endTime=2000-01-01").get("status")).isNotEqualTo(200);
        // A show request with made-up ids is answered with an error status as well.
        assertThat(api.getMap("/analysisreportlog/show/report?type=1&id=1&name=x&reportId=1").get("status")).isNotEqualTo(200);
    }

    /**
     * Generates a week report starting in March of a random year in a twenty-year span that ends
     * before the first test's span begins, so its name cannot equal a report of that test, and
     * returns the start.
     */
    private static Date weekReportOfAPastYear(IAnalysisReportLogService service) {
        Calendar c = Calendar.getInstance();
        c.set(1960 + (int) (System.nanoTime() % 20), Calendar.MARCH, 1 + (int) (System.nanoTime() % 20), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date start = c.getTime();
        service.generateReport(AnalysisReportEnum.WEEK_REPORT, start, new Date(start.getTime() + 7L * 86400000 - 1000));
        return start;
    }

    @Test
    @SuppressWarnings("unchecked")
    void theListKeepsToTheGivenDays() {
        Date start = weekReportOfAPastYear(service);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        SignedInClient api = SignedInClient.admin(rest);
        String name = "周报(" + new java.text.SimpleDateFormat("yyyy年MM月dd日").format(start);
        // This range ends six days after the start, on the report's last day, and lists it.
        String within = "/analysisreportlog/list?type=1&startTime=" + day.format(start) + "&endTime=" + day.format(new Date(start.getTime() + 6L * 86400000));
        assertThat(String.valueOf(api.getMap(within).get("records"))).contains(name);
        // Ending a day sooner drops the report even though the range covers its start, so a report
        // is listed only when the range reaches its last day.
        String earlier = "/analysisreportlog/list?type=1&startTime=1950-01-01&endTime=" + day.format(new Date(start.getTime() + 5L * 86400000));
        assertThat(String.valueOf(api.getMap(earlier).get("records"))).doesNotContain(name);
    }

    @Test
    @SuppressWarnings("unchecked")
    void reportRecordsAreListedAndExportedAsDocuments() {
        Date start = weekReportOfAPastYear(service);
        String name = "周报(" + new java.text.SimpleDateFormat("yyyy年MM月dd日").format(start);
        // A short date-and-time style, whose exact pattern follows the default locale.
        org.joda.time.format.DateTimeFormatter style = org.joda.time.format.DateTimeFormat.forStyle("SS");
        // The range runs from about ten years before now to a day ahead, covering the moment the
        // record was just generated though not its early week.
        String range = "startTime=" + style.print(System.currentTimeMillis() - 3650L * 86400000) + "&endTime=" + style.print(System.currentTimeMillis() + 86400000);
        SignedInClient api = SignedInClient.admin(rest);
        Map<String, Object> page = api.getMap("/sys/fire/report/allList?type=1&name=" + name + "&" + range);
        assertThat((java.util.List<Map<String, Object>>) page.get("records")).extracting(r -> r.get("reportName")).anySatisfy(n -> assertThat(n.toString()).contains(name));
        // the operator filter may be left out
        assertThat((java.util.List<Object>) api.getMap("/sys/fire/report/allList?type=1&" + range).get("records")).isNotEmpty();
        // The export-all body, read as text, holds the name; the single export below is instead
        // Base64 of UTF-8 text.
        assertThat(api.exchange(org.springframework.http.HttpMethod.GET, "/sys/fire/report/exportAll?name=" + name + "&" + range, null, String.class).getBody()).contains(name);
        String preview = api.exchange(org.springframework.http.HttpMethod.GET, "/sys/fire/report/exportOne?name=" + name + "&" + range, null, String.class).getBody();
        assertThat(new String(java.util.Base64.getDecoder().decode(preview), java.nio.charset.StandardCharsets.UTF_8)).contains(name);
        // The patrol download takes startDate and endDate, so the same range is renamed by
        // replacing Time= with Date=.
        assertThat(api.exchange(org.springframework.http.HttpMethod.GET, "/fire/patrol/report/download?keyword=&" + range.replace("Time=", "Date="), null, String.class)
                .getStatusCodeValue()).isEqualTo(200);
    }
}
