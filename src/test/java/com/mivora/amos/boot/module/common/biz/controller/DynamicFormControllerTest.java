/*
 * Builds a dynamic form in order: a group with a tagged code, then two columns bound to it by
 * groupCode and groupId, then one instance row that is read, updated and deleted. The group's
 * sequenceNbr feeds the column saves and the row's sequenceNbr feeds the row calls, so each step
 * needs the answer of the step before.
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

/** Common dynamic forms: groups, columns and instance rows. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DynamicFormControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void aFormIsBuiltFromGroupAndColumnsAndFilled() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        String form = "form" + tag;
        Map<String, Object> group = api.result(HttpMethod.POST, "/common/dynamic-form-group/save", CommonApi.map("groupName", "表单" + tag, "groupCode", form));
        // The group save returns the stored group, whose sequenceNbr ties both columns below to
        // it.
        Object groupId = group.get("sequenceNbr");
        api.result(HttpMethod.POST, "/common/dynamic-form-column/save", CommonApi.map("fieldCode", "name", "fieldName", "姓名", "fieldType", "input",
                "groupCode", form, "groupId", groupId, "sort", 1, "notNull", true));
        api.result(HttpMethod.POST, "/common/dynamic-form-column/save", CommonApi.map("fieldCode", "phone", "fieldName", "电话", "fieldType", "input",
                "groupCode", form, "groupId", groupId, "sort", 2));

        List<Map<String, Object>> init = api.result(HttpMethod.GET, "/common/dynamic-form-column/init/" + form, null);
        // Init lists the columns with their fieldCode as key, in sort order 1 then 2, so the order
        // is checked exactly.
        assertThat(init).extracting(i -> i.get("key")).containsExactly("name", "phone");
        // a field code is unique in its form
        assertThat(api.call(HttpMethod.POST, "/common/dynamic-form-column/save", CommonApi.map("fieldCode", "name", "groupCode", form)).getStatusCodeValue()).isEqualTo(400);

        // The row names its column by fieldCode and its form by groupCode; the answer brings a
        // sequenceNbr and an instanceId assigned by the server.
        Map<String, Object> row = api.result(HttpMethod.POST, "/common/dynamic-form-instance/save", CommonApi.map("fieldCode", "name", "fieldValue", "张三",
                "groupCode", form));
        Object rowId = row.get("sequenceNbr");
        assertThat(row.get("instanceId")).isNotNull();
        // The PUT body carries only fieldValue; the read-back below shows that groupCode survives
        // the update.
        api.result(HttpMethod.PUT, "/common/dynamic-form-instance/" + rowId, CommonApi.map("fieldValue", "李四"));
        Map<String, Object> one = api.result(HttpMethod.GET, "/common/dynamic-form-instance/" + rowId, null);
        assertThat(one).containsEntry("fieldValue", "李四").containsEntry("groupCode", form);
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/common/dynamic-form-instance/" + rowId, null)).isTrue();
        // After the delete, reading the same id succeeds with a null result.
        assertThat((Object) api.result(HttpMethod.GET, "/common/dynamic-form-instance/" + rowId, null)).isNull();
        // an unknown row cannot be changed
        assertThat(api.call(HttpMethod.PUT, "/common/dynamic-form-instance/1", CommonApi.map("fieldValue", "x")).getStatusCodeValue()).isEqualTo(400);
    }
}
