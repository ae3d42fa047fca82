// Stand-in for the system-control client SDK's dictionary client: the values of a platform dictionary, read from stub-platform/dictionaries.json.
package com.mivora.amos.feign.systemctl.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.amos.feign.privilege.client.PrivilegeResults;
import com.mivora.amos.feign.systemctl.model.DictionarieValueModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Dictionaries of the file {@value #RESOURCE}: {"dictCode": [{"code": ..., "value": ..., "orderNum": ...}, ...]}.
 */
public class DictionarieClient {

    static final String RESOURCE = "stub-platform/dictionaries.json";

    private volatile JSONObject dictionaries;

    /**
     * The values of the dictionary dictCode in orderNum order (code 0); an unknown dictionary answers code 404
     * with an empty list.
     */
    public FeignClientResult<List<DictionarieValueModel>> dictValues(String dictCode) {
        JSONObject all = dictionaries();
        if (dictCode == null || !all.containsKey(dictCode)) {
            return PrivilegeResults.fail(404, "字典不存在: " + dictCode, new ArrayList<>());
        }
        List<DictionarieValueModel> values = all.getJSONArray(dictCode).toJavaList(DictionarieValueModel.class);
        values.forEach(v -> v.setDictCode(dictCode));
        values.sort(Comparator.comparing(DictionarieValueModel::getOrderNum, Comparator.nullsLast(Comparator.naturalOrder())));
        return PrivilegeResults.ok(values);
    }

    private JSONObject dictionaries() {
        JSONObject loaded = dictionaries;
        if (loaded == null) {
            try (InputStream in = DictionarieClient.class.getClassLoader().getResourceAsStream(RESOURCE)) {
                if (in == null) {
                    throw new IllegalStateException("class-path resource " + RESOURCE + " is missing");
                }
                loaded = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            dictionaries = loaded;
        }
        return loaded;
    }
}
