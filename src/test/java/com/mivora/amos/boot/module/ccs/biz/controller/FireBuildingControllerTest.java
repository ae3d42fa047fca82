/*
 * Checks the building lookups. Before each test, two fire_building rows are inserted: a site with
 * parent '-1' and a building under it. The site's children column lists the child's mrid as JSON,
 * and the child carries its own view data as JSON. The tests read the site with its children
 * expanded, find the child through the tree-node lookup, find a building whose psr type differs
 * from its mrid, and expect status 400 for an unknown mrid.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;

/**
 * Buildings (/buildings).
 */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireBuildingControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private CcsApi api;
    private String t;

    @BeforeEach
    void setUp() {
        api = new CcsApi(rest);
        // Each test gets a fresh prefix, and all ids and mrids are built from it, so rows from
        // earlier runs cannot match.
        t = "fb" + Long.toString(System.nanoTime(), 36);
        // The site's children JSON holds only the child's mrid, and the child's unpack_view holds
        // floors 2. The first test expects the listed child to come back with that floors value.
        jdbc.update("INSERT INTO fire_building (id, fire_station_id, mrid, psr_type, name, parent_id, children, unpack_view) VALUES "
                + "(?, ?, ?, ?, '站区', '-1', ?, NULL), (?, ?, ?, ?, '主控楼', ?, '[]', ?)",
                t + "0", t + "0", t + "B0", t + "B0", "[{\"mrid\":\"" + t + "B1\"}]",
                t + "1", t + "0", t + "B1", t + "B1", t + "0", "{\"floors\":2}");
    }

    @Test
    @SuppressWarnings("unchecked")
    void aBuildingIsReturnedWithItsChildren() {
        Map<String, Object> site = api.result("/buildings/" + t + "B0");
        assertThat(site).containsEntry("name", "站区");
        List<Map<String, Object>> children = (List<Map<String, Object>>) site.get("children");
        // Exactly one child is expected, and its mrid must match the child row.
        assertThat(children).singleElement().satisfies(c -> assertThat(c).containsEntry("floors", 2).containsEntry("mrid", t + "B1"));

        List<Map<String, Object>> matched = api.result("/buildings/treeAllNode/" + t + "B1");
        // Looking up the child's mrid returns just that building, not its parent.
        assertThat(matched).extracting(b -> b.get("name")).containsExactly("主控楼");

        // found by its mrid, whatever its psr type
        jdbc.update("INSERT INTO fire_building (id, mrid, psr_type, name, parent_id, children) VALUES (?, ?, 'building', '泵房', '-1', '[]')", t + "2", t + "B2");
        // In the seeded rows psr_type equals the mrid. Here it is 'building', so the lookup has to
        // match on mrid alone.
        assertThat((Map<String, Object>) api.result("/buildings/" + t + "B2")).containsEntry("name", "泵房");
    }

    @Test
    void anUnknownBuildingIsRefused() {
        // An mrid with no row gives status 400 in the body rather than an empty result.
        assertThat(api.get("/buildings/" + t + "none")).containsEntry("status", 400);
    }
}
