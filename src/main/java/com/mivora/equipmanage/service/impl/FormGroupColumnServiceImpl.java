/*
 * Reads the columns of a form group and turns one remote dictionary into a code-to-value map.
 * queryByGroup returns a group's columns ordered by sort_num. processEnumData resolves tableId
 * through DataOption and reads the dictionary list cached in Redis under a key built from a
 * cache-type prefix and tableId. When that list is missing or empty, it posts to the dictionary
 * service at enumDatabase and writes the answer back to Redis. It then maps each entry's code to
 * its value under tableId, so every call with the same tableId shares that one Redis entry.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.FormGroupColumn;
import java.util.List;
import java.util.Map;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.stereotype.Service;
import java.util.ArrayList;
import java.util.HashMap;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.amos.component.feign.utils.FeignUtil;
import com.mivora.amos.feign.systemctl.model.DictionarieValueModel;
import com.mivora.equipmanage.common.constant.Redis;
import com.mivora.equipmanage.common.enums.DataOption;
import com.mivora.equipmanage.common.utils.StringUtil;
import com.mivora.equipmanage.mapper.FormGroupColumnMapper;
import com.mivora.equipmanage.service.IFormGroupColumnService;
import lombok.extern.slf4j.Slf4j;
import org.springframework.core.ParameterizedTypeReference;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;

@Slf4j
@Service
public class FormGroupColumnServiceImpl extends ServiceImpl<FormGroupColumnMapper, FormGroupColumn> implements IFormGroupColumnService {
    /**
     * Holds the cached dictionary lists as JSON strings, read and written by processEnumData.
     */
    @Autowired
    private RedisUtils redisUtils;

    public FormGroupColumnServiceImpl() {
        // nothing to prepare: the dependencies are injected
    }

    /**
     * Returns the rows whose group_code equals groupCode, sorted by sort_num in ascending order.
     */
    public List<FormGroupColumn> queryByGroup(String groupCode) {
        QueryWrapper<FormGroupColumn> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("group_code", groupCode);
        queryWrapper.orderByAsc("sort_num");
        return baseMapper.selectList(queryWrapper);
    }

    public Map<String, Map<String, Object>> processEnumData(String tableId, String enumDatabase) {
        // tableId names a DataOption (the dictionary), enumDatabase is the base url of the dictionary service.
        // The dictionary is cached in Redis; the result is tableId -> (code -> value).
        Map<String, Map<String, Object>> countsMap = new HashMap<>();
        try {
            DataOption dataOption = DataOption.getEnum(tableId);
            // An unknown tableId returns the empty map here, before Redis or the remote service is
            // touched.
            if (ValidationUtil.isEmpty(dataOption)) {
                return countsMap;
            }
            String dictKey = Redis.CacheType.ALARM_LOG_DICT_KEY + ":" + tableId;
            List<DictionarieValueModel> list = new ArrayList<>();
            if (redisUtils.hasKey(dictKey)) {
                list = JSONObject.parseArray(redisUtils.get(dictKey), DictionarieValueModel.class);
            }
            // A missing key and a cached empty list both lead to the remote fetch, so an empty
            // dictionary is fetched again on each call.
            if (ValidationUtil.isEmpty(list)) {
                Map<String, Object> formData = new HashMap<>();
                formData.put("code", dataOption.getKey());
                formData.put("parentId", 0);
                list = FeignUtil.feignPost(enumDatabase, "/api/dictionaryValues/getDictionaryValueDropDowns", formData, null, null,
                        new ParameterizedTypeReference<List<DictionarieValueModel>>() {
                        });
                // The fetched list is stored as JSON under dictKey, so later calls with the same
                // tableId read it from Redis instead of the service.
                redisUtils.set(dictKey, JSONObject.toJSONString(list));
            }
            if (!ValidationUtil.isEmpty(list)) {
                Map<String, Object> dictKeyValue = new HashMap<>();
                for (DictionarieValueModel value : list) {
                    // Entries with an empty code are dropped, and a repeated code keeps its last
                    // value because put overwrites: (A,x) then (A,y) gives A -> y.
                    if (StringUtil.isNotEmpty(value.getCode())) {
                        dictKeyValue.put(value.getCode(), value.getValue());
                    }
                }
                // The outer map holds at most this one tableId key, and it stays empty when the
                // list is empty.
                countsMap.put(tableId, dictKeyValue);
            }
        } catch (Exception e) {
            log.error("处理枚举数据失败", e);
            // Any failure, such as a failed remote call or unparsable cached JSON, is logged and
            // rethrown wrapped, so callers never get a partial map.
            throw new RuntimeException(e);
        }
        return countsMap;
    }
}
