/*
 * Acts as a delayed end-of-trip check for one incoming vehicle point. The thread sleeps
 * clippingTime, then proceeds only if CarIotNewListener.deviceInfo still maps the point's IoT code
 * to this very thread; otherwise a newer point has taken over and it exits. When it proceeds, it
 * closes the vehicle's open trip from CarIotNewListener.openTrip with this point's time, position,
 * speed and geocoded stop address, then saves it. Whatever happens after the wait, its own
 * deviceInfo entry and the deviceLastInfo entry are cleared.
 */
package com.mivora.equipmanage.thread;

import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IWlCarMileageService;
import com.mivora.equipmanage.fegin.IotFeign;
import com.alibaba.fastjson.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.mivora.equipmanage.common.entity.WlCarMileage;
import com.mivora.equipmanage.listener.CarIotNewListener;
import org.apache.commons.lang3.StringUtils;
import java.util.Date;

public class ThreadCar extends Thread {

    Logger logger = LoggerFactory.getLogger(ThreadCar.class);

    private IWlCarMileageService iWlCarMileageService;
    private IotFeign iotFeign;
    private String topic;
    private Long clippingTime;
    ICarService iCarService;

    private JSONObject jsonObject;

    public ThreadCar(String topic, JSONObject jsonObject, IWlCarMileageService iWlCarMileageService, IotFeign iotFeign, ICarService iCarService, Long clippingTime) {
        this.topic = topic;
        this.jsonObject = jsonObject;
        this.iWlCarMileageService = iWlCarMileageService;
        this.iotFeign = iotFeign;
        this.iCarService = iCarService;
        this.clippingTime = clippingTime;
    }

    /**
     * Waits the clipping time; when no newer point of the vehicle has arrived by then, the vehicle's open trip
     * ends at this point: its end time, end position, stop address and duration are written.
     */
    @Override
    public void run() {
        String iotCode = CarIotNewListener.iotCodeOf(topic);
        try {
            // A null clippingTime means no wait.
            Thread.sleep(clippingTime == null ? 0L : clippingTime);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the thread exits without closing the trip or
            // clearing either map.
            Thread.currentThread().interrupt();
            return;
        }
        if (iotCode == null || CarIotNewListener.deviceInfo.get(iotCode) != this) {
            return;
        }
        try {
            WlCarMileage trip = CarIotNewListener.openTrip(iWlCarMileageService, iotCode);
            if (trip != null) {
                double lng = jsonObject.getDoubleValue("longitude");
                double lat = jsonObject.getDoubleValue("latitude");
                // cstTime is read as epoch milliseconds; without it, the current time is used.
                Date end = jsonObject.containsKey("cstTime") ? new Date(jsonObject.getLongValue("cstTime")) : new Date();
                String address = iWlCarMileageService.addressOf(lng, lat);
                trip.setEndTime(end);
                trip.setEndLongitude(lng);
                trip.setEndLatitude(lat);
                trip.setEndSpeed((int) Math.round(jsonObject.getDoubleValue("speed")));
                trip.setEndName(address);
                trip.setStopAddress(StringUtils.isEmpty(address) ? "失败" : address);
                // A time before the trip start is clamped to 0; a start of 10:00:00 and an end of
                // 10:12:30 give 750 s.
                long seconds = Math.max(0L, (end.getTime() - trip.getStartTime().getTime()) / 1000);
                trip.setDuration(seconds);
                trip.setTakeTime(seconds);
                iWlCarMileageService.updateById(trip);
                logger.info("车辆 {} 行程结束：{} 米，{} 秒", iotCode, trip.getMileage(), seconds);
            }
        } catch (Exception e) {
            logger.error("车辆 {} 行程结束失败: {}", iotCode, e.getMessage());
        } finally {
            // The two-argument remove drops the entry only while it still maps to this thread,
            // leaving a newer thread's registration in place.
            CarIotNewListener.deviceInfo.remove(iotCode, this);
            CarIotNewListener.deviceLastInfo.remove(iotCode);
        }
    }

}
