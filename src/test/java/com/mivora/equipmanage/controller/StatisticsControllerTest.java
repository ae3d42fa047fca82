/*
 * Seeds two equipment categories, one consumptive and one not, through the service beans, gives
 * each one model with three stock rows in a single warehouse, and then checks the per-category
 * counts that the statistic and car-equipment endpoints report for that warehouse. Category names
 * carry a base-36 clock tag and the warehouse id comes from the clock, so the counts only include
 * rows written here.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IStockDetailService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

import java.util.List;
import java.util.Map;

/**
 * Equipment statistics by warehouse (/statistic/..., /carEquipVoList/{warehouseId}).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StatisticsControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private IEquipmentCategoryService categoryService;

    @Autowired
    private IEquipmentDetailService detailService;

    @Autowired
    private IStockDetailService stockDetailService;

    @Test
    @SuppressWarnings("unchecked")
    void stockOfAWarehouseIsCountedPerCategory() {
        SignedInClient api = SignedInClient.admin(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // Keeps the id below one billion, e.g. 12345678901234 % 1000000000 = 678901234.
        long warehouseId = System.nanoTime() % 1000000000L;
        EquipmentCategory agent = new EquipmentCategory();
        agent.setName("泡沫" + tag);
        // The consumptive flag decides the split checked below: extinguishingCategory lists only
        // the consumptive category, equipCategory only the other.
        agent.setIsConsumptive(true);
        categoryService.save(agent);
        EquipmentCategory tool = new EquipmentCategory();
        tool.setName("水枪" + tag);
        tool.setIsConsumptive(false);
        categoryService.save(tool);
        for (EquipmentCategory category : new EquipmentCategory[]{agent, tool}) {
            EquipmentDetail detail = new EquipmentDetail();
            detail.setName(category.getName() + "型");
            // The category id is stored as text in equCategoryId.
            detail.setEquCategoryId(String.valueOf(category.getId()));
            detailService.save(detail);
            // the scrapped piece is no longer held and is not counted
            String[] statuses = {"STOCK", "EQUIP_401", "SCRAP"};
            for (int i = 0; i < statuses.length; i++) {
                StockDetail stock = new StockDetail();
                stock.setWarehouseId(warehouseId);
                stock.setEquipmentDetailId(detail.getId());
                // Amounts run 2, 3, 4 for STOCK, EQUIP_401, SCRAP; leaving out the scrapped 4
                // gives 2 + 3 = 5 per category, the "5" expected below.
                stock.setAmount(i + 2.0);
                stock.setStatus(statuses[i]);
                stockDetailService.save(stock);
            }
        }
        // Counts come back as text, so the expected value is the string "5".
        assertThat(api.getMap("/statistic/category/" + warehouseId))
                .containsEntry("泡沫" + tag, "5").containsEntry("水枪" + tag, "5");
        assertThat(api.getMap("/statistic/extinguishingCategory/" + warehouseId))
                .containsEntry("泡沫" + tag, "5").doesNotContainKey("水枪" + tag);
        assertThat(api.getMap("/statistic/equipCategory/" + warehouseId))
                .containsEntry("水枪" + tag, "5").doesNotContainKey("泡沫" + tag);
        List<Map<String, Object>> onCar = api.exchange(org.springframework.http.HttpMethod.GET,
                "/carEquipVoList/" + warehouseId, null, List.class).getBody();
        // One entry per category, each with number 5 for the same reason as the counts above.
        assertThat(onCar).hasSize(2).allSatisfy(vo -> assertThat(String.valueOf(vo.get("number"))).isEqualTo("5"));
        // A non-numeric warehouse id gives an empty list rather than an error body.
        assertThat(api.exchange(org.springframework.http.HttpMethod.GET, "/carEquipVoList/abc", null, List.class).getBody()).isEmpty();
    }
}
