/*
 * Checks the status rules directly, with no Spring context: which equipment states
 * EquipStatusChecker lets through for allocation and scrapping, and the enum lookups from stored
 * keys.
 */
package com.mivora.equipmanage.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivora.equipmanage.common.vo.Result;
import org.junit.jupiter.api.Test;

/**
 * Status rules: which equipment states allow an operation, and the lookups from stored keys.
 */
class StatusMappingTest {

    @Test
    void statusMappings() {
        Result scrapped = EquipStatusChecker.isAllocationable(EquipStatusEnum.SCRAPPED);
        assertFalse(scrapped.isFlag());
        // A refused check carries its message in the Result as well as a false flag.
        assertEquals("装备待报废或已报废，不能调拨", scrapped.getMsg());
        assertTrue(EquipStatusChecker.isAllocationable(EquipStatusEnum.STOCK).isFlag());
        // A null status is refused with a false flag, not an exception.
        assertFalse(EquipStatusChecker.isScrapable(null).isFlag());

        assertEquals(IndexStatusEnum.HIGH, IndexStatusEnum.getEnumByKey("high"));
        // An unknown key yields null rather than a default constant.
        assertNull(IndexStatusEnum.getEnumByKey("unknown"));
        assertEquals("火灾告警", EquipmentRiskTypeEnum.getEquipmentRiskTypeEnumType("3"));
    }
}
