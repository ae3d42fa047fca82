/*
 * Turns the clean-up on with init year 2025 and saves two documents straight through the
 * Elasticsearch repository, one on each side of that year's first day. It then calls the deletion
 * and looks each document up by id.
 */
package com.mivora.equipmanage.service.impl;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.dto.EquiplistSpecificBySystemESVO;
import com.mivora.equipmanage.dao.ESequiplistSpecificBySystemRepository;
import com.mivora.equipmanage.remote.PlatformStubSupport;
import com.mivora.equipmanage.service.IESeqService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The monthly clean-up deletes the index values stored in Elasticsearch before the first
 * day of equip.es.init.year and keeps the later ones.
 */
@SpringBootTest(properties = {"equip.es.init.flag=true", "equip.es.init.year=2025"})
class ESeqServiceImplTest {

    // Points Elasticsearch at the service started by PlatformStubSupport, which is where the
    // repository writes.
    @DynamicPropertySource
    static void stub(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    @Autowired
    private IESeqService service;

    @Autowired
    private ESequiplistSpecificBySystemRepository repository;

    // dataTime is epoch milliseconds at local midnight of the given day, and the nanoTime id keeps
    // documents from separate runs apart.
    private String save(LocalDate day) {
        EquiplistSpecificBySystemESVO vo = new EquiplistSpecificBySystemESVO();
        vo.setId("esq-" + System.nanoTime());
        vo.setDataTime(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        repository.save(vo);
        return vo.getId();
    }

    @Test
    void valuesBeforeTheKeptYearAreDeleted() {
        // The last day before 2025 must be deleted, and the second day of 2025, which is after the
        // cut-off, must be kept.
        String old = save(LocalDate.of(2024, 12, 31));
        String kept = save(LocalDate.of(2025, 1, 2));

        service.deleteESEquiplistSpecificBySystemES();

        assertThat(repository.findById(old)).isEmpty();
        assertThat(repository.findById(kept)).isPresent();
    }
}
