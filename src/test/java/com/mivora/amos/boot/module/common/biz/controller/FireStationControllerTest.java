/*
 * Tests the fire-station endpoints over HTTP, with platform settings put into the environment
 * before the application context starts. The first test saves two stations, checks that a repeated
 * name and an out-of-range latitude answer 400, creates a team tied to the east station by code,
 * pages and updates, then deletes the east station and checks it is gone from reads and lists. The
 * second test saves a station inside a building and reads the building tree that carries station
 * counts. Names carry a per-run tag so keyword filters only match this run's stations.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import com.mivora.equipmanage.EquipManageApplication;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import com.mivora.equipmanage.remote.PlatformStubSupport;

/** Fire stations through /fire-station. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireStationControllerTest {

    @DynamicPropertySource
    static void platform(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    /**
     * Bound by Spring Boot to the random port of the running server.
     */
    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void stationsAreSavedPagedCountedAndTakenOutOfUse() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // Longitude and latitude here lie inside their ranges; the reply's sequenceNbr is kept as
        // the id for the update and delete below.
        Map<String, Object> east = api.result(HttpMethod.POST, "/fire-station/save",
                CommonApi.map("name", "东站" + tag, "code", "E" + tag, "longitude", 116.4, "latitude", 39.9));
        api.result(HttpMethod.POST, "/fire-station/save", CommonApi.map("name", "西站" + tag, "code", "W" + tag));
        // one name twice, and a latitude out of range, are refused
        assertThat(api.call(HttpMethod.POST, "/fire-station/save", CommonApi.map("name", "东站" + tag)).getStatusCodeValue()).isEqualTo(400);
        // The name differs from every saved one, so latitude 99, above the 90 degree limit, is the
        // only reason left for the 400.
        assertThat(api.call(HttpMethod.POST, "/fire-station/save", CommonApi.map("name", "北站" + tag, "latitude", 99)).getStatusCodeValue()).isEqualTo(400);

        // a team of the east station with one firefighter
        Map<String, Object> team = api.result(HttpMethod.POST, "/fire-team/save", CommonApi.map("name", "东站一班" + tag, "companyCode", "E" + tag));
        Object id = east.get("sequenceNbr");
        // The keyword is only the tag; the two refused saves added nothing, so exactly the east
        // and west names are expected.
        Map<String, Object> page = api.result(HttpMethod.GET, "/fire-station/page?pageNum=1&pageSize=10&keyword=" + tag, null);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(r -> r.get("name")).containsExactlyInAnyOrder("东站" + tag, "西站" + tag);
        assertThat(team.get("sequenceNbr")).isNotNull();

        // The update resends the station's own name, so the duplicate-name check must not count
        // the station against itself.
        api.result(HttpMethod.PUT, "/fire-station/" + id, CommonApi.map("name", "东站" + tag, "address", "东路1号"));
        assertThat((Map<String, Object>) api.result(HttpMethod.GET, "/fire-station/" + id, null)).containsEntry("address", "东路1号");
        // Deletion answers true.
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/fire-station/" + id, null)).isTrue();
        // Reading a deleted station answers 400, where the chemical and expert endpoints give a
        // null payload for an id with no record.
        assertThat(api.call(HttpMethod.GET, "/fire-station/" + id, null).getStatusCodeValue()).isEqualTo(400);
        // The list filtered by the tag now holds only the west station.
        assertThat((List<Map<String, Object>>) api.result(HttpMethod.GET, "/fire-station/list?filter=" + tag, null))
                .extracting(r -> r.get("name")).containsExactly("西站" + tag);
    }

    @Test
    @SuppressWarnings("unchecked")
    void theBuildingTreeOfTheEquipServiceCarriesStationCounts() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // building 11 (城东综合楼) lies below the root 1 of the stand-in's building tree
        api.result(HttpMethod.POST, "/fire-station/save", CommonApi.map("name", "楼内站" + tag, "whereBuildingId", "11", "parentBuildingId", "1"));
        // Company 1 is expected to give one root whose value is "1".
        List<Map<String, Object>> tree = api.result(HttpMethod.GET, "/fire-station/fireStationCountAndBuildingTree?companyId=1", null);
        assertThat(tree).hasSize(1);
        assertThat(tree.get(0)).containsEntry("value", "1");
        // Counts are checked as at least one, not exactly one: the tree query carries no tag, so
        // stations from other runs or tests in the same buildings can add to them.
        assertThat((Integer) tree.get(0).get("count")).isGreaterThanOrEqualTo(1);
        // Building "11" must appear among the root's children, otherwise the test fails with an
        // AssertionError.
        Map<String, Object> east = ((List<Map<String, Object>>) tree.get(0).get("children")).stream()
                .filter(n -> "11".equals(n.get("value"))).findFirst().orElseThrow(AssertionError::new);
        assertThat((Integer) east.get("count")).isGreaterThanOrEqualTo(1);
        // a building the equip service does not know gives no tree
        assertThat((List<?>) api.result(HttpMethod.GET, "/fire-station/fireStationCountAndBuildingTree?companyId=nowhere", null)).isEmpty();
    }
}
