package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.slf4j.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.amos.boot.module.ccs.api.mapper.FireEquipmentSignalLogMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireStationInfoService;
import com.mivora.equipmanage.service.MqttReceiveService;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;

/**
 * mqtt接收消息服务类
 *
 */
@Slf4j
@Service
public class MqttReceiveServiceImpl implements MqttReceiveService {
    private static Logger log;
    /**
     * Static and boxed, so one value is shared by every instance and starts as null rather than
     * false.
     */
    private static Boolean bool;

    /**
     * Injected by its concrete class, so wiring only succeeds while a bean of exactly this type is
     * registered.
     */
    @Autowired
    private FireEquipmentSignalLogServiceImpl fireEquipmentSignalLogServiceImpl;
    @Autowired
    private IFireStationInfoService fireStationInfoService;
    @Autowired
    private FireEquipmentSignalLogMapper fireEquipmentSignalLogMapper;
    @Autowired
    protected EmqKeeper emqKeeper;

    /**
     * 接警和告警数据刷新topic
     */
    public static final String EMERGENCY_ALARM_DATA_REFRESH = "emergency/alarm/data/refresh";

    /**
     * 处理告警消息
     */
    @Override
    public void handlerMqttAlarmMessage(String topic, String message) {
    }

    /**
     * 处理询问主机消息
     */
    @Override
    public void handlerMqttQuestionMessage(String topic, String message) {
    }
}
