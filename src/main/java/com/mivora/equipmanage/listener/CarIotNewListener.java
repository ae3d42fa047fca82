/*
 * Listens on the track and battery topics for vehicles identified by the second topic segment. A
 * track point with coordinates updates the car's position. It then either opens a trip or extends
 * the open one by the distance from the previous point held in deviceLastInfo, and starts a
 * ThreadCar registered in deviceInfo under the vehicle's IoT code. A battery message writes
 * battery and voltage into car property rows, reading them from the locator service when the
 * message omits them. The static helpers and both maps are also used by CarIotListener, which
 * closes trips on ignition off.
 */
package com.mivora.equipmanage.listener;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Date;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.amos.component.emq.EmqxListener;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IWlCarMileageService;
import com.mivora.equipmanage.fegin.IotFeign;
import com.alibaba.fastjson.JSONObject;
import org.slf4j.Logger;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import com.mivora.equipmanage.thread.ThreadCar;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.component.emq.EmqtExtData;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.common.entity.WlCarMileage;
import com.mivora.equipmanage.common.utils.CarTrackUtil;
import com.mivora.equipmanage.common.utils.CommonUtil;
import com.mivora.equipmanage.service.ICarPropertyService;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import javax.annotation.PostConstruct;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

/**
 * 设备监听
 */
@Component
public class CarIotNewListener extends EmqxListener {
    /**
     * Assigned in subscribe before any topic is subscribed, so every processMessage call sees it
     * set.
     */
    Logger logger;

    @Autowired
    private IWlCarMileageService iWlCarMileageService;

    @Autowired
    private ICarService iCarService;

    @Autowired
    private IotFeign iotFeign;

    /**
     * Defaults to 300000 when the property is unset and is handed unchanged to each ThreadCar.
     */
    @Value("${mileage.clipping_time:300000}")
    private Long clipping_time;

    @Value("${car.guide.key}")
    private String GUIDE_KEY;

    @Value("${car.guide.url}")
    private String GUIDE_URL;

    /** 车辆轨迹点主题（car/&lt;物联编码&gt;/track） */
    @Value("${car.iot.topic.track:car/+/track}")
    private String trackTopic;

    /** 车载装备电量主题（car/&lt;物联编码&gt;/battery） */
    @Value("${car.iot.topic.battery:car/+/battery}")
    private String batteryTopic;

    @Autowired
    private ICarPropertyService iCarPropertyService;

    /** 电量属性 key */
    public static final String BATTERY_KEY = "FireCar_Battery";

    /** 电压属性 key */
    public static final String VOLTAGE_KEY = "FireCar_Voltage";

    @Autowired
    private EmqKeeper emqkeeper;

    /**
     * Created lazily inside the synchronized toCST and shared by both listeners; it parses in the
     * JVM's default time zone.
     */
    private static SimpleDateFormat sdf;

    @Override
    public void processMessage(String topic, MqttMessage message) throws Exception {
        JSONObject jsonObject = JSON.parseObject(new String(message.getPayload(), StandardCharsets.UTF_8));
        if (jsonObject == null || iotCodeOf(topic) == null) {
            logger.warn("车辆消息无法识别: {}", topic);
            return;
        }
        // Battery messages are routed off before the coordinate check, so they are handled even
        // without a position.
        if (topic.endsWith("/battery")) {
            updateEquipBattery(jsonObject, topic);
            return;
        }
        if (jsonObject.getDouble("longitude") == null || jsonObject.getDouble("latitude") == null) {
            logger.warn("车辆轨迹点缺少经纬度: {} {}", topic, jsonObject);
            return;
        }
        Date time = StringUtils.isBlank(jsonObject.getString("time")) ? new Date() : UTCToCST(jsonObject.getString("time"));
        // The converted time is kept in the point as epoch milliseconds, so updateCarLocation and
        // the copy stored in deviceLastInfo both carry it.
        jsonObject.put("cstTime", time.getTime());
        // The car check comes after time parsing, so an unknown vehicle with malformed time text
        // throws ParseException instead of being logged.
        if (iCarService.getCarByIotCode(iotCodeOf(topic)) == null) {
            logger.warn("没有物联编码为 {} 的车辆", iotCodeOf(topic));
            return;
        }
        updateCarLocation(jsonObject, topic);
        updateTrip(jsonObject, topic, time);
        // the trip ends when no newer point arrives within the clipping time
        ThreadCar threadCar = new ThreadCar(topic, jsonObject, iWlCarMileageService, iotFeign, iCarService, clipping_time);
        // Registering replaces any earlier ThreadCar for this IoT code, so the map holds the
        // thread started for the newest point; CarIotListener removes the entry when it closes the
        // trip.
        deviceInfo.put(iotCodeOf(topic), threadCar);
        threadCar.start();
    }

    @PostConstruct
    public void subscribe() throws Exception {
        logger = LoggerFactory.getLogger(CarIotNewListener.class);
        emqkeeper.getMqttClient().subscribe(trackTopic, 1, this);
        emqkeeper.getMqttClient().subscribe(batteryTopic, 1, this);
    }

    /** 主题的第二段是车辆物联编码 */
    public static String iotCodeOf(String topic) {
        // Splitting car/ABC/track gives car, ABC and track, so the result is ABC; car//track,
        // car/ABC and car/ABC/ yield null, the last because split drops trailing empty parts.
        String[] parts = topic == null ? new String[0] : topic.split("/");
        return parts.length >= 3 && !parts[1].isEmpty() ? parts[1] : null;
    }

    /**
     * Opens a trip at the first point of a vehicle with no trip open, else adds the distance from the previous
     * point to the open trip and moves its end to this point.
     */
    void updateTrip(JSONObject point, String topic, Date time) {
        String iotCode = iotCodeOf(topic);
        double lng = point.getDoubleValue("longitude");
        double lat = point.getDoubleValue("latitude");
        int speed = (int) Math.round(point.getDoubleValue("speed"));
        WlCarMileage open = openTrip(iWlCarMileageService, iotCode);
        // The first point with no open trip starts one whose start and end are both this point,
        // with zero mileage and duration.
        if (open == null) {
            String address = getAddress(lng, lat);
            WlCarMileage trip = new WlCarMileage();
            trip.setIotCode(iotCode);
            trip.setDate(time);
            trip.setStartTime(time);
            trip.setStartLongitude(lng);
            trip.setStartLatitude(lat);
            trip.setStartSpeed(speed);
            trip.setEndLongitude(lng);
            trip.setEndLatitude(lat);
            trip.setEndSpeed(speed);
            trip.setStartName(address);
            trip.setStartPosition(StringUtils.isEmpty(address) ? "失败" : address);
            trip.setMileage(0L);
            trip.setTravel(0D);
            trip.setDuration(0L);
            trip.setTakeTime(0L);
            iWlCarMileageService.save(trip);
        } else {
            double meters = 0;
            // The previous point comes only from memory; after a restart or after CarIotListener
            // clears it, the first point of an open trip adds no distance.
            JSONObject last = deviceLastInfo.containsKey(iotCode) ? JSON.parseObject(deviceLastInfo.get(iotCode)) : null;
            if (last != null) {
                meters = CarTrackUtil.distanceMeters(last.getDoubleValue("longitude"), last.getDoubleValue("latitude"), lng, lat);
            }
            // Each step is rounded to a whole number before adding, e.g. 1000 stored plus a step
            // of 12.6 gives 1013 and travel 1.013.
            long mileage = (open.getMileage() == null ? 0L : open.getMileage()) + Math.round(meters);
            open.setMileage(mileage);
            open.setTravel(new BigDecimal(mileage / 1000D).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue());
            open.setEndLongitude(lng);
            open.setEndLatitude(lat);
            open.setEndSpeed(speed);
            long seconds = Math.max(0L, (time.getTime() - open.getStartTime().getTime()) / 1000);
            open.setDuration(seconds);
            open.setTakeTime(seconds);
            iWlCarMileageService.updateById(open);
            // This step's distance divided by 1000 is also added to the per-IoT-code running total
            // in EmqtExtData's mileage map.
            EmqtExtData.getMileages().merge(iotCode, meters / 1000D, Double::sum);
        }
        // Stored after both branches, so the next point measures from this one even when this
        // point opened the trip.
        deviceLastInfo.put(iotCode, point.toJSONString());
    }

    /** 该车未结束（没有结束时间）的最近一段行程 */
    public static WlCarMileage openTrip(IWlCarMileageService service, String iotCode) {
        // Returns the newest trip by start time with no end time, or null when none is open; the
        // false flag lets getOne return the first row instead of failing when several match.
        return service.getOne(new QueryWrapper<WlCarMileage>().eq("iot_code", iotCode).isNull("end_time")
                .orderByDesc("start_time").last("LIMIT 1"), false);
    }

    /**
     * 根据经纬度获取文字地址描述
     */
    public String getAddress(double lng, double lat) {

        if (lng == 0D || lat == 0D) {
            return "";
        }
        JSONObject result = CommonUtil.doGet(GUIDE_URL + "/geocoder?key=" + GUIDE_KEY + "&lat=" + lat + "&lng=" + lng,
                MediaType.APPLICATION_JSON_VALUE);
        // Only a reply with code 0 and a data object is used, and its address may still be null.
        if (result != null && Integer.valueOf(0).equals(result.getInteger("code")) && result.getJSONObject("data") != null) {
            return result.getJSONObject("data").getString("address");
        }
        // the locator knows no address here: ask the map service
        return iWlCarMileageService.addressOf(lng, lat);
    }

    /**
     * 将经纬度时间转换为北京时间
     */
    public Date UTCToCST(String utcTime) throws ParseException {
        return toCST(utcTime);
    }

    /**
     * The Beijing wall-clock time of a UTC time "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-ddTHH:mm:ssZ"), as a Date
     * of this program's time zone.
     */
    public static synchronized Date toCST(String utcTime) throws ParseException {
        // The shared formatter is created once under the class lock because SimpleDateFormat is
        // not safe for concurrent use; the two zone-specific formatters are rebuilt on every call.
        if (sdf == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat cst = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        cst.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Accepts the ISO-like form by turning T into a space and dropping Z before parsing.
        String text = utcTime.trim().replace('T', ' ').replace("Z", "");
        // Parses the text as UTC, prints the same instant in GMT+8 and reparses that text in the
        // default zone; e.g. 02:30:00 UTC becomes a Date that reads 10:30:00 locally.
        return sdf.parse(cst.format(utc.parse(text)));
    }

    public void updateCarLocation(JSONObject jsonObject, String topic) {
        Car car = iCarService.getCarByIotCode(iotCodeOf(topic));
        if (car == null) {
            logger.warn("没有物联编码为 {} 的车辆", iotCodeOf(topic));
            return;
        }
        Car update = new Car();
        update.setId(car.getId());
        update.setLongitude(jsonObject.getDouble("longitude"));
        update.setLatitude(jsonObject.getDouble("latitude"));
        // Uses the converted message time that processMessage put in, else the current time.
        update.setLastModifiedDate(jsonObject.containsKey("cstTime") ? new Date(jsonObject.getLongValue("cstTime")) : new Date());
        iCarService.updateById(update);
    }

    public void updateEquipBattery(JSONObject jsonObject, String topic) {
        String iotCode = iotCodeOf(topic);
        Car car = iCarService.getCarByIotCode(iotCode);
        if (car == null) {
            logger.warn("没有物联编码为 {} 的车辆", iotCode);
            return;
        }
        Object battery = jsonObject.get("battery");
        Object voltage = jsonObject.get("voltage");
        if (battery == null) {
            // the message only says the battery changed: read it from the locator
            JSONObject result = CommonUtil.doGet(GUIDE_URL + "?key=" + GUIDE_KEY + "&iotCode=" + iotCode, MediaType.APPLICATION_JSON_VALUE);
            if (result == null || !Integer.valueOf(0).equals(result.getInteger("code")) || result.getJSONObject("data") == null) {
                logger.warn("车辆 {} 电量读取失败: {}", iotCode, result);
                return;
            }
            battery = result.getJSONObject("data").get("battery");
            voltage = result.getJSONObject("data").get("voltage");
        }
        // Battery is written whenever the car is known, while voltage is written only when one was
        // supplied.
        saveProperty(car.getId(), BATTERY_KEY, battery);
        if (voltage != null) {
            saveProperty(car.getId(), VOLTAGE_KEY, voltage);
        }
    }

    void saveProperty(Long carId, String key, Object value) {
        // One row per car and key is looked up, the first match if several exist; a new row is
        // built only when none matches.
        CarProperty property = iCarPropertyService.getOne(new QueryWrapper<CarProperty>().eq("car_id", carId)
                .eq("property_key", key).last("LIMIT 1"), false);
        if (property == null) {
            property = new CarProperty();
            property.setCarId(carId);
            property.setPropertyKey(key);
            property.setDeleted(0);
        }
        // The value is stored as text through String.valueOf, so a null becomes "null", and the
        // update date is the local time of this write.
        property.setValue(String.valueOf(value));
        property.setUpdateDate(new Date());
        iCarPropertyService.saveOrUpdate(property);
    }

    // 存车当前最新轨迹点
    public static ConcurrentHashMap<String, ThreadCar> deviceInfo = new ConcurrentHashMap<>();

    // 存设备上一个最新轨迹点
    public static ConcurrentHashMap<String, String> deviceLastInfo = new ConcurrentHashMap<>();

}
