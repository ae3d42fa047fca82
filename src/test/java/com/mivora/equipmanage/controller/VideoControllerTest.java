/*
 * Exercises video records: saving with a point id, paging by a code filter, reading back by id,
 * looking up a stream url by code, refusing a duplicate code, and importing rows from a
 * spreadsheet. Codes and names carry a base-36 nanosecond tag, so the code filter matches only
 * rows from the current run. The import test builds its own workbook with EasyExcel from a
 * VideoDownloadVO row and posts it as a multipart form.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

import com.alibaba.excel.EasyExcel;
import com.mivora.equipmanage.common.entity.vo.VideoDownloadVO;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.util.LinkedMultiValueMap;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Video management (/video) and important-equipment videos (/video/important/equipment).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class VideoControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void videosAreSavedPagedAndADuplicateCodeIsRefused() {
        SignedInClient api = SignedInClient.admin(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // Saves two videos, codes "C1"+tag and "C2"+tag; each body wraps the video under "video"
        // next to pointId.
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> video = new HashMap<>();
            video.put("name", "cam" + i + tag);
            video.put("code", "C" + i + tag);
            video.put("tube", "1");
            video.put("url", "rtmp://cam" + i + tag);
            Map<String, Object> body = new HashMap<>();
            body.put("video", video);
            body.put("pointId", "7");
            assertThat(api.send(HttpMethod.POST, "/video/save", body)).containsKey("id");
        }
        // key=code with value=tag filters on the code field; both saved codes contain the tag, so
        // total is 2.
        Map<String, Object> page = api.send(HttpMethod.POST,
                "/video/page?pageNum=1&pageSize=10&key=code&value=" + tag, null);
        assertThat(page.get("total")).isEqualTo(2);
        // a video is read back by the id in the path
        Map<String, Object> listed = ((List<Map<String, Object>>) page.get("records")).get(0);
        assertThat(api.getMap("/video/get/" + listed.get("id"))).containsEntry("code", listed.get("code"));

        // The code goes in name, and the answer is the url saved for that code.
        assertThat(api.exchange(HttpMethod.POST, "/video/get/flv/url?name=C1" + tag + "&channel=1", null, String.class).getBody())
                .isEqualTo("rtmp://cam1" + tag);

        // Reuses the first video's code with a different name, so the 400 comes from the code
        // alone.
        Map<String, Object> again = new HashMap<>();
        again.put("code", "C1" + tag);
        again.put("name", "again");
        Map<String, Object> dup = Collections.singletonMap("video", again);
        assertThat(api.send(HttpMethod.POST, "/video/save", dup).get("status")).isEqualTo(400);

        // Equipment id 1 has no linked videos in this data, so the list comes back empty.
        List<Object> links = api.exchange(HttpMethod.POST, "/video/important/equipment/get/v1?id=1", null, List.class).getBody();
        assertThat(links).isEmpty();
    }

    @Test
    void theVideoTemplateIsDownloadedAndAFilledOneImported() {
        SignedInClient api = SignedInClient.admin(rest);
        // The template must be served with the xlsx spreadsheet content type.
        assertThat(api.exchange(HttpMethod.GET, "/video/down/list", null, byte[].class).getHeaders().getContentType().toString())
                .startsWith("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        String tag = Long.toString(System.nanoTime(), 36);
        VideoDownloadVO row = new VideoDownloadVO();
        row.setCode("X" + tag);
        row.setName("imported" + tag);
        row.setUrl("rtmp://x" + tag);
        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        // Writes one row into a sheet laid out by VideoDownloadVO's columns.
        EasyExcel.write(xlsx, VideoDownloadVO.class).sheet("监控信息").doWrite(Collections.singletonList(row));
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // The anonymous subclass supplies a filename, which Spring's form encoding needs to send
        // the part as a file rather than a plain field.
        form.add("file", new ByteArrayResource(xlsx.toByteArray()) {
            @Override
            public String getFilename() {
                return "video.xlsx";
            }
        });
        org.springframework.http.HttpHeaders headers = new org.springframework.http.HttpHeaders();
        headers.setContentType(org.springframework.http.MediaType.MULTIPART_FORM_DATA);
        // Posted through the bare TestRestTemplate as multipart form data; the answer body is the
        // text "true".
        assertThat(rest.postForObject("/video/upload/list", new org.springframework.http.HttpEntity<>(form, headers), String.class)).isEqualTo("true");
        // After the import, the tagged code finds exactly one row.
        assertThat(api.send(HttpMethod.POST, "/video/page?pageNum=1&pageSize=10&key=code&value=X" + tag, null).get("total")).isEqualTo(1);
    }
}
