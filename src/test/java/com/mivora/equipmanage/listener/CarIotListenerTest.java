/*
 * Publishes vehicle messages through the application's own EMQ client to topics used only by this
 * test, then polls the database until the listener's effects appear, because delivery is
 * asynchronous. Each test starts from a freshly inserted car with a unique IoT code, and every
 * trip query filters on that code, so rows from other tests never match. The 2000 ms clipping time
 * keeps the wait for a trip to close short.
 */
package com.mivora.equipmanage.listener;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.common.entity.WlCarMileage;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.mapper.CarPropertyMapper;
import com.mivora.equipmanage.mapper.WlCarMileageMapper;
import com.mivora.equipmanage.remote.PlatformStubSupport;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.util.function.BooleanSupplier;

/**
 * Vehicle IoT messages over MQTT — track points (car/&lt;iot code&gt;/track) make trips that end after the
 * clipping time, battery messages (car/&lt;iot code&gt;/battery) become vehicle properties, running messages
 * (car/&lt;iot code&gt;/running) start and stop trips.
 */
// topics of this test's own, so that no other program or test context on the broker handles its messages
@SpringBootTest(properties = {"mileage.clipping_time=2000", "car.iot.topic.track=cartest/+/track",
        "car.iot.topic.battery=cartest/+/battery", "car.iot.topic.running=cartest/+/running"})
class CarIotListenerTest {

    // PlatformStubSupport starts its services once per JVM on free ports and registers the
    // platform URL, the Elasticsearch address and the MQTT client ids; the client-id suffix stops
    // this context from taking over another context's broker session.
    @DynamicPropertySource
    static void platform(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    @Autowired
    private EmqKeeper emqKeeper;

    @Autowired
    private CarMapper carMapper;

    @Autowired
    private CarPropertyMapper carPropertyMapper;

    @Autowired
    private WlCarMileageMapper mileageMapper;

    private Car car;

    @BeforeEach
    void makeACar() {
        // The plate number takes the last eight digits of nanoTime and the IoT code takes the
        // whole value, so no earlier row shares this car's code.
        car = new Car().setName("指挥车").setVid("测D" + System.nanoTime() % 100000000L).setType("car").setStatus(1).setDeleted(0)
                .setIotCode("IOT-M-" + System.nanoTime());
        carMapper.insert(car);
    }

    // Polls up to 100 times at 200 ms, about 20 seconds in all, and stops early once the condition
    // holds; the final check turns a timeout into an assertion failure.
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(200);
        }
        assertThat(condition.getAsBoolean()).isTrue();
    }

    // A new wrapper is built on each call because QueryWrapper conditions accumulate, so the
    // isNull added in the last test cannot leak into later queries.
    private QueryWrapper<WlCarMileage> trips() {
        return new QueryWrapper<WlCarMileage>().eq("iot_code", car.getIotCode());
    }

    @Test
    void trackPointsMakeATripThatEndsAfterTheClippingTime() throws Exception {
        String topic = "cartest/" + car.getIotCode() + "/track";
        // Both points have the same latitude and differ by 0.01 degrees of longitude, about 111.3
        // km × 0.01 × cos(39.9°) ≈ 854 m, which the 840 to 870 range allows for. Their times are
        // 60 seconds apart, which is the expected duration.
        emqKeeper.publish(topic, 1, "{\"longitude\":116.4074,\"latitude\":39.9042,\"speed\":0,\"time\":\"2024-05-01 00:00:00\"}");
        emqKeeper.publish(topic, 1, "{\"longitude\":116.4174,\"latitude\":39.9042,\"speed\":40,\"time\":\"2024-05-01 00:01:00\"}");
        emqKeeper.publish(topic, 1, "{\"speed\":40}");
        await(() -> {
            WlCarMileage trip = mileageMapper.selectOne(trips());
            return trip != null && trip.getEndTime() != null;
        });
        WlCarMileage trip = mileageMapper.selectOne(trips());
        assertThat(trip.getMileage()).isBetween(840L, 870L);
        assertThat(trip.getDuration()).isEqualTo(60L);
        assertThat(trip.getStartPosition()).isEqualTo("北京市东城区东长安街");
        // The payload hour is 0 but the stored start hour must be 8, so this assertion relies on
        // an eight-hour shift of the payload time.
        assertThat(trip.getStartTime()).hasHourOfDay(8);
        assertThat(carMapper.selectById(car.getId()).getLongitude()).isEqualTo(116.4174);
    }

    @Test
    void aBatteryMessageBecomesACarProperty() throws Exception {
        emqKeeper.publish("cartest/" + car.getIotCode() + "/battery", 1, "{\"battery\":76,\"voltage\":12.4}");
        QueryWrapper<CarProperty> battery = new QueryWrapper<CarProperty>().eq("car_id", car.getId()).eq("property_key", "FireCar_Battery");
        await(() -> carPropertyMapper.selectOne(battery) != null);
        assertThat(carPropertyMapper.selectOne(battery).getValue()).isEqualTo("76");
    }

    @Test
    void runningMessagesStartAndStopATrip() throws Exception {
        String topic = "cartest/" + car.getIotCode() + "/running";
        // The two positions are about 1.3 km apart east to west and 1.1 km north to south, roughly
        // 1.7 km in a straight line, hence the 1000 m lower bound. Thirty minutes between the
        // messages gives 1800 seconds.
        emqKeeper.publish(topic, 1, "{\"running\":true,\"longitude\":116.3917,\"latitude\":39.9139,\"time\":\"2024-05-02 01:00:00\"}");
        emqKeeper.publish(topic, 1, "{\"running\":false,\"longitude\":116.4074,\"latitude\":39.9042,\"time\":\"2024-05-02 01:30:00\"}");
        await(() -> {
            WlCarMileage trip = mileageMapper.selectOne(trips());
            return trip != null && trip.getEndTime() != null;
        });
        WlCarMileage trip = mileageMapper.selectOne(trips());
        assertThat(trip.getDuration()).isEqualTo(1800L);
        assertThat(trip.getMileage()).isGreaterThan(1000L);
        assertThat(trip.getStopAddress()).isEqualTo("北京市东城区东长安街");
    }

    @Test
    void aTripClosedByRunningFalseDoesNotCloseTheNextOne() throws Exception {
        String code = car.getIotCode();
        emqKeeper.publish("cartest/" + code + "/track", 1, "{\"longitude\":116.4074,\"latitude\":39.9042,\"speed\":0,\"time\":\"2024-05-03 00:00:00\"}");
        await(() -> mileageMapper.selectCount(trips()) == 1);
        emqKeeper.publish("cartest/" + code + "/running", 1, "{\"running\":false,\"time\":\"2024-05-03 00:01:00\"}");
        emqKeeper.publish("cartest/" + code + "/running", 1, "{\"running\":true,\"time\":\"2024-05-03 00:02:00\"}");
        await(() -> mileageMapper.selectCount(trips()) == 2);
        // Sleeps past the 2000 ms clipping time so that any timer left over from the first trip
        // has fired; after that, exactly one of the two trips may still have no end time.
        Thread.sleep(3000);
        assertThat(mileageMapper.selectCount(trips().isNull("end_time"))).isEqualTo(1);
    }
}
