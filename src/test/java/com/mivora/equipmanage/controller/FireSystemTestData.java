/*
 * Inserts fixture rows straight into the database through JdbcTemplate, bypassing the services
 * under test. seed builds one station's systems, equipment, index values and alarms with ids
 * offset from one random base per call; pumpSamples writes pump samples for a given iot code and
 * is used on its own. All times are computed by the database with NOW and CURDATE, so the rows are
 * placed relative to its clock.
 */
package com.mivora.equipmanage.controller;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Data of the fire-fighting system area tests: one station (organisation code orgCode) with two
 * systems, four equipment instances (a pressure pump, a water pool, a sprinkler, a fire cannon),
 * their latest index values, three alarms (two still alarming) and pump samples of yesterday.
 */
final class FireSystemTestData {

    /**
     * Organisation code of the seeded station, also part of every seeded code and name.
     */
    final String orgCode;
    /**
     * Random base of the call; rows use base+1 and +2 for systems, +11 to +14 for equipment, +21
     * to +23 for index values and +31 to +33 for alarms.
     */
    final long base;

    private FireSystemTestData(String orgCode, long base) {
        this.orgCode = orgCode;
        this.base = base;
    }

    static FireSystemTestData seed(JdbcTemplate jdbc) {
        // Microseconds modulo 90,000,000, times 10, plus 900,000,000: for 123,456,789 µs this is
        // 33,456,789 × 10 + 900,000,000 = 1,234,567,890, so base is a multiple of 10 between
        // 900,000,000 and 1,799,999,990.
        long base = 900_000_000L + (System.nanoTime() / 1000) % 90_000_000L * 10;
        // The station code is T followed by base in upper-case base 36, so it changes with each
        // call.
        String org = "T" + Long.toString(base, 36).toUpperCase();
        FireSystemTestData d = new FireSystemTestData(org, base);
        long s1 = base + 1, s2 = base + 2;
        jdbc.update("INSERT INTO f_fire_fighting_system (id, name, code, system_type_code, biz_org_code, biz_org_name, sort) VALUES (?,?,?,?,?,?,?)",
                s1, "喷淋系统" + org, org + "-S1", "sprinkler", org, "站" + org, "1");
        jdbc.update("INSERT INTO f_fire_fighting_system (id, name, code, system_type_code, biz_org_code, biz_org_name, sort) VALUES (?,?,?,?,?,?,?)",
                s2, "消防水系统" + org, org + "-S2", "water", org, "站" + org, "2");
        // The %s slot takes an SQL expression for warranty_period rather than a bound value, so
        // each row can put its warranty in the future, in the past, or leave it NULL.
        String eq = "INSERT INTO t_equipment_specific (id, create_date, name, code, iot_code, system_id, biz_org_code, biz_org_name, position, warranty_period, is_delete, system_code)"
                + " VALUES (?, NOW(), ?, ?, ?, ?, ?, ?, ?, %s, 0, ?)";
        jdbc.update(String.format(eq, "DATE_ADD(NOW(), INTERVAL 10 DAY)"), base + 11, "稳压泵" + org, org + "-E1", org + "P1", String.valueOf(s2), org, "站" + org, "泵房", "water");
        jdbc.update(String.format(eq, "DATE_SUB(NOW(), INTERVAL 5 DAY)"), base + 12, "消防水池" + org, org + "-E2", org + "W1", String.valueOf(s2), org, "站" + org, "室外", "water");
        jdbc.update(String.format(eq, "DATE_ADD(NOW(), INTERVAL 100 DAY)"), base + 13, "喷淋头" + org, org + "-E3", org + "S1", String.valueOf(s1), org, "站" + org, "1楼", "sprinkler");
        // The fire cannon belongs to both systems: its system_id is the two system ids joined by a
        // comma.
        jdbc.update(String.format(eq, "NULL"), base + 14, "消防炮" + org, org + "-E4", org + "C1", s1 + "," + s2, org, "站" + org, "罐区", "water");
        String idx = "INSERT INTO t_equipment_specific_index (id, create_date, equipment_specific_id, value, update_date, equipment_index_name, equipment_index_key) VALUES (?, NOW(), ?, ?, NOW(), ?, ?)";
        jdbc.update(idx, base + 21, base + 11, "true", "启动", "FHS_PressurePump_Start");
        jdbc.update(idx, base + 22, base + 11, "0.8", "压力", "FHS_PipePressureDetector_PipePressure");
        jdbc.update(idx, base + 23, base + 12, "3.5", "液位", "FHS_LevelDetector_WaterLevel");
        // Both %s slots take SQL time expressions; the first two alarms are current with status 1,
        // the third was raised two days ago and has status 0.
        String alarm = "INSERT INTO wl_equipment_specific_alarm (id, create_date, update_date, equipment_specific_id, equipment_specific_name, equipment_specific_index_name,"
                + " equipment_specific_index_key, status, type, biz_org_code, biz_org_name, system_ids, system_codes) VALUES (?, %s, %s, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        jdbc.update(String.format(alarm, "NOW()", "NOW()"), base + 31, base + 11, "稳压泵" + org, "故障", "FHS_PressurePump_Fault", 1, "BREAKDOWN", org, "站" + org, String.valueOf(s2), "water");
        jdbc.update(String.format(alarm, "NOW()", "NOW()"), base + 32, base + 12, "消防水池" + org, "低液位", "FHS_LevelDetector_Low", 1, "FIREALARM", org, "站" + org, String.valueOf(s2), "water");
        jdbc.update(String.format(alarm, "DATE_SUB(NOW(), INTERVAL 2 DAY)", "DATE_SUB(NOW(), INTERVAL 2 DAY)"), base + 33, base + 12, "消防水池" + org, "低液位",
                "FHS_LevelDetector_Low", 0, "FIREALARM", org, "站" + org, String.valueOf(s2), "water");
        return d;
    }

    /**
     * Yesterday 08:00-08:20 the pump iotCode started three times, once more today.
     */
    static void pumpSamples(JdbcTemplate jdbc, String iotCode) {
        // Columns running, start_flag, choke_result and pipe_pressure vary per row; water
        // pressure, temperature, total, current and speed are the same for every sample.
        String sql = "INSERT INTO t_pressure_pump_data (iot_code, sample_time, running, start_flag, choke_result, pipe_pressure, water_pressure, water_temperature, water_total, current_value, speed)"
                + " VALUES (?, %s, ?, ?, ?, ?, 0.3, 18, 10, 5, 1450)";
        // Yesterday's samples: starts at 08:00, 08:10 and 08:20 with a stop at 08:05 between; the
        // last row is today, one minute before now.
        jdbc.update(String.format(sql, "DATE_SUB(CURDATE(), INTERVAL 1 DAY) + INTERVAL 8 HOUR"), iotCode, 1, 1, 1, 800);
        jdbc.update(String.format(sql, "DATE_SUB(CURDATE(), INTERVAL 1 DAY) + INTERVAL 8 HOUR + INTERVAL 5 MINUTE"), iotCode, 0, 0, null, 820);
        jdbc.update(String.format(sql, "DATE_SUB(CURDATE(), INTERVAL 1 DAY) + INTERVAL 8 HOUR + INTERVAL 10 MINUTE"), iotCode, 1, 1, 0, 1200);
        jdbc.update(String.format(sql, "DATE_SUB(CURDATE(), INTERVAL 1 DAY) + INTERVAL 8 HOUR + INTERVAL 20 MINUTE"), iotCode, 1, 1, null, 900);
        jdbc.update(String.format(sql, "NOW() - INTERVAL 1 MINUTE"), iotCode, 1, 1, 1, 850);
    }
}
