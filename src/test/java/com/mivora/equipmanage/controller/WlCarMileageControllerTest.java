/*
 * Tests the vehicle trip endpoints against track points posted to the IoT side of the platform
 * whose address PlatformStubSupport registers before the context starts. Each test gets a car with
 * its own iotCode, and track posts points under that code for a given day. The travel test reads
 * today's points; the segmentation test posts yesterday's points, triggers the cut into trips, and
 * polls the mileage table; the calendar test reads fixed data for vehicle 1. With
 * mileage.clipping_time set to 5000 for the context, the segmentation data is expected to give two
 * trips, split at the gap between 09:00:02 and 09:01:00.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.WlCarMileage;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.mapper.WlCarMileageMapper;
import com.mivora.equipmanage.remote.PlatformStubSupport;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.web.client.RestTemplate;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Vehicle trips (/wl-car-mileage travel, page, calendar) and the daily mileage segmentation (of
 * yesterday's IoT track into trips).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "mileage.clipping_time=5000")
class WlCarMileageControllerTest {

    @DynamicPropertySource
    static void platform(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private CarMapper carMapper;

    @Autowired
    private WlCarMileageMapper mileageMapper;

    private SignedInClient api;
    private Car car;

    @BeforeEach
    void signInAndMakeACar() {
        api = SignedInClient.admin(rest);
        // A nanoTime-based iotCode ties every posted point and every mileage row to this car
        // alone.
        car = new Car().setName("巡逻车").setVid("测C" + System.nanoTime() % 100000000L).setType("car").setStatus(1).setDeleted(0)
                .setIotCode("IOT-T-" + System.nanoTime());
        carMapper.insert(car);
    }

    /** Track points of the car in the IoT stand-in: "HH:mm:ss", lng, lat, speed. */
    private void track(LocalDate day, Object[]... points) {
        // Each point becomes one row keyed by the car's iotCode, with time as the day plus the
        // clock text, location as "lng,lat" and speed as text. All rows go in one call, sent to
        // the platform port with a fresh RestTemplate outside the signed-in client.
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object[] p : points) {
            Map<String, Object> row = new HashMap<>();
            row.put("objId", car.getIotCode());
            row.put("time", day + " " + p[0]);
            row.put("findex", "FireCar_Location");
            row.put("FireCar_Location", p[1] + "," + p[2]);
            row.put("FireCar_Speed", String.valueOf(p[3]));
            rows.add(row);
        }
        new RestTemplate().postForObject("http://127.0.0.1:" + PlatformStubSupport.stub().platformPort() + "/iot/v1/index/data", rows, Map.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    void travelAnswersTodaysTrackWithoutImpossibleSpeeds() {
        LocalDate today = LocalDate.now();
        // The third point, 30 seconds after the first, lies about 2.6 degrees of longitude away at
        // speed 400; the answer leaves it out and keeps only the first two points.
        track(today, new Object[]{"00:10:00", 116.4074, 39.9042, 0}, new Object[]{"00:11:00", 116.4174, 39.9042, 40},
                new Object[]{"00:10:30", 119.0, 39.9, 400});
        List<Map<String, Object>> points = api.exchange(HttpMethod.POST, "/wl-car-mileage/travel?id=" + car.getId(), null, List.class).getBody();
        assertThat(points).hasSize(2);
        // lnglat holds [lng, lat] of the 00:11:00 point, the second one kept.
        assertThat((List<Double>) points.get(1).get("lnglat")).containsExactly(116.4174, 39.9042);
        // Id -1 matches no car, so the answer is a message naming it.
        assertThat(api.send(HttpMethod.POST, "/wl-car-mileage/travel?id=-1", null)).containsEntry("message", "车辆不存在：-1");
    }

    @Test
    @SuppressWarnings("unchecked")
    void segmentationCutsYesterdaysTrackIntoTripsOnce() throws Exception {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        track(yesterday, new Object[]{"09:00:00", 116.4074, 39.9042, 0}, new Object[]{"09:00:01", 116.4084, 39.9042, 30},
                new Object[]{"09:00:02", 116.4094, 39.9042, 30},
                new Object[]{"09:01:00", 116.3917, 39.9139, 10}, new Object[]{"09:01:02", 116.3927, 39.9139, 20});
        // Filtering on iot_code limits every count and list below to this test's car.
        QueryWrapper<WlCarMileage> mine = new QueryWrapper<WlCarMileage>().eq("iot_code", car.getIotCode());
        api.exchange(HttpMethod.GET, "/wl-car-mileage/mileageSegmentation", null, String.class);
        // The trips may be written after the call answers, so this polls up to 50 times at 200 ms,
        // about 10 seconds, until two rows exist.
        for (int i = 0; i < 50 && mileageMapper.selectCount(mine) < 2; i++) {
            Thread.sleep(200);
        }
        List<WlCarMileage> trips = mileageMapper.selectList(mine.orderByAsc("start_time"));
        assertThat(trips).hasSize(2);
        // The first trip spans the first three points, 0.002 degrees of longitude at latitude
        // 39.9, about 0.002 × 111320 m × cos 39.9° ≈ 171 m, hence 160 to 180.
        assertThat(trips.get(0).getMileage()).isBetween(160L, 180L);
        // The start position is compared as address text, not as coordinates.
        assertThat(trips.get(0).getStartPosition()).isEqualTo("北京市东城区东长安街");
        // The second trip runs from 09:01:00 to 09:01:02, so its duration is 2.
        assertThat(trips.get(1).getDuration()).isEqualTo(2L);

        // A second run for the same day must add no trips; with no count change to wait for, the
        // test sleeps 1.5 s and expects the count still at 2.
        api.exchange(HttpMethod.GET, "/wl-car-mileage/mileageSegmentation", null, String.class);
        Thread.sleep(1500);
        assertThat(mileageMapper.selectCount(new QueryWrapper<WlCarMileage>().eq("iot_code", car.getIotCode()))).isEqualTo(2);

        Map<String, Object> page = api.send(HttpMethod.POST, "/wl-car-mileage/page?pageNo=1&pageSize=10&carId=" + car.getId(), null);
        // totalTravel counts the two trips and is compared as text.
        assertThat(String.valueOf(page.get("totalTravel"))).isEqualTo("2");
        assertThat((List<Object>) ((Map<String, Object>) page.get("page")).get("records")).hasSize(2);
    }

    @Test
    void calendarMarksTheDaysTheCarWasOut() {
        // the device model of the stand-in records vehicle 1 driving from 2024-05-03 to 2024-05-05
        Map<String, Object> days = api.send(HttpMethod.POST, "/wl-car-mileage/calendar?id=1&date=2024-05", null);
        // Days are keys in yyyy-MM-dd form; a day without driving has no key at all rather than
        // false.
        assertThat(days).containsEntry("2024-05-03", true).containsEntry("2024-05-04", true).doesNotContainKey("2024-05-01");
        // Without a date the calendar answers a message instead of days.
        assertThat(api.send(HttpMethod.POST, "/wl-car-mileage/calendar?id=1", null)).containsEntry("message", "月份不能为空");
    }
}
