/*
 * Tests the scheduled scrapping job against the database, and the static expiryOf helper that
 * derives an expiry from a service life. instance() writes an equipment detail row with an expiry
 * date, plus a USABLE instance row that points at it. equipmentScrap() then runs, and status()
 * reads each instance's status back.
 */
package com.mivora.equipmanage.service.impl;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.time.LocalDate;

/**
 * The scheduled scrapping marks expired equipment SCRAP and equipment expiring within the
 * notice days FOR_SCRAP; equipment without an expiry is left alone.
 */
@SpringBootTest
class EquipmentScrapTest {

    @Autowired
    private EquipmentSpecificSerivceImpl service;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The detail row takes id and the instance row takes id + 1, so callers space their ids by 10
     * to avoid clashes; the instance id is returned.
     */
    private long instance(long id, String expiry) {
        jdbc.update("INSERT INTO t_equipment_detail (id, name, expiry_date) VALUES (?, '灭火器', ?)", id, expiry);
        jdbc.update("INSERT INTO t_equipment_specific (id, name, code, equipment_detail_id, equip_status, is_delete, create_date) VALUES (?, '灭火器', ?, ?, 'USABLE', 0, NOW())",
                id + 1, "S" + id, id);
        return id + 1;
    }

    private String status(long id) {
        return jdbc.queryForObject("SELECT equip_status FROM t_equipment_specific WHERE id = ?", String.class, id);
    }

    @Test
    void expiredEquipmentIsScrapped() throws Exception {
        long base = System.nanoTime();
        long expired = instance(base, LocalDate.now().minusDays(1).toString());
        // Five days ahead must count as FOR_SCRAP, while two years ahead must stay USABLE.
        long soon = instance(base + 10, LocalDate.now().plusDays(5).toString());
        long later = instance(base + 20, LocalDate.now().plusYears(2).toString());
        // An empty expiry string counts as no expiry.
        long unknown = instance(base + 30, "");

        service.equipmentScrap();

        assertThat(status(expired)).isEqualTo("SCRAP");
        assertThat(status(soon)).isEqualTo("FOR_SCRAP");
        assertThat(status(later)).isEqualTo("USABLE");
        assertThat(status(unknown)).isEqualTo("USABLE");
    }

    @Test
    void aServiceLifeInYearsCountsFromTheInstanceCreation() {
        java.util.Date created = java.sql.Date.valueOf(LocalDate.now().minusYears(3));
        // With creation three years back, a 2-year life expired a year ago, and a 5-year life runs
        // two more years.
        assertThat(EquipmentSpecificSerivceImpl.expiryOf("2", created)).isBefore(new java.util.Date());
        assertThat(EquipmentSpecificSerivceImpl.expiryOf("5", created)).isAfter(new java.util.Date());
        // Text that is not a number gives no expiry (null).
        assertThat(EquipmentSpecificSerivceImpl.expiryOf("不是日期", created)).isNull();
    }
}
