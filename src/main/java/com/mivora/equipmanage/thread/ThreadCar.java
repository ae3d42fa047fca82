package src.main.java.com.mivora.equipmanage.thread;

import unnamed.ICarService;
import unnamed.IWlCarMileageService;
import unnamed.IotFeign;
import unnamed.JSONObject;
import unnamed.Logger;
import unnamed.LoggerFactory;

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
