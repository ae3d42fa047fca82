/*
 * Exercises the maintenance endpoints over HTTP as the admin user: a maintenance bill built from
 * stock items and the refusals of that call, plain bills, results and seven-day records, and the
 * maintenance query list with its time filter. Stock items are saved through IStockDetailService
 * directly, and codes and names carry a per-test tag from System.nanoTime() so filters match only
 * this test's rows.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.service.IStockDetailService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maintenance bills and details (/maintain, /maintainDetail), maintenance results
 * (/maintainResult), seven-day maintenance (/maintainWithinSevenDays) and maintenance queries
 * (/maintianQuery).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MaintainControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private IStockDetailService stockDetailService;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
    }

    /**
     * Saves a stock item with the given status and a QR code unique per call; the saved entity's
     * id is what detail lines refer to.
     */
    private StockDetail stockItem(String status) {
        StockDetail item = new StockDetail();
        item.setAmount(1.0);
        item.setStatus(status);
        item.setQrCode("MQ" + tag + System.nanoTime());
        stockDetailService.save(item);
        return item;
    }

    /**
     * One detail line of a maintenance request: the stock item's id, a display name and a fixed
     * content text.
     */
    private static Map<String, Object> line(StockDetail item, String name) {
        Map<String, Object> line = new HashMap<>();
        line.put("stockDetailId", item.getId());
        line.put("stuffName", name);
        line.put("content", "除锈、更换压力表");
        return line;
    }

    @Test
    @SuppressWarnings("unchecked")
    void equipmentIsMaintainedUnderANewBillWithItsDetails() {
        StockDetail first = stockItem("STOCK");
        StockDetail second = stockItem("STOCK");
        // The bill comes back with its creator, a generated number and one stockData entry for
        // each of the two lines.
        Map<String, Object> bill = api.send(HttpMethod.POST, "/maintain/maintain/equip",
                Arrays.asList(line(first, "灭火器A"), line(second, "灭火器B")));
        assertThat(bill).containsEntry("person", "admin");
        assertThat(String.valueOf(bill.get("number"))).isNotBlank();
        assertThat((List<Object>) bill.get("stockData")).hasSize(2);
        String maintainId = String.valueOf(bill.get("billId"));

        Map<String, Object> maintain = api.send(HttpMethod.POST, "/maintain/selectById/" + maintainId, null);
        // The business class matches the path segment equip, and the bill number matches the one
        // returned on creation.
        assertThat(maintain).containsEntry("businessClass", "equip").containsEntry("billNo", bill.get("number"));
        List<Map<String, Object>> details = (List<Map<String, Object>>) api.send(HttpMethod.POST,
                "/maintainDetail/pageList?hostBill=" + maintainId, null).get("records");
        // Both details hang off the new bill through hostBill, each with hostClass 1.
        assertThat(details).hasSize(2).allSatisfy(row -> assertThat(row).containsEntry("hostClass", 1));
    }

    @Test
    void anItemAlreadyInRepairOrUnknownIsNotMaintained() {
        Map<String, Object> inRepair = api.send(HttpMethod.POST, "/maintain/maintain/equip",
                Collections.singletonList(line(stockItem("IN_REPAIR"), "水枪" + tag)));
        // An item with status IN_REPAIR is refused with status 500 and a message that starts with
        // the line's stuffName, which is why the name carries the tag.
        assertThat(inRepair).containsEntry("status", 500).containsEntry("message", "水枪" + tag + ":已在维修中");

        Map<String, Object> unknown = new HashMap<>();
        // An id no stock row is expected to have, so the lookup fails.
        unknown.put("stockDetailId", 987654321L);
        unknown.put("stuffName", "水带" + tag);
        Map<String, Object> missing = api.send(HttpMethod.POST, "/maintain/maintain/equip", Collections.singletonList(unknown));
        assertThat(missing).containsEntry("message", "水带" + tag + ":库存明细不存在");

        Map<String, Object> empty = api.send(HttpMethod.POST, "/maintain/maintain/equip", Collections.emptyList());
        // An empty list is a bad request (400), unlike the 500 refusal above.
        assertThat(empty).containsEntry("status", 400).containsEntry("message", "养护明细不能为空");
    }

    @Test
    @SuppressWarnings("unchecked")
    void maintainBillsResultsAndSevenDayRecordsAreKeptAndFiltered() {
        Map<String, Object> maintain = new HashMap<>();
        maintain.put("billCode", "BY" + tag);
        maintain.put("creatorName", "李四");
        assertThat(api.exchange(HttpMethod.POST, "/maintain/save", maintain, Boolean.class).getBody()).isTrue();
        List<Map<String, Object>> bills = (List<Map<String, Object>>) api.send(HttpMethod.POST, "/maintain/pageList?billCode=BY" + tag, null).get("records");
        assertThat(bills).hasSize(1).first().satisfies(row -> assertThat(row).containsEntry("creatorName", "李四"));

        // Two results with different equipment codes, so the code filter below must return exactly
        // one.
        for (String code : Arrays.asList("EQ1" + tag, "EQ2" + tag)) {
            Map<String, Object> result = new HashMap<>();
            result.put("singleEquipCode", code);
            result.put("nextMaintenanceTime", 1924992000000L);
            assertThat(api.exchange(HttpMethod.POST, "/maintainResult", result, Boolean.class).getBody()).isTrue();
        }
        List<Map<String, Object>> results = (List<Map<String, Object>>) api.getMap("/maintainResult/list?singleEquipCode=EQ1" + tag).get("records");
        assertThat(results).hasSize(1);
        assertThat(api.exchange(HttpMethod.DELETE, "/maintainResult/" + results.get(0).get("id"), null, Boolean.class).getBody()).isTrue();
        // After the only matching result is deleted the same filter returns an empty page.
        assertThat((List<Object>) api.getMap("/maintainResult/list?singleEquipCode=EQ1" + tag).get("records")).isEmpty();

        // A warehouse id taken from the clock and kept below 1,000,000,000, so the list filter
        // finds only this record.
        long warehouse = System.nanoTime() % 1000000000L;
        Map<String, Object> sevenDays = new HashMap<>();
        sevenDays.put("warehouseId", warehouse);
        sevenDays.put("maintainCount", 3);
        assertThat(api.exchange(HttpMethod.POST, "/maintainWithinSevenDays", sevenDays, Boolean.class).getBody()).isTrue();
        assertThat((List<Object>) api.getMap("/maintainWithinSevenDays/list?warehouseId=" + warehouse).get("records")).hasSize(1);
    }

    @Test
    @SuppressWarnings("unchecked")
    void maintenanceQueriesAreListedByFieldsAndTime() {
        // Two queries for the same equipment code that differ in content only.
        for (String content : Arrays.asList("更换滤网", "清洗喷头")) {
            Map<String, Object> query = new HashMap<>();
            query.put("singleEquipCode", "Q" + tag);
            query.put("maintainContent", content);
            query.put("orgCode", "10");
            assertThat(api.exchange(HttpMethod.POST, "/maintianQuery", query, Boolean.class).getBody()).isTrue();
        }
        // A range wide enough to hold rows created now returns both; an end time long past returns
        // none.
        List<Map<String, Object>> found = (List<Map<String, Object>>) api.getMap("/maintianQuery/list?singleEquipCode=Q" + tag
                + "&startTime=2000-01-01&endTime=2999-12-31").get("records");
        assertThat(found).hasSize(2);
        assertThat((List<Object>) api.getMap("/maintianQuery/list?singleEquipCode=Q" + tag + "&endTime=2000-01-01").get("records")).isEmpty();

        // The edit starts from a copy of the listed row, so the body carries the row's id, the
        // only place this PUT names it.
        Map<String, Object> edit = new HashMap<>(found.get(0));
        edit.put("maintainContent", "已复核");
        assertThat(api.exchange(HttpMethod.PUT, "/maintianQuery", edit, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/maintianQuery/" + found.get(0).get("id"))).containsEntry("maintainContent", "已复核");

        // A start time later than the end time is rejected with 400 and its own message.
        Map<String, Object> badRange = api.getMap("/maintianQuery/list?startTime=2020-02-01&endTime=2020-01-01");
        assertThat(badRange).containsEntry("status", 400).containsEntry("message", "开始时间不能晚于结束时间");
        assertThat(api.exchange(HttpMethod.DELETE, "/maintianQuery/" + found.get(1).get("id"), null, Boolean.class).getBody()).isTrue();
    }
}
