package com.mivora.equipmanage.common.base;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.feign.privilege.Privilege;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.amos.feign.privilege.model.ClientInfo;
import com.mivora.equipmanage.common.constant.RedisKey;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Superclass of the equipment management controllers (directly, or through AbstractBaseController).
 * It gives them the caller's sign-in: the headers token, product and appKey (read into RequestContext by the
 * sign-in interceptor), the signed-in user and the organisation selected at sign-in, which the sign-in
 * service keeps in Redis under RedisKey.buildReginKey(userId, token).
 */
public class BaseController {

    /** Time-label patterns understood by getData, longest first. */
    private static final String[] LABEL_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH",
            "yyyy-MM-dd", "yyyy-MM", "yyyy", "MM-dd", "HH:mm", "HH"};

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private Environment environment;

    @Autowired
    private ObjectProvider<JdbcTemplate> jdbcTemplate;

    /** The request's token (header "token"); null when the request carries none. */
    protected String getToken() {
        return RequestContext.getToken();
    }

    /** The request's product (header "product"). */
    protected String getProduct() {
        return RequestContext.getProduct();
    }

    /** The request's application key (header "appKey"). */
    protected String getAppKey() {
        return RequestContext.getAppKey();
    }

    /** Id of the signed-in user; null when the request is not signed in. */
    protected String getUserId() {
        return RequestContext.getExeUserId();
    }

    /** The sign-in of the request (user id as sub, token, appKey as client_id); null when not signed in. */
    protected ClientInfo getClientInfo() {
        String userId = getUserId();
        String token = getToken();
        if (userId == null || token == null) {
            return null;
        }
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setSub(userId);
        clientInfo.setToken(token);
        clientInfo.setClient_id(getAppKey());
        return clientInfo;
    }

    /** The organisation the signed-in user works in; null when the request is not signed in. */
    protected ReginParams getSelectedOrgInfo() {
        String userId = getUserId();
        String token = getToken();
        if (userId == null || token == null) {
            return null;
        }
        Object stored = redisUtils.get(RedisKey.buildReginKey(userId, token));
        if (stored == null) {
            return null;
        }
        return stored instanceof ReginParams ? (ReginParams) stored : JSON.parseObject(stored.toString(), ReginParams.class);
    }

    /** Code of the selected organisation (department, else company); null when not signed in. */
    protected String getOrgCode() {
        ReginParams reginParams = getSelectedOrgInfo();
        return reginParams == null ? null : reginParams.getOrgCode();
    }

    /** The signed-in user; null when the request is not signed in. */
    protected AgencyUserModel getUserInfo() {
        ReginParams reginParams = getSelectedOrgInfo();
        if (reginParams != null && reginParams.getUserModel() != null) {
            return reginParams.getUserModel();
        }
        return getUserId() == null ? null : Privilege.agencyUserClient.getme().getResult();
    }

    /**
     * The stations this service reports for: the codes of the setting {@code stationCode}, comma-separated,
     * in the order given, each once.
     */
    protected Set<String> getStationList() {
        Set<String> stations = new LinkedHashSet<>();
        for (String code : environment.getProperty("stationCode", "").split(",")) {
            if (!code.trim().isEmpty()) {
                stations.add(code.trim());
            }
        }
        return stations;
    }

    /**
     * Trend of an equipment's index over a time axis: for each label of times, how many alarm-log records
     * (EquipmentSpecificAlarmLog) the equipment (equipmentId = equipment specific id) had for the index in that
     * period. A label's period is given by its form: "2024-05-01 08" the hour, "2024-05-01" the day,
     * "2024-05" the month, "2024" the year; a time of day ("08" or "08:00") is an hour or minute within the
     * last 24 hours and "05-01" a day within the last year. A label of another form, a non-numeric id or an
     * alarm log without table counts 0. The answer has one value per label, in the same order.
     */
    protected ResponseModel<List<Long>> getData(String equipmentId, String indexCode, List<String> times) {
        List<Long> counts = new ArrayList<>();
        if (times == null) {
            return ResponseHelper.buildResponse(counts);
        }
        List<Date> records = alarmLogDates(equipmentId, indexCode);
        long now = System.currentTimeMillis();
        for (String label : times) {
            String pattern = label == null ? null : patternOf(label);
            long count = 0;
            if (pattern != null) {
                long window = pattern.startsWith("HH") ? DAY_MILLIS : pattern.startsWith("MM") ? 365 * DAY_MILLIS : 0;
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                for (Date date : records) {
                    if ((window == 0 || now - date.getTime() < window) && label.equals(format.format(date))) {
                        count++;
                    }
                }
            }
            counts.add(count);
        }
        return ResponseHelper.buildResponse(counts);
    }

    /** Creation times of the alarm-log records of one equipment specific and index key. */
    private List<Date> alarmLogDates(String equipmentId, String indexCode) {
        List<Date> dates = new ArrayList<>();
        JdbcTemplate jdbc = jdbcTemplate.getIfAvailable();
        TableInfo table = TableInfoHelper.getTableInfo(EquipmentSpecificAlarmLog.class);
        if (jdbc == null || table == null || equipmentId == null || !equipmentId.trim().matches("\\d+") || indexCode == null) {
            return dates;
        }
        String specificColumn = column(table, "equipmentSpecificId");
        String indexColumn = column(table, "equipmentSpecificIndexKey");
        String createColumn = column(table, "createDate");
        if (specificColumn == null || indexColumn == null || createColumn == null) {
            return dates;
        }
        String sql = "SELECT " + createColumn + " FROM " + table.getTableName() + " WHERE " + specificColumn
                + " = ? AND " + indexColumn + " = ? AND " + createColumn + " IS NOT NULL";
        jdbc.query(sql, (RowCallbackHandler) rs -> dates.add(new Date(rs.getTimestamp(1).getTime())),
                Long.valueOf(equipmentId.trim()), indexCode);
        return dates;
    }

    private static String column(TableInfo table, String property) {
        if (property.equals(table.getKeyProperty())) {
            return table.getKeyColumn();
        }
        for (TableFieldInfo field : table.getFieldList()) {
            if (property.equals(field.getProperty())) {
                return field.getColumn();
            }
        }
        return null;
    }

    /** The first pattern that reads the label and writes it back unchanged; null when none does. */
    private static String patternOf(String label) {
        for (String pattern : LABEL_PATTERNS) {
            if (pattern.length() != label.length()) {
                continue;
            }
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                if (label.equals(format.format(format.parse(label)))) {
                    return pattern;
                }
            } catch (ParseException e) {
                // not this pattern
            }
        }
        return null;
    }
}
