/*
 * Covers two kinds of file records. Upload records are kept through the /system-role endpoints.
 * Equipment attachments are written through IEqSourceFileService and read back over
 * /findBySourceId and /findImgByFileCategory. Before each test the admin client is set up and a
 * base-36 clock tag is made. That tag goes into business types and paths, so each list only sees
 * its own rows. The attachment test calls the service directly in the test's own process and
 * checks the result over HTTP.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.SourceFile;
import com.mivora.equipmanage.service.IEqSourceFileService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Upload records (/system-role) and equipment attachments (/findBySourceId, /findImgByFileCategory);
 * the downloads (/file) are in DownloadControllerTest.
 */
// MyBatis-Plus keeps its batch sessions per entity in a static cache that the last-built test context owns; a fresh
// context for this class keeps saveBatch on the connection of the transaction that wraps it.
@DirtiesContext(classMode = DirtiesContext.ClassMode.BEFORE_CLASS)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AttachmentControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private IEqSourceFileService sourceFileService;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        // Base 36 keeps the tag short enough to sit inside business types and file paths.
        tag = Long.toString(System.nanoTime(), 36);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> uploads(String query) {
        return (List<Map<String, Object>>) api.getMap("/system-role/listPage?" + query).get("records");
    }

    @Test
    void uploadRecordsAreSavedListedChangedAndDeleted() {
        // Two uploads share one business type and business id, so the list by type below expects
        // exactly these two names.
        for (String name : new String[]{"照片.jpg", "说明书.pdf"}) {
            Map<String, Object> file = new HashMap<>();
            file.put("name", name);
            file.put("url", "/files/" + tag + "/" + name);
            file.put("businessType", "car_zp" + tag);
            file.put("businessId", 42);
            // Each save answers a bare boolean.
            assertThat(api.exchange(HttpMethod.POST, "/system-role/save", file, Boolean.class).getBody()).isTrue();
        }
        List<Map<String, Object>> files = uploads("current=1&size=10&businessType=car_zp" + tag);
        assertThat(files).extracting(f -> f.get("name")).containsExactlyInAnyOrder("照片.jpg", "说明书.pdf");

        // Copies the listed record, id included, so the update changes that record in place.
        Map<String, Object> changed = new HashMap<>(files.get(0));
        changed.put("linkType", "equipdetail");
        assertThat(api.exchange(HttpMethod.PUT, "/system-role/update", changed, Boolean.class).getBody()).isTrue();
        // Reading the record by id shows the new link type.
        assertThat(api.getMap("/system-role/selectById/" + changed.get("id"))).containsEntry("linkType", "equipdetail");

        // Deletion goes through PUT, not DELETE; afterwards only the other upload remains under
        // the business type.
        assertThat(api.exchange(HttpMethod.PUT, "/system-role/delete/" + changed.get("id"), null, Boolean.class).getBody()).isTrue();
        assertThat(uploads("businessType=car_zp" + tag)).hasSize(1);
    }

    @Test
    @SuppressWarnings("unchecked")
    void equipmentAttachmentsAreFoundBySourceAndImagesByCategory() {
        // The clock value serves as a fresh equipment id for both attachments.
        long equipmentId = System.nanoTime();
        SourceFile photo = new SourceFile();
        photo.setSourceId(equipmentId);
        photo.setFileName("front.png");
        photo.setFilePath("/files/" + tag + "/front.png");
        photo.setFileCategory("img");
        SourceFile manual = new SourceFile();
        manual.setSourceId(equipmentId);
        manual.setFileName("manual.pdf");
        manual.setFilePath("/files/" + tag + "/manual.pdf");
        manual.setFileCategory("doc");
        // Saves both files under the same source id in one call.
        sourceFileService.saveSourceFile(equipmentId, Arrays.asList(photo, manual));

        // This endpoint answers a bare JSON list, so it is read through a type reference rather
        // than getMap.
        List<Map<String, Object>> all = api.exchange(HttpMethod.GET, "/findBySourceId?sourceId=" + equipmentId, null,
                new ParameterizedTypeReference<List<Map<String, Object>>>() { }).getBody();
        assertThat(all).extracting(f -> f.get("fileName")).containsExactlyInAnyOrder("front.png", "manual.pdf");

        // Filtering by category img leaves only the photo's path; this answer wraps the list under
        // result.
        Map<String, Object> images = api.getMap("/findImgByFileCategory?equipId=" + equipmentId + "&fileCategory=img");
        assertThat((List<Map<String, Object>>) images.get("result")).extracting(f -> f.get("filePath"))
                .containsExactly("/files/" + tag + "/front.png");

        // saving again replaces the attachments of the source
        sourceFileService.saveSourceFile(equipmentId, null);
        // After the null save, the list for the source is empty rather than holding the two
        // earlier files.
        List<Map<String, Object>> none = api.exchange(HttpMethod.GET, "/findBySourceId?sourceId=" + equipmentId, null,
                new ParameterizedTypeReference<List<Map<String, Object>>>() { }).getBody();
        assertThat(none).isEmpty();
    }
}
