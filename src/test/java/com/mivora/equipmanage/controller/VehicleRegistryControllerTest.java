/*
 * Covers three kinds of per-car record: information forms, properties and configuration entries,
 * each tied to a car inserted through CarMapper before every test. A form may exist once per car
 * and form type and a property once per car and key; a repeat, or a missing car or key, answers a
 * message instead of true. Each test creates rows over HTTP, reads them back by carId, then
 * updates or deletes one of them.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Vehicle information forms (/car_info), vehicle properties (/car_property) and vehicle
 * configuration (/carConf).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class VehicleRegistryControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private CarMapper carMapper;

    private SignedInClient api;
    private Car car;

    @BeforeEach
    void signInAndMakeACar() {
        api = SignedInClient.admin(rest);
        // The plate is "测A" plus the last eight digits of nanoTime, so each run gets its own car;
        // insert sets the id used by every request in the test.
        car = new Car().setName("水罐车").setVid("测A" + System.nanoTime() % 100000000L).setType("car").setStatus(1).setDeleted(0);
        carMapper.insert(car);
    }

    /**
     * Pairs alternating keys and values, e.g. body("carId", 7, "formType", "basic") gives
     * {carId=7, formType=basic}. An odd count throws ArrayIndexOutOfBoundsException on the last
     * key, and a non-String key throws ClassCastException.
     */
    private static Map<String, Object> body(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    @SuppressWarnings("unchecked")
    void aCarHoldsOneInformationFormOfEachType() {
        assertThat(api.exchange(HttpMethod.POST, "/car_info", body("carId", car.getId(), "formType", "basic", "content", "{}"), Boolean.class).getBody()).isTrue();
        // A second form type for the same car is accepted; only a repeated type is refused, as the
        // next call shows.
        assertThat(api.exchange(HttpMethod.POST, "/car_info", body("carId", car.getId(), "formType", "chassis"), Boolean.class).getBody()).isTrue();
        assertThat(api.send(HttpMethod.POST, "/car_info", body("carId", car.getId(), "formType", "basic")))
                .containsEntry("message", "该车辆已有此类信息：basic");
        // Car id -1 matches no car, so the save is refused with a message naming that id.
        assertThat(api.send(HttpMethod.POST, "/car_info", body("carId", -1L, "formType", "basic")))
                .containsEntry("message", "车辆不存在：-1");

        List<Map<String, Object>> forms = (List<Map<String, Object>>) api.getMap("/car_info/page?carId=" + car.getId()).get("records");
        // Each listed form carries carNumber equal to the car's vid.
        assertThat(forms).hasSize(2).allSatisfy(f -> assertThat(f).containsEntry("carNumber", car.getVid()));
        Object id = forms.get(0).get("id");
        assertThat(api.exchange(HttpMethod.DELETE, "/car_info/" + id, null, Boolean.class).getBody()).isTrue();
        assertThat(api.exchange(HttpMethod.DELETE, "/car_info/" + id, null, Boolean.class).getBody()).isFalse();
    }

    @Test
    @SuppressWarnings("unchecked")
    void aPropertyKeyIsKeptOncePerCar() {
        assertThat(api.exchange(HttpMethod.POST, "/car_property", body("carId", car.getId(), "propertyKey", "OrgCode", "value", "01"), Boolean.class).getBody()).isTrue();
        assertThat(api.exchange(HttpMethod.POST, "/car_property", body("carId", car.getId(), "propertyKey", "Battery", "value", "80"), Boolean.class).getBody()).isTrue();
        assertThat(api.send(HttpMethod.POST, "/car_property", body("carId", car.getId(), "propertyKey", "OrgCode")))
                .containsEntry("message", "该车辆已有此属性：OrgCode");
        // A body with no propertyKey at all gets its own message.
        assertThat(api.send(HttpMethod.POST, "/car_property", body("carId", car.getId())))
                .containsEntry("message", "属性key不能为空");

        List<Map<String, Object>> props = (List<Map<String, Object>>) api.getMap("/car_property/page?carId=" + car.getId()).get("records");
        assertThat(props).extracting(p -> p.get("propertyKey")).containsExactlyInAnyOrder("OrgCode", "Battery");
        Object id = props.get(0).get("id");
        // Sends only id and value; the read-back checks just the new value.
        assertThat(api.exchange(HttpMethod.PUT, "/car_property", body("id", id, "value", "02"), Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/car_property/" + id)).containsEntry("value", "02");
    }

    @Test
    @SuppressWarnings("unchecked")
    void aConfigurationIsSavedListedAndDeleted() {
        // params is JSON held as a plain string field.
        assertThat(api.exchange(HttpMethod.POST, "/carConf/save", body("carId", car.getId(), "code", "speed_limit", "params", "{\"max\":80}"), Boolean.class).getBody()).isTrue();
        List<Map<String, Object>> confs = (List<Map<String, Object>>) api.getMap("/carConf/listPage?carId=" + car.getId()).get("records");
        // enable was not sent, yet reads back as "1", so the save sets it.
        assertThat(confs).hasSize(1).first().satisfies(c -> assertThat(String.valueOf(c.get("enable"))).isEqualTo("1"));
        Object id = confs.get(0).get("id");
        // Delete is a POST here; afterwards the listing for this car is empty.
        assertThat(api.exchange(HttpMethod.POST, "/carConf/delete/" + id, null, Boolean.class).getBody()).isTrue();
        assertThat((List<Object>) api.getMap("/carConf/listPage?carId=" + car.getId()).get("records")).isEmpty();
    }
}
