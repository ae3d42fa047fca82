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

@Component
public class CarIotListener extends EmqxListener {

    @Autowired
    private IWlCarMileageService iWlCarMileageService;

    @Autowired
    private ICarService iCarService;

    @Autowired
    private IotFeign iotFeign;

    /**
     * Called for each MQTT message received on a subscribed topic.
     */
    @Override
    public void processMessage(String topic, MqttMessage message) throws Exception {

    }

    private String GUIDE_KEY;

    private String GUIDE_URL;

    @Autowired
    private EmqKeeper emqkeeper;


    /**
     * 根据经纬度获取文字地址描述
     */
    public String getAddress(double lng, double lat) {
        // Arguments run longitude first, then latitude.
        return null;
    }

    private static SimpleDateFormat sdf;


    /**
     * 将经纬度时间转换为北京时间
     */
    public Date UTCToCST(String utcTime) throws ParseException {
        // Beijing time is UTC+8, so 00:00 UTC becomes 08:00 the same day.
        return null;
    }

}
