/*
 * Exercises stock-in, stock and stock-detail paging, the category stock views and stock warning
 * rules against the running server. Each test gets a fresh clock-based warehouse id in signIn, and
 * item builds one stock-in line for that warehouse with a new QR text. The category test writes
 * model and stock rows straight into the tables with JdbcTemplate and deletes them in a finally
 * block, so they are removed even when an assertion fails.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stock in (/stock/in/{type}), stock details (/stockDetail) and stock warning rules
 * (/stockWarningRule).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private SignedInClient api;
    private long warehouseId;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        // A clock-based warehouse id below one billion, so the paging filters only see this test's
        // stock.
        warehouseId = System.nanoTime() % 1000000000L;
    }

    private Map<String, Object> item(long detailId, double amount) {
        Map<String, Object> item = new HashMap<>();
        item.put("warehouseId", warehouseId);
        item.put("equipmentDetailId", detailId);
        item.put("amount", amount);
        // A new QR text per item, taken from the clock.
        item.put("qrCode", "QR" + System.nanoTime());
        return item;
    }

    @Test
    @SuppressWarnings("unchecked")
    void stockInCreatesOneStockPerModelAndABillWithItsItems() {
        // Three items: two for model 11 (amounts 2 and 3) and one for model 12 (amount 1); the
        // answer is a bill numbered with an "RK" prefix that lists all three items.
        Map<String, Object> bill = api.send(HttpMethod.POST, "/stock/in/in",
                Arrays.asList(item(11L, 2), item(11L, 3), item(12L, 1)));
        assertThat(String.valueOf(bill.get("number"))).startsWith("RK");
        assertThat((List<Object>) bill.get("stockData")).hasSize(3);

        List<Map<String, Object>> stocks = (List<Map<String, Object>>) api.send(HttpMethod.POST,
                "/stock/page?warehouseId=" + warehouseId, null).get("records");
        // Stock is kept per model: two rows, and model 11 sums to 2 + 3 = 5.0.
        assertThat(stocks).hasSize(2);
        assertThat(stocks).anySatisfy(s -> {
            assertThat(String.valueOf(s.get("equipmentDetailId"))).isEqualTo("11");
            assertThat(s).containsEntry("amount", 5.0);
        });
        List<Map<String, Object>> details = (List<Map<String, Object>>) api.send(HttpMethod.POST,
                "/stockDetail/page?warehouseId=" + warehouseId, null).get("records");
        // Stock details are kept per item, three rows, each with status STOCK.
        assertThat(details).hasSize(3).allSatisfy(d -> assertThat(d).containsEntry("status", "STOCK"));
        // a category without models has no stock
        assertThat((List<Object>) api.getMap("/stockDetail/page/-1?pageNumber=1&pageSize=10").get("records")).isEmpty();

        // An empty list gives an error body with a message instead of a bill; the message reads
        // "stock-in goods must not be empty".
        Map<String, Object> empty = api.send(HttpMethod.POST, "/stock/in/in", Collections.emptyList());
        assertThat(empty).containsEntry("message", "入库物资不能为空");
    }

    @Test
    @SuppressWarnings("unchecked")
    void theCategoryStockShowsTheNewestStockRowOfAModel() {
        // The ids are spaced from one clock value: model categoryId+1, its stock rows modelId+1
        // and modelId+2, and a second model modelId+3, so they do not clash with each other.
        long categoryId = System.nanoTime();
        long modelId = categoryId + 1;
        // one model of the category with two stock rows in stock 1, checked in yesterday and today
        jdbc.update("INSERT INTO t_equipment_detail (id, name, equ_category_id) VALUES (?, ?, ?)", modelId, "型号" + modelId, String.valueOf(categoryId));
        // Each row is placed in stock 1 with amount 1, and its check-in date is the given number
        // of days before now.
        String stockRow = "INSERT INTO t_stock_detail (id, amount, stock_id, equipment_detail_id, status, remove_statu, goods_use_statu, check_in_date)"
                + " VALUES (?, 1, 1, ?, 'STOCK', '0', 1, NOW() - INTERVAL ? DAY)";
        // The older row is checked in one day ago, the newer one today.
        jdbc.update(stockRow, modelId + 1, modelId, 1);
        jdbc.update(stockRow, modelId + 2, modelId, 0);
        try {
            Map<String, Object> page = api.getMap("/stockDetail/pageCategoryStock?pageNumber=1&pageSize=10&categoryId=" + categoryId);
            List<Map<String, Object>> records = (List<Map<String, Object>>) page.get("records");
            assertThat(records).hasSize(1);
            // Only the newest row, id modelId+2, stands for the model.
            assertThat(String.valueOf(records.get(0).get("id"))).isEqualTo(String.valueOf(modelId + 2));

            // across all stocks the category is paged by model
            jdbc.update("INSERT INTO t_equipment_detail (id, name, equ_category_id) VALUES (?, ?, ?)", modelId + 3, "型号" + (modelId + 3), String.valueOf(categoryId));
            // With page 2 of size 1 the second model shows alone; the name matches no category (it
            // reads "no such category"), yet the categoryId still yields both models.
            page = api.getMap("/stockDetail/pageStockCategory?pageNumber=2&pageSize=1&name=无此分类&categoryId=" + categoryId);
            assertThat((List<?>) page.get("records")).hasSize(1);
            assertThat(page.get("total")).isEqualTo(2);
        } finally {
            // Removes both stock rows by their model; the second model has no stock rows.
            jdbc.update("DELETE FROM t_stock_detail WHERE equipment_detail_id = ?", modelId);
            jdbc.update("DELETE FROM t_equipment_detail WHERE id IN (?, ?)", modelId, modelId + 3);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void aWarningRuleIsKeptOncePerWarehouseAndModel() {
        Map<String, Object> rule = new HashMap<>();
        rule.put("warehouseId", warehouseId);
        rule.put("equipmentId", 7);
        rule.put("amount", 5);
        assertThat(api.exchange(HttpMethod.POST, "/stockWarningRule/save", rule, Boolean.class).getBody()).isTrue();
        rule.put("amount", 8);
        // The second save for the same warehouse and equipment replaces the amount instead of
        // adding a rule, so the list shows one rule with 8.0.
        assertThat(api.exchange(HttpMethod.POST, "/stockWarningRule/save", rule, Boolean.class).getBody()).isTrue();
        List<Map<String, Object>> rules = (List<Map<String, Object>>) api.send(HttpMethod.POST,
                "/stockWarningRule/list/page?warehouseId=" + warehouseId, null).get("records");
        assertThat(rules).hasSize(1).first().satisfies(r -> assertThat(r).containsEntry("amount", 8.0));

        rule.put("amount", -1);
        // A negative amount is refused with status 400 in the answer body.
        assertThat(api.send(HttpMethod.POST, "/stockWarningRule/save", rule)).containsEntry("status", 400);
        assertThat(api.exchange(HttpMethod.POST, "/stockWarningRule/delete/" + rules.get(0).get("id"), null, Boolean.class).getBody()).isTrue();
        // Deleting the same id a second time answers with a message that reads "warning rule does
        // not exist".
        assertThat(api.send(HttpMethod.POST, "/stockWarningRule/delete/" + rules.get(0).get("id"), null)).containsEntry("message", "预警规则不存在");
    }
}
