/*
 * Saves water-resource records and checks what the service derives on save: the code prefix, plain
 * text for the encrypted fields, tags and type names, and a kind-specific record (hydrant or
 * crane) linked through typeRefId. Address, units and administrator are AES-encrypted here with
 * the water-info.aes.key property and are expected back decrypted, so the test and the service
 * must use the same key. The hydrant test also covers one name per type, the paging filters and
 * the deletion of the linked hydrant record along with the resource. The second test sends no type
 * and expects the service to fill it in from typeId.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

/** Water-resource records (/water-resource) with their kind-specific records. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WaterResourceControllerTest {

    @Autowired
    private TestRestTemplate rest;

    /**
     * For AES, SecretKeySpec takes the key's UTF-8 bytes as they are, so they must be 16, 24 or 32
     * bytes long or cipher.init throws.
     */
    @Value("${water-info.aes.key}")
    private String key;

    /** The client sends address, units and administrator encrypted under the water-info key. */
    private String encrypted(String text) throws Exception {
        // ECB with PKCS5 padding uses no IV, so the same text always encrypts to the same string.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // The cipher bytes are Base64-encoded so that they can travel as a JSON string.
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    @SuppressWarnings("unchecked")
    void aHydrantIsSavedOnceFoundPagedAndDeletedWithItsHydrantRecord() throws Exception {
        CommonApi api = new CommonApi(rest);
        // The name must be new on each run because a second record with the same name under the
        // same type is refused.
        String name = "WR" + System.nanoTime();
        Map<String, Object> saved = api.result(HttpMethod.POST, "/water-resource/save", CommonApi.map("name", name, "typeId", 3,
                "parentId", 3, "type", "hydrant", "code", "H1", "address", encrypted("北门路 1 号"), "initUnit", encrypted("建设单位"),
                "operateUnit", encrypted("运营单位"), "administrator", encrypted("张三"), "pipeDiameter", 100.0));
        // The code "H1" comes back as "WATERINFOH1", the decrypted operateUnit appears as unit,
        // and tags holds a quoted string rather than a list.
        assertThat(saved).containsEntry("code", "WATERINFOH1").containsEntry("address", "北门路 1 号")
                .containsEntry("unit", "运营单位").containsEntry("administrator", "张三").containsEntry("tags", "\"{消火栓}\"");
        assertThat(saved.get("typeRefId")).isNotNull();

        // the same name under the same type is refused while the first record lives
        assertThat(api.call(HttpMethod.POST, "/water-resource/save", CommonApi.map("name", name, "typeId", 3, "type", "hydrant")).getBody())
                .containsEntry("status", 500).containsEntry("message", "数据已经存在，请选择其他子类型！");

        // Empty filters are sent as blank parameters. This endpoint is called with pageNum=0 and
        // answers with a content list, unlike the records lists of the other endpoints.
        Map<String, Object> page = api.result(HttpMethod.GET, "/water-resource/page?pageNum=0&pageSize=10&name=" + name
                + "&ids=&typeId=3&parentId=3&code=H1&address=&status=&startTime=&endTime=&tags=消火栓", null);
        assertThat((List<Map<String, Object>>) page.get("content")).extracting(r -> r.get("name")).containsExactly(name);

        String id = String.valueOf(saved.get("sequenceNbr"));
        // After the delete, both the resource and its hydrant record (found through typeRefId)
        // read back as null.
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/water-resource/" + id, null)).isTrue();
        assertThat((Object) api.result(HttpMethod.GET, "/water-resource/" + id, null)).isNull();
        assertThat((Object) api.result(HttpMethod.GET, "/water-resource-hydrant/" + saved.get("typeRefId"), null)).isNull();
        // once deleted, the name is free again
        api.result(HttpMethod.POST, "/water-resource/save", CommonApi.map("name", name, "typeId", 3, "type", "hydrant"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void aWaterSourceTypeSavesAPressurisingStationWithItsCraneRecord() {
        CommonApi api = new CommonApi(rest);
        // Only typeId 1 is given; the assertions below expect the service to derive type, typeName
        // and sourceType from it, to fill a placeholder administrator, and to add no tags.
        Map<String, Object> saved = api.result(HttpMethod.POST, "/water-resource/save",
                CommonApi.map("name", "ST" + System.nanoTime(), "typeId", 1, "orgId", 42, "height", 3.5));
        assertThat(saved).containsEntry("type", "craneStation").containsEntry("typeName", "增压站")
                .containsEntry("sourceType", "crane").containsEntry("administrator", "未填写");
        assertThat(saved.get("tags")).isNull();
        assertThat(String.valueOf(saved.get("code"))).startsWith("WATERINFO");
        // The crane record named by typeRefId must point back to the saved resource through
        // resourceId.
        Map<String, Object> crane = api.result(HttpMethod.GET, "/water-resource-crane/" + saved.get("typeRefId"), null);
        assertThat(String.valueOf(crane.get("resourceId"))).isEqualTo(String.valueOf(saved.get("sequenceNbr")));
    }
}
