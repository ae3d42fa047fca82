/*
 * Covers scrap bills through /scrap and /scrapDetail, seeding stock items via IStockDetailService
 * and checking their status there. A bill is created with its remark in the path and its details
 * in the body. It starts UNSUBMITTED with a generated bill number, which each detail row also
 * carries. sureScrap then turns every listed item to SCRAP and refuses a second confirmation.
 * Separate tests show two more cases. An item that is not in STOCK blocks scrapping with status
 * 500 and keeps its status. An empty bill, or a person given as plain text, is answered with 400.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scrap bills through /scrap and /scrapDetail.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ScrapControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private IStockDetailService stockDetailService;

    private SignedInClient api;
    private String tag;

    /**
     * Runs before each test, so every test has a fresh signed-in client and its own tag.
     */
    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
    }

    /**
     * Saves a one-unit item in the given status with a unique QR code. Passing a status other than
     * STOCK exercises the stock-status check.
     */
    private StockDetail stockItem(String status) {
        StockDetail item = new StockDetail();
        item.setAmount(1.0);
        item.setStatus(status);
        item.setQrCode("QR" + tag + System.nanoTime());
        stockDetailService.save(item);
        return item;
    }

    /**
     * Builds a detail row for the item. equipId is sent as text, stockId as the numeric id, and
     * memo is the text that the stored detail remark ends with.
     */
    private Map<String, Object> detail(StockDetail item, String name) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("equipType", "equip");
        detail.put("equipId", String.valueOf(item.getId()));
        detail.put("stockId", item.getId());
        detail.put("category", "灭火器");
        detail.put("blankName", name);
        detail.put("memo", "筒体锈蚀");
        return detail;
    }

    @Test
    @SuppressWarnings("unchecked")
    void aScrapBillIsCreatedWithItsDetailsAndConfirmedOnce() {
        StockDetail first = stockItem("STOCK");
        StockDetail second = stockItem("STOCK");

        // The remark travels as the last path segment and comes back as the bill's remark. The two
        // details make up the bill's contents.
        Map<String, Object> scrap = api.send(HttpMethod.POST, "/scrap/create/" + "年检报废" + tag,
                Arrays.asList(detail(first, "干粉灭火器A"), detail(second, "干粉灭火器B")));
        assertThat(scrap).containsEntry("status", "UNSUBMITTED").containsEntry("remark", "年检报废" + tag);
        String scrapId = String.valueOf(scrap.get("id"));
        String billNo = String.valueOf(scrap.get("billNo"));
        assertThat(billNo).isNotBlank();

        // listAll is a POST with the scrap id as a query parameter, and it answers with a
        // page-shaped map holding records.
        Map<String, Object> details = api.send(HttpMethod.POST, "/scrapDetail/listAll?scrapId=" + scrapId, null);
        List<Map<String, Object>> records = (List<Map<String, Object>>) details.get("records");
        assertThat(records).hasSize(2).allSatisfy(row -> {
            assertThat(row).containsEntry("billNo", billNo);
            // Each detail remark ends with a colon and the memo, so the part before the colon is
            // left unchecked.
            assertThat(String.valueOf(row.get("remark"))).endsWith(":筒体锈蚀");
        });
        // the page index and size come from the path
        Map<String, Object> firstPage = api.send(HttpMethod.POST, "/scrapDetail/1/1?scrapId=" + scrapId, null);
        assertThat((List<Object>) firstPage.get("records")).hasSize(1);
        assertThat(firstPage.get("total")).isEqualTo(2);
        // The same path form on /scrap pages the bills, and the answer echoes the requested size
        // of 1.
        assertThat(api.send(HttpMethod.POST, "/scrap/1/1", null).get("size")).isEqualTo(1);

        Map<String, Object> confirm = new HashMap<>();
        confirm.put("id", scrapId);
        // Only the id is sent. The two stockData entries and the number equal to billNo show that
        // the bill's stored details are used.
        Map<String, Object> bill = api.send(HttpMethod.POST, "/scrap/sureScrap", confirm);
        assertThat(bill).containsEntry("number", billNo);
        assertThat((List<Object>) bill.get("stockData")).hasSize(2);
        assertThat(stockDetailService.getById(first.getId()).getStatus()).isEqualTo("SCRAP");
        assertThat(stockDetailService.getById(second.getId()).getStatus()).isEqualTo("SCRAP");

        // a bill is scrapped once
        Map<String, Object> again = api.send(HttpMethod.POST, "/scrap/sureScrap", confirm);
        // The repeat is answered with 400, and its message contains the fixed text for a bill that
        // is already scrapped.
        assertThat(again).containsEntry("status", 400);
        assertThat(String.valueOf(again.get("message"))).contains("报废单已完成报废");
    }

    @Test
    void onlyStockItemsCanBeScrapped() {
        StockDetail inRepair = stockItem("IN_REPAIR");
        Map<String, Object> scrap = new HashMap<>();
        // This bill has no id and lists its details inline, so the stock-status check runs on
        // these details.
        scrap.put("scrapDetails", Arrays.asList(detail(inRepair, "水带")));
        Map<String, Object> refused = api.send(HttpMethod.POST, "/scrap/sureScrap", scrap);
        // This refusal comes back as status 500, unlike the 400 for the other refusals, and the
        // item must still be IN_REPAIR afterwards.
        assertThat(refused).containsEntry("status", 500);
        assertThat(String.valueOf(refused.get("message"))).contains("必须是库存状态");
        assertThat(stockDetailService.getById(inRepair.getId()).getStatus()).isEqualTo("IN_REPAIR");
    }

    @Test
    void aBillWithoutDetailsOrAnUnknownPersonIsRefused() {
        // An empty body holds no details and gets 400 with a fixed message.
        Map<String, Object> empty = api.send(HttpMethod.POST, "/scrap/sureScrap", new HashMap<>());
        assertThat(empty).containsEntry("status", 400).containsEntry("message", "报废明细不能为空");

        // The plain string "abc" is sent as the body and must be answered with 400.
        Map<String, Object> person = api.send(HttpMethod.POST, "/scrap/scrapOnPerson", "abc");
        assertThat(person).containsEntry("status", 400);
    }
}
