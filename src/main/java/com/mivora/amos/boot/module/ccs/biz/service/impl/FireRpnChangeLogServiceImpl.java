/*
 * Reports how the risk level of risk points has changed, for one station or for all of them. It
 * runs one query for the change logs, newest first, then makes three passes over that list in
 * memory: one counts rises, one counts declines, and one collects the rises into a list of models.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.mivora.amos.boot.module.ccs.api.dto.FireRpnChangeLogDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireRpnChangeLog;
import com.mivora.amos.boot.module.ccs.api.mapper.FireRpnChangeLogMapper;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 风险点 RPN 变化记录 服务实现类
 */
@Service
public class FireRpnChangeLogServiceImpl extends BaseService<FireRpnChangeLogDto, FireRpnChangeLog, FireRpnChangeLogMapper> {

    /** levelChangeType：1 上升 */
    public static final int RISE_UP = 1;
    /** levelChangeType：0 下降 */
    public static final int DECLINE = 0;

    /**
     * 站点（deviceCode 为站点编码，空则全部）风险点等级变化的统计：上升次数、下降次数与最近的上升记录（最新的在前）。
     */
    public Map<String, Object> riseUp(String deviceCode) {
        LambdaQueryWrapper<FireRpnChangeLog> wrapper = Wrappers.lambdaQuery();
        // The station filter applies only when deviceCode is not blank, so null, "" or "  " read
        // every station's logs.
        wrapper.eq(StringUtils.isNotBlank(deviceCode), FireRpnChangeLog::getStationCode, deviceCode)
                .orderByDesc(FireRpnChangeLog::getCreateDate);
        List<FireRpnChangeLog> logs = baseMapper.selectList(wrapper);
        // The null check must come first because comparing with an int constant unboxes the value.
        // A log with a null type is counted in neither rises nor declines.
        long riseUp = logs.stream().filter(l -> l.getLevelChangeType() != null && l.getLevelChangeType() == RISE_UP).count();
        long decline = logs.stream().filter(l -> l.getLevelChangeType() != null && l.getLevelChangeType() == DECLINE).count();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("riseUp", riseUp);
        result.put("decline", decline);
        // total counts every fetched log, including those whose type is null or neither 1 nor 0.
        // For types [1, 0, null, 1] the result is riseUp 2, decline 1, total 4.
        result.put("total", logs.size());
        // The filtered stream keeps the list order, so the rises stay newest first before the
        // inherited toModels converts them.
        result.put("riseUpList", toModels(logs.stream().filter(l -> l.getLevelChangeType() != null && l.getLevelChangeType() == RISE_UP)
                .collect(java.util.stream.Collectors.toList())));
        return result;
    }
}
