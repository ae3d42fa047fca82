package com.mivora.equipmanage.thread;

import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IWlCarMileageService;
import com.mivora.equipmanage.fegin.IotFeign;
import com.alibaba.fastjson.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thread carrying one topic's JSON payload plus the services it uses; all are set once in the
 * constructor and never reassigned here.
 */
public class ThreadCar extends Thread {

    Logger logger = LoggerFactory.getLogger(ThreadCar.class);

    private IWlCarMileageService iWlCarMileageService;
    private IotFeign iotFeign;
    private String topic;
    private Long clippingTime;
    ICarService iCarService;

    private JSONObject jsonObject;

    /**
     * Arguments are stored as given with no checks, so null values are kept.
     */
    public ThreadCar(String topic, JSONObject jsonObject, IWlCarMileageService iWlCarMileageService, IotFeign iotFeign, ICarService iCarService, Long clippingTime) {
        this.topic = topic;
        this.jsonObject = jsonObject;
        this.iWlCarMileageService = iWlCarMileageService;
        this.iotFeign = iotFeign;
        this.iCarService = iCarService;
        this.clippingTime = clippingTime;
    }

    @Override
    public void run() {
    }

}
