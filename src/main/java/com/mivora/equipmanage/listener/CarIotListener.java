/*
 * Opens and closes vehicle trips from ignition messages on the running topic, whose second segment
 * is the vehicle's IoT code. Each recognised message first stores the car's position when it
 * carries both coordinates. It then looks up the open trip through CarIotNewListener.openTrip:
 * ignition on saves a new trip only if none is open, and ignition off fills in the end of the open
 * one. These are the same WlCarMileage rows that CarIotNewListener extends point by point. Closing
 * a trip clears that listener's per-vehicle entries so its state starts fresh for the next trip.
 */
package com.mivora.equipmanage.listener;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import java.util.Date;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.amos.component.emq.EmqxListener;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IWlCarMileageService;
import com.mivora.equipmanage.fegin.IotFeign;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.WlCarMileage;
import com.mivora.equipmanage.common.utils.CarTrackUtil;
import com.mivora.equipmanage.common.utils.CommonUtil;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import javax.annotation.PostConstruct;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

@Component
public class CarIotListener extends EmqxListener {

    @Autowired
    private IWlCarMileageService iWlCarMileageService;

    @Autowired
    private ICarService iCarService;

    @Autowired
    private IotFeign iotFeign;

    @Override
    public void processMessage(String topic, MqttMessage message) throws Exception {
        JSONObject json = JSON.parseObject(new String(message.getPayload(), StandardCharsets.UTF_8));
        String iotCode = CarIotNewListener.iotCodeOf(topic);
        // A null parse result, a topic without an IoT code or a message without a running key is
        // logged and dropped.
        if (json == null || iotCode == null || !json.containsKey("running")) {
            log.warn("车辆启停消息无法识别: {} {}", topic, json);
            return;
        }
        Car car = iCarService.getCarByIotCode(iotCode);
        if (car == null) {
            log.warn("没有物联编码为 {} 的车辆", iotCode);
            return;
        }
        // A blank time falls back to now; otherwise toCST shifts the UTC text to Beijing
        // wall-clock time, and malformed text throws ParseException out of this method.
        Date time = StringUtils.isBlank(json.getString("time")) ? new Date() : UTCToCST(json.getString("time"));
        Double lng = json.getDouble("longitude");
        Double lat = json.getDouble("latitude");
        // The position is written only when both coordinates are present, as a Car carrying just
        // the id, coordinates and message time.
        if (lng != null && lat != null) {
            Car update = new Car();
            update.setId(car.getId());
            update.setLongitude(lng);
            update.setLatitude(lat);
            update.setLastModifiedDate(time);
            iCarService.updateById(update);
        }
        WlCarMileage open = CarIotNewListener.openTrip(iWlCarMileageService, iotCode);
        // A missing speed reads as 0, and values are rounded to whole numbers, e.g. 62.6 becomes
        // 63.
        int speed = (int) Math.round(json.getDoubleValue("speed"));
        // A repeated ignition-on while a trip is still open saves nothing beyond the position
        // update.
        if (json.getBooleanValue("running")) {
            // 点火：没有未结束的行程时开始一段
            if (open == null) {
                // Without coordinates there is no geocoding, and the start position is recorded as
                // 失败.
                String address = lng == null || lat == null ? "" : getAddress(lng, lat);
                WlCarMileage trip = new WlCarMileage();
                trip.setIotCode(iotCode);
                trip.setDate(time);
                trip.setStartTime(time);
                trip.setStartLongitude(lng);
                trip.setStartLatitude(lat);
                trip.setStartSpeed(speed);
                trip.setStartName(address);
                trip.setStartPosition(StringUtils.isEmpty(address) ? "失败" : address);
                trip.setMileage(0L);
                trip.setTravel(0D);
                iWlCarMileageService.save(trip);
            }
        } else if (open != null) {
            // 熄火：结束未结束的行程；没有累计里程时按起止点直线距离计
            long meters = open.getMileage() == null ? 0L : open.getMileage();
            // The straight-line distance is used only when nothing was accumulated and both
            // endpoints are known; e.g. a distance of 1500 gives mileage 1500 and travel 1.5.
            if (meters == 0L && lng != null && lat != null && open.getStartLongitude() != null && open.getStartLatitude() != null) {
                meters = Math.round(CarTrackUtil.distanceMeters(open.getStartLongitude(), open.getStartLatitude(), lng, lat));
            }
            String address = lng == null || lat == null ? "" : getAddress(lng, lat);
            // Whole seconds since the trip start, clamped at 0 when the stop time is earlier; an
            // ignition-off without coordinates still closes the trip, leaving the end coordinates
            // null.
            long seconds = Math.max(0L, (time.getTime() - open.getStartTime().getTime()) / 1000);
            open.setEndTime(time);
            open.setEndLongitude(lng);
            open.setEndLatitude(lat);
            open.setEndSpeed(speed);
            open.setEndName(address);
            open.setStopAddress(StringUtils.isEmpty(address) ? "失败" : address);
            open.setMileage(meters);
            open.setTravel(new BigDecimal(meters / 1000D).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue());
            open.setDuration(seconds);
            open.setTakeTime(seconds);
            iWlCarMileageService.updateById(open);
            // 行程已结束：丢下轨迹监听的设备状态，免得它的计时线程结束下一段行程
            CarIotNewListener.deviceInfo.remove(iotCode);
            CarIotNewListener.deviceLastInfo.remove(iotCode);
        }
    }

    private static final Logger log = LoggerFactory.getLogger(CarIotListener.class);

    /** 车辆启停主题（car/&lt;物联编码&gt;/running） */
    @Value("${car.iot.topic.running:car/+/running}")
    private String runningTopic;

    @PostConstruct
    public void subscribe() throws Exception {
        // This is a QoS 1 subscription with this listener as the callback; the + wildcard matches
        // exactly one level, which iotCodeOf reads back as the IoT code.
        emqkeeper.getMqttClient().subscribe(runningTopic, 1, this);
    }

    @Value("${car.guide.key}")
    private String GUIDE_KEY;

    @Value("${car.guide.url}")
    private String GUIDE_URL;

    @Autowired
    private EmqKeeper emqkeeper;


    /**
     * 根据经纬度获取文字地址描述
     */
    public String getAddress(double lng, double lat) {
        // A zero longitude or latitude counts as no fix and returns an empty address without a
        // remote call.
        if (lng == 0D || lat == 0D) {
            return "";
        }
        JSONObject result = CommonUtil.doGet(GUIDE_URL + "/geocoder?key=" + GUIDE_KEY + "&lat=" + lat + "&lng=" + lng,
                MediaType.APPLICATION_JSON_VALUE);
        if (result != null && Integer.valueOf(0).equals(result.getInteger("code")) && result.getJSONObject("data") != null) {
            return result.getJSONObject("data").getString("address");
        }
        // A missing reply, a non-zero code or absent data falls back to the mileage service's
        // address lookup.
        return iWlCarMileageService.addressOf(lng, lat);
    }

    private static SimpleDateFormat sdf;


    /**
     * 将经纬度时间转换为北京时间
     */
    public Date UTCToCST(String utcTime) throws ParseException {
        // Shares the static synchronized converter with CarIotNewListener.
        return CarIotNewListener.toCST(utcTime);
    }

}
