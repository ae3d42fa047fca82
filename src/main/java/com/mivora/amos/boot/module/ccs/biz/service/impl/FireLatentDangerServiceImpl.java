/*
 * Queries latent dangers through the inherited baseMapper with lambda wrappers. It offers a list
 * filtered by recorder and date range, and counts grouped by danger state. Each public method
 * builds a wrapper, runs one selectList and shapes the result in memory; the list converts
 * entities to DTOs with the inherited toModels. parseDateRange turns the date range text into two
 * inclusive LocalDates and raises BadRequest for malformed input.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.mivora.amos.boot.module.ccs.api.dto.FireLatentDangerDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireLatentDanger;
import com.mivora.amos.boot.module.ccs.api.mapper.FireLatentDangerMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireLatentDangerService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 隐患 服务实现类
 */
@Service
public class FireLatentDangerServiceImpl extends BaseService<FireLatentDangerDto, FireLatentDanger, FireLatentDangerMapper> implements IFireLatentDangerService {

    /**
     * 某记录人在日期范围内发现的隐患，最新发现的在前。dateRange 为 "开始日期,结束日期"（yyyy-MM-dd，含两端）
     * 或天数 N（最近 N 天，含今天）；为空时不限日期。
     */
    public List<FireLatentDangerDto> selectForList(Long recorderId, String dateRange) {
        LambdaQueryWrapper<FireLatentDanger> wrapper = Wrappers.lambdaQuery();
        // A null recorderId skips this filter, so dangers from every recorder are listed.
        wrapper.eq(recorderId != null, FireLatentDanger::getRecorderId, recorderId);
        LocalDate[] range = parseDateRange(dateRange);
        if (range != null) {
            // The upper bound is the day after the end date and is exclusive, so the whole end day
            // is included even when discoveryDate carries a time. For example, "7" on day D gives
            // D-6 up to, but not including, D+1.
            wrapper.ge(FireLatentDanger::getDiscoveryDate, range[0].toString())
                    .lt(FireLatentDanger::getDiscoveryDate, range[1].plusDays(1).toString());
        }
        // Newest discovery first; the order among equal dates is not fixed.
        wrapper.orderByDesc(FireLatentDanger::getDiscoveryDate);
        return toModels(baseMapper.selectList(wrapper));
    }

    /**
     * 隐患按状态分组计数。logicStatus 为逗号分隔的状态编码时只统计这些状态，为空时统计全部。
     * 返回 [{dangerState, dangerStateName, count}]，数量多的在前。
     */
    public List<Map<String, Object>> dangerStateGroupMap(String logicStatus) {
        LambdaQueryWrapper<FireLatentDanger> wrapper = Wrappers.lambdaQuery();
        if (StringUtils.isNotBlank(logicStatus)) {
            // Entries are trimmed and blank ones dropped: for example, " 1, 2,,3 " gives [1, 2,
            // 3].
            List<String> states = java.util.Arrays.stream(logicStatus.split(",")).map(String::trim)
                    .filter(StringUtils::isNotEmpty).collect(Collectors.toList());
            wrapper.in(FireLatentDanger::getDangerState, states);
        }
        List<FireLatentDanger> dangers = baseMapper.selectList(wrapper);
        Map<String, List<FireLatentDanger>> groups = dangers.stream()
                .collect(Collectors.groupingBy(d -> StringUtils.defaultString(d.getDangerState()), LinkedHashMap::new, Collectors.toList()));
        return groups.entrySet().stream().map(e -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("dangerState", e.getKey());
            // The name comes from the group's first row; if rows with the same state carry
            // different names, only that first name is shown.
            item.put("dangerStateName", e.getValue().get(0).getDangerStateName());
            item.put("count", e.getValue().size());
            return item;
        }).sorted((a, b) -> Integer.compare((Integer) b.get("count"), (Integer) a.get("count"))).collect(Collectors.toList());
    }

    /**
     * Returns null for blank input, meaning no date filter; otherwise it returns [start, end],
     * both inclusive.
     */
    private LocalDate[] parseDateRange(String dateRange) {
        if (StringUtils.isBlank(dateRange)) {
            return null;
        }
        String value = dateRange.trim();
        try {
            // Only plain digits take this branch. "-3" fails the match, falls through to the
            // split, yields one part and is rejected as a bad format.
            if (value.matches("\\d+")) {
                int days = Integer.parseInt(value);
                if (days <= 0) {
                    throw new BadRequest("日期范围天数须大于0");
                }
                LocalDate today = LocalDate.now();
                // N = 1 gives today to today, and N = 7 gives today minus 6 days to today.
                return new LocalDate[]{today.minusDays(days - 1L), today};
            }
            // Accepts a comma or a tilde. "a,b,c" has three parts and is rejected; "a," yields one
            // part because split drops the trailing empty string, so it is rejected too.
            String[] parts = value.split("[,~]");
            if (parts.length != 2) {
                throw new BadRequest("日期范围格式应为 开始日期,结束日期");
            }
            LocalDate start = LocalDate.parse(parts[0].trim());
            LocalDate end = LocalDate.parse(parts[1].trim());
            // Equal start and end dates are allowed and select a single day.
            if (end.isBefore(start)) {
                throw new BadRequest("结束日期早于开始日期");
            }
            return new LocalDate[]{start, end};
        } catch (DateTimeParseException e) {
            // An unparsable date in either part becomes BadRequest. BadRequests thrown inside the
            // try pass through unchanged, because only DateTimeParseException is caught.
            throw new BadRequest("日期格式应为 yyyy-MM-dd");
        }
    }
}
