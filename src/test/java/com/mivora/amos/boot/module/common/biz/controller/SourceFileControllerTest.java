/*
 * Checks that saveSourceFile replaces the whole set of files held for a sourceId. Two files are
 * saved, then one, then none, and after each save queryBySourceId must show only the latest set.
 * The sourceId comes from System.nanoTime() so that files from earlier runs never appear. A fresh
 * Spring context is built before this class runs, for the reason given above the annotations.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

/** Source files (attachments) through /source-file. */
// MyBatis-Plus keeps its batch sessions per entity in a static cache that the last-built test context owns; a fresh
// context for this class keeps saveBatch on the connection of the transaction that wraps it.
@DirtiesContext(classMode = DirtiesContext.ClassMode.BEFORE_CLASS)
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SourceFileControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void theFilesOfASourceAreReplacedAsAWhole() {
        CommonApi api = new CommonApi(rest);
        long source = System.nanoTime();
        // The sourceId travels only as a query parameter, not inside the file maps, yet every
        // returned file is expected to carry it.
        List<Map<String, Object>> saved = api.result(HttpMethod.POST, "/source-file/saveSourceFile?sourceId=" + source, Arrays.asList(
                CommonApi.map("fileName", "a.png", "filePath", "/files/a.png", "fileCategory", "photo"),
                CommonApi.map("fileName", "b.pdf", "filePath", "/files/b.pdf", "fileCategory", "doc")));
        // Comparing through String.valueOf accepts the id as either a JSON number or a string.
        assertThat(saved).hasSize(2).allSatisfy(f -> assertThat(String.valueOf(f.get("sourceId"))).isEqualTo(String.valueOf(source)));

        List<Map<String, Object>> found = api.result(HttpMethod.GET, "/source-file/queryBySourceId/" + source, null);
        assertThat(found).extracting(f -> f.get("fileName")).containsExactlyInAnyOrder("a.png", "b.pdf");

        // This save holds only c.png, with no path or category, and the query must return c.png
        // alone, so a.png and b.pdf are removed rather than kept beside it.
        api.result(HttpMethod.POST, "/source-file/saveSourceFile?sourceId=" + source, Collections.singletonList(CommonApi.map("fileName", "c.png")));
        found = api.result(HttpMethod.GET, "/source-file/queryBySourceId/" + source, null);
        assertThat(found).extracting(f -> f.get("fileName")).containsExactly("c.png");

        // an empty list clears the source
        assertThat((List<?>) api.result(HttpMethod.POST, "/source-file/saveSourceFile?sourceId=" + source, Collections.emptyList())).isEmpty();
        // Reading the source again confirms that the stored set is empty, not only the save's
        // response.
        assertThat((List<?>) api.result(HttpMethod.GET, "/source-file/queryBySourceId/" + source, null)).isEmpty();
    }
}
