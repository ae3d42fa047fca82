/*
 * Tests the equipment-on-car and extinguishant-on-car endpoints against a car row inserted through
 * CarMapper before each test, so each test filters by its own car id. Rows are created over HTTP,
 * listed by that car id, and one row is deleted twice to check that the repeat delete answers
 * false.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.mapper.CarMapper;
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
 * Equipment loaded on vehicles (/equipmentOnCar) and extinguishant on vehicles (/sys/extinguishanton).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class VehicleEquipmentControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private CarMapper carMapper;

    private SignedInClient api;
    private Car car;

    @BeforeEach
    void signInAndMakeACar() {
        api = SignedInClient.admin(rest);
        // The plate takes the last eight decimal digits of nanoTime, e.g. 1234567890123 %
        // 100000000 = 67890123; insert fills the car's id, which every request below uses.
        car = new Car().setName("器材车").setVid("测B" + System.nanoTime() % 100000000L).setType("car").setStatus(1).setDeleted(0);
        carMapper.insert(car);
    }

    /**
     * Builds one enabled load row linking the current car to the given equipment id.
     */
    private Map<String, Object> onCar(String equipmentId) {
        Map<String, Object> m = new HashMap<>();
        m.put("carId", car.getId());
        m.put("equipmentId", equipmentId);
        m.put("enabled", true);
        return m;
    }

    @Test
    @SuppressWarnings("unchecked")
    void equipmentLoadedOnACarIsListedForThatCar() {
        // Sent as E-2 then E-1, yet listed as E-1 then E-2; containsExactly pins down that order.
        assertThat(api.exchange(HttpMethod.POST, "/equipmentOnCar/saveBatch", Arrays.asList(onCar("E-2"), onCar("E-1")), Boolean.class).getBody()).isTrue();
        List<Map<String, Object>> rows = (List<Map<String, Object>>) api.getMap("/equipmentOnCar/list/page?carId=" + car.getId()).get("records");
        assertThat(rows).extracting(r -> r.get("equipmentId")).containsExactly("E-1", "E-2");

        Map<String, Object> query = new HashMap<>();
        query.put("carId", car.getId());
        // A page size of 1 over two rows checks that total counts every matching row while records
        // holds one page.
        query.put("size", 1);
        Map<String, Object> page = api.send(HttpMethod.POST, "/equipmentOnCar/page", query);
        // Compared as text so the check holds whether the JSON number is read as Integer or Long.
        assertThat(String.valueOf(page.get("total"))).isEqualTo("2");
        assertThat((List<Object>) page.get("records")).hasSize(1);

        Object id = rows.get(0).get("id");
        assertThat(api.exchange(HttpMethod.DELETE, "/equipmentOnCar/delete/" + id, null, Boolean.class).getBody()).isTrue();
        // The row is already gone, so the second delete answers false.
        assertThat(api.exchange(HttpMethod.DELETE, "/equipmentOnCar/delete/" + id, null, Boolean.class).getBody()).isFalse();
    }

    @Test
    @SuppressWarnings("unchecked")
    void extinguishantOnACarIsRecordedFilteredAndRemoved() {
        // Two rows under the same stockDetailId with counts 200 and 50, so the count filter below
        // can pick out one.
        for (double count : new double[]{200, 50}) {
            Map<String, Object> m = new HashMap<>();
            m.put("carId", car.getId());
            m.put("stockDetailId", 31);
            m.put("count", count);
            m.put("lossCount", 0);
            assertThat(api.exchange(HttpMethod.POST, "/sys/extinguishanton/create", m, Boolean.class).getBody()).isTrue();
        }
        List<Map<String, Object>> rows = (List<Map<String, Object>>) api.getMap("/sys/extinguishanton/list?carId=" + car.getId()).get("records");
        assertThat(rows).hasSize(2);
        List<Map<String, Object>> fifty = (List<Map<String, Object>>) api.getMap("/sys/extinguishanton/list?carId=" + car.getId() + "&count=50").get("records");
        assertThat(fifty).hasSize(1);
        Object id = fifty.get(0).get("id");
        // Deletion here is a GET; the repeat answers false since nothing is left to delete.
        assertThat(api.exchange(HttpMethod.GET, "/sys/extinguishanton/delete/" + id, null, Boolean.class).getBody()).isTrue();
        assertThat(api.exchange(HttpMethod.GET, "/sys/extinguishanton/delete/" + id, null, Boolean.class).getBody()).isFalse();
    }
}
