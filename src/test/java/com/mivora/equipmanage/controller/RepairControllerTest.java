/*
 * Exercises repair bills through HTTP while seeding and reading stock items through
 * IStockDetailService, the service bean of the same application context the server runs in. A bill
 * is created by code and looked up by that code to get its id. exec then moves the listed stock
 * items from STOCK to IN_REPAIR, and complete moves them back. The bill status stays REPAIRING
 * until no item is left in repair, then becomes COMPLETED. Error cases cover an unknown bill, an
 * unknown item and completing a bill with no items. The last test covers device servicing records:
 * a required code, search by keyword and status, and a partial update.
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
 * Repair bills (/repair, /repairDetail) and device servicing records (/deviceServicing).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RepairControllerTest {

    @Autowired
    private TestRestTemplate rest;

    /**
     * Seeds stock items and reads back their status directly, without going through HTTP.
     */
    @Autowired
    private IStockDetailService stockDetailService;

    /**
     * Both fields are set again before each test, so each test signs in afresh and gets its own
     * tag.
     */
    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
    }

    /**
     * Saves a one-unit item in STOCK status. The QR code is made unique by the tag plus a fresh
     * nanoTime. Returns the entity, whose id the save fills in and the bill lines then use.
     */
    private StockDetail stockItem() {
        StockDetail item = new StockDetail();
        item.setAmount(1.0);
        item.setStatus("STOCK");
        item.setQrCode("RQ" + tag + System.nanoTime());
        stockDetailService.save(item);
        return item;
    }

    /**
     * Builds one bill line for exec or complete, holding the stock item id and a reason text.
     */
    private static Map<String, Object> line(StockDetail item) {
        Map<String, Object> line = new HashMap<>();
        line.put("stockDetailId", item.getId());
        line.put("reason", "阀门漏气");
        return line;
    }

    @Test
    @SuppressWarnings("unchecked")
    void aRepairBillTakesItsItemsIntoRepairAndBackToStock() {
        Map<String, Object> repair = new HashMap<>();
        repair.put("billCode", "WX" + tag);
        repair.put("creatorName", "张三");
        assertThat(api.exchange(HttpMethod.POST, "/repair/repair", repair, Boolean.class).getBody()).isTrue();
        // The list endpoint filters by billCode. With the run tag in the code exactly one record
        // must match, and its id drives every later call.
        List<Map<String, Object>> found = (List<Map<String, Object>>) api.getMap("/repair/repair?billCode=WX" + tag).get("records");
        assertThat(found).hasSize(1);
        String repairId = String.valueOf(found.get(0).get("id"));

        StockDetail first = stockItem();
        StockDetail second = stockItem();
        // exec with two lines returns a bill summary. Its number is the bill code, its person is
        // the creator name, and stockData holds one entry per item.
        Map<String, Object> bill = api.send(HttpMethod.PUT, "/repair/exec/" + repairId, Arrays.asList(line(first), line(second)));
        assertThat(bill).containsEntry("number", "WX" + tag).containsEntry("person", "张三");
        assertThat((List<Object>) bill.get("stockData")).hasSize(2);
        assertThat(stockDetailService.getById(first.getId()).getStatus()).isEqualTo("IN_REPAIR");
        List<Map<String, Object>> lines = (List<Map<String, Object>>) api.getMap("/repairDetail/repairDetail?repairId=" + repairId).get("records");
        assertThat(lines).hasSize(2);

        // an item already in repair is refused
        Map<String, Object> twice = api.send(HttpMethod.PUT, "/repair/exec/" + repairId, Collections.singletonList(line(first)));
        // The refusal comes back as status 400 inside the body. The message is checked only by the
        // fixed suffix after its colon, so the text before the colon is left open.
        assertThat(twice).containsEntry("status", 400);
        assertThat(String.valueOf(twice.get("message"))).endsWith(":已在维修中");

        // An empty list completes every item still in repair. Both items return to STOCK,
        // stockData lists both, and the bill turns COMPLETED.
        Map<String, Object> done = api.send(HttpMethod.PUT, "/repair/complete/" + repairId, Collections.emptyList());
        assertThat((List<Object>) done.get("stockData")).hasSize(2);
        assertThat(stockDetailService.getById(first.getId()).getStatus()).isEqualTo("STOCK");
        assertThat(stockDetailService.getById(second.getId()).getStatus()).isEqualTo("STOCK");
        assertThat(api.getMap("/repair/" + repairId)).containsEntry("status", "COMPLETED");
    }

    @Test
    @SuppressWarnings("unchecked")
    void aBillCompletedInPartsStaysInRepairUntilItsLastItemIsBack() {
        Map<String, Object> repair = new HashMap<>();
        repair.put("billCode", "WX3" + tag);
        api.exchange(HttpMethod.POST, "/repair/repair", repair, Boolean.class);
        String repairId = String.valueOf(((List<Map<String, Object>>) api.getMap("/repair/repair?billCode=WX3" + tag).get("records")).get(0).get("id"));
        StockDetail first = stockItem();
        StockDetail second = stockItem();
        api.send(HttpMethod.PUT, "/repair/exec/" + repairId, Arrays.asList(line(first), line(second)));

        // Completing with one line releases only that item. The other stays IN_REPAIR, so the bill
        // remains REPAIRING.
        api.send(HttpMethod.PUT, "/repair/complete/" + repairId, Collections.singletonList(line(first)));
        assertThat(stockDetailService.getById(first.getId()).getStatus()).isEqualTo("STOCK");
        assertThat(stockDetailService.getById(second.getId()).getStatus()).isEqualTo("IN_REPAIR");
        assertThat(api.getMap("/repair/" + repairId)).containsEntry("status", "REPAIRING");

        // The empty list now finishes the one remaining item, and the bill turns COMPLETED.
        api.send(HttpMethod.PUT, "/repair/complete/" + repairId, Collections.emptyList());
        assertThat(stockDetailService.getById(second.getId()).getStatus()).isEqualTo("STOCK");
        assertThat(api.getMap("/repair/" + repairId)).containsEntry("status", "COMPLETED");
    }

    @Test
    void anUnknownBillOrItemIsRefused() {
        // Bill id 424242 is taken to have no row. A real stock item is sent, so only the bill is
        // unknown, and the message names that id.
        Map<String, Object> unknownBill = api.send(HttpMethod.PUT, "/repair/exec/424242", Collections.singletonList(line(stockItem())));
        assertThat(unknownBill).containsEntry("status", 400).containsEntry("message", "维修单不存在: 424242");

        Map<String, Object> repair = new HashMap<>();
        repair.put("billCode", "WX2" + tag);
        api.exchange(HttpMethod.POST, "/repair/repair", repair, Boolean.class);
        @SuppressWarnings("unchecked")
        String repairId = String.valueOf(((List<Map<String, Object>>) api.getMap("/repair/repair?billCode=WX2" + tag).get("records")).get(0).get("id"));
        Map<String, Object> noItem = new HashMap<>();
        // 987654321 is taken to be an id that no stock item has. The message starts with that id,
        // followed by a colon and fixed text.
        noItem.put("stockDetailId", 987654321L);
        Map<String, Object> unknownItem = api.send(HttpMethod.PUT, "/repair/exec/" + repairId, Collections.singletonList(noItem));
        assertThat(unknownItem).containsEntry("status", 400).containsEntry("message", "987654321:库存明细不存在");
        // nothing was completed, so the bill cannot be completed either
        Map<String, Object> notStarted = api.send(HttpMethod.PUT, "/repair/complete/" + repairId, Collections.emptyList());
        assertThat(notStarted).containsEntry("status", 400);
    }

    @Test
    @SuppressWarnings("unchecked")
    void servicingRecordsAreSavedSearchedAndCompleted() {
        Map<String, Object> record = new HashMap<>();
        record.put("equipmentCode", "SB" + tag);
        record.put("equipmentName", "消防水泵" + tag);
        record.put("servicingType", "保养");
        record.put("status", "OPEN");
        // Create answers true. The copy below differs only in equipment code, which gives a second
        // record matching the same keyword and status.
        assertThat(api.exchange(HttpMethod.POST, "/deviceServicing", record, Boolean.class).getBody()).isTrue();
        Map<String, Object> other = new HashMap<>(record);
        other.put("equipmentCode", "SC" + tag);
        assertThat(api.exchange(HttpMethod.POST, "/deviceServicing", other, Boolean.class).getBody()).isTrue();

        // the equipment code is required
        Map<String, Object> noCode = new HashMap<>(record);
        noCode.remove("equipmentCode");
        // Without equipmentCode the save answers false in the body rather than with an error
        // status.
        assertThat(api.exchange(HttpMethod.POST, "/deviceServicing", noCode, Boolean.class).getBody()).isFalse();

        // The keyword is only the tag, which appears in both codes and in the name, so both OPEN
        // records match.
        List<Map<String, Object>> found = (List<Map<String, Object>>) api.getMap("/deviceServicing/list?keyword=" + tag + "&status=OPEN").get("records");
        assertThat(found).hasSize(2);
        // The list order is not relied on; the SB record is picked out by its code.
        Map<String, Object> first = found.stream().filter(row -> ("SB" + tag).equals(row.get("equipmentCode"))).findFirst().get();

        Map<String, Object> change = new HashMap<>();
        change.put("id", first.get("id"));
        change.put("status", "DONE");
        // The update carries only id and status. The reread shows that fields left out, such as
        // equipmentName, keep their values.
        assertThat(api.exchange(HttpMethod.PUT, "/deviceServicing", change, Boolean.class).getBody()).isTrue();
        Map<String, Object> reread = api.getMap("/deviceServicing/" + first.get("id"));
        assertThat(reread).containsEntry("status", "DONE").containsEntry("equipmentName", "消防水泵" + tag);
        // With one record now DONE, the OPEN filter finds only the other one.
        assertThat((List<Object>) api.getMap("/deviceServicing/list?keyword=" + tag + "&status=OPEN").get("records")).hasSize(1);
    }
}
