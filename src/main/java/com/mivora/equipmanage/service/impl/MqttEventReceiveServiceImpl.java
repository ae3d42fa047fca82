package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.mivora.equipmanage.service.MonitorEventService;
import com.mivora.equipmanage.service.MqttEventReceiveService;

import lombok.extern.slf4j.Slf4j;

/**
 * Spring singleton behind MqttEventReceiveService; Lombok's Slf4j supplies a static log field.
 */
@Slf4j
@Service
public class MqttEventReceiveServiceImpl implements MqttEventReceiveService {
    @Autowired
    MonitorEventService monitorEventService;

    /**
     * Runs in a Spring transaction; a runtime exception rolls back its database work.
     */
    @Override
    @Transactional
    public void handlerMqttIncrementMessage(String topic, String payload) {
    }


}
