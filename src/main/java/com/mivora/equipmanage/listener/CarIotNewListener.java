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

/**
 * 设备监听
 */
@Component
public class CarIotNewListener extends EmqxListener {
    Logger logger;

    @Autowired
    private IWlCarMileageService iWlCarMileageService;

    @Autowired
    private ICarService iCarService;

    @Autowired
    private IotFeign iotFeign;

    private Long clipping_time;

    private String GUIDE_KEY;

    private String GUIDE_URL;

    @Autowired
    private EmqKeeper emqkeeper;

    /**
     * Static, so one formatter is shared by every instance of this listener.
     */
    private static SimpleDateFormat sdf;

    /**
     * Called for each MQTT message received on a subscribed topic.
     */
    @Override
    public void processMessage(String topic, MqttMessage message) throws Exception {

    }

    /**
     * 根据经纬度获取文字地址描述
     */
    public String getAddress(double lng, double lat) {

        // Arguments run longitude first, then latitude, the reverse of the usual lat/lng order.
        return null;
    }

    /**
     * 将经纬度时间转换为北京时间
     */
    public Date UTCToCST(String utcTime) throws ParseException {
        // Beijing time is UTC+8: 16:30 UTC becomes 00:30 of the next day.
        return null;
    }

    public void updateCarLocation(JSONObject jsonObject, String topic) {

    }

    public void updateEquipBattery(JSONObject jsonObject, String topic) {

    }

    // 存车当前最新轨迹点
    public static ConcurrentHashMap<String, ThreadCar> deviceInfo = new ConcurrentHashMap<>();

    // 存设备上一个最新轨迹点
    public static ConcurrentHashMap<String, String> deviceLastInfo = new ConcurrentHashMap<>();

}
