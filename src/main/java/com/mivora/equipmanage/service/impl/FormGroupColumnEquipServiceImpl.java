/*
 * Reads form column definitions for an equipment category and turns a dictionary into a
 * code-to-value lookup. processEnumData resolves the key to a DataOption, then reads the
 * dictionary entries from Redis under a cache key built from that key. If the cache is absent or
 * empty, it calls the remote dictionary service and writes the result back. Finally it maps entry
 * codes to values.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.enums.DataOption;
import com.mivora.amos.feign.systemctl.model.DictionarieValueModel;
import com.mivora.amos.component.feign.utils.FeignUtil;
import com.mivora.equipmanage.common.entity.FormGroupColumnEquip;
import com.mivora.equipmanage.mapper.FormGroupColumnEquipMapper;
import java.util.HashMap;
import com.mivora.equipmanage.service.IFormGroupColumnEquipService;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import java.util.Map;
import org.springframework.core.ParameterizedTypeReference;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.constant.Redis;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.utils.StringUtil;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Service
public class FormGroupColumnEquipServiceImpl extends ServiceImpl<FormGroupColumnEquipMapper,FormGroupColumnEquip> implements IFormGroupColumnEquipService {
    @Autowired
    private RedisUtils redisUtils;
    @Override
    public List<FormGroupColumnEquip> queryByGroup(String fireEquipmentCategory) {
        QueryWrapper<FormGroupColumnEquip> queryWrapper = new QueryWrapper<>();
        // An exact match on the fire_equipment_category column.
        queryWrapper.eq("fire_equipment_category",fireEquipmentCategory);
        return baseMapper.selectList(queryWrapper);
    }

    @Override
    public Map<String, Map<String, Object>> processEnumData(String key, String baseUrl) {
        Map<String, Map<String, Object>> countsMap = new HashMap<>();
        try {
            DataOption dataOption = DataOption.getEnum(key);
            // 只有存在 dataOption 时才需要处理枚举数据
            if (ValidationUtil.isEmpty(dataOption)) {
                return countsMap;
            }
            // Each key gets its own cache entry, so different dictionaries never overwrite each
            // other.
            String alarmRuleKey = Redis.CacheType.ALARM_LOG_DICT_KEY + ":" + key;
            List<DictionarieValueModel> list = new ArrayList<>();
            if (redisUtils.hasKey(alarmRuleKey)) {
                list = JSONObject.parseArray(redisUtils.get(alarmRuleKey), DictionarieValueModel.class);
            }

            // 缓存中没有时远程查询字典，并写入缓存
            if (ValidationUtil.isEmpty(list)) {
                Map<String, Object> formData = new HashMap<>();
                // The remote lookup uses the DataOption's own key as the dictionary code, with
                // parentId 0.
                formData.put("code", dataOption.getKey());
                formData.put("parentId", 0);
                list = FeignUtil.feignPost(baseUrl, "/api/dictionaryValues/getDictionaryValueDropDowns", formData, null, null,
                        new ParameterizedTypeReference<List<DictionarieValueModel>>() {
                        });
                // The result is written back with no timeout argument, including an empty list.
                redisUtils.set(alarmRuleKey, JSONObject.toJSONString(list));
            }

            if (!ValidationUtil.isEmpty(list)) {
                Map<String, Object> dictKeyValue = new HashMap<>();
                for (DictionarieValueModel dictionarieValueModel : list) {
                    String code = dictionarieValueModel.getCode();
                    // Entries with an empty code are skipped. If two entries share a code, the
                    // later one replaces the earlier in the map.
                    if (StringUtil.isNotEmpty(code)) {
                        dictKeyValue.put(code, dictionarieValueModel.getValue());
                    }
                }
                // The returned map has at most one entry, keyed by the input key, and it is empty
                // when the dictionary has no entries.
                countsMap.put(key, dictKeyValue);
            }
        } catch (Exception e) {
            log.error("处理枚举数据失败", e);
            // Every failure, including Redis and remote-call errors, is logged and then rethrown
            // wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
        return countsMap;
    }
}
