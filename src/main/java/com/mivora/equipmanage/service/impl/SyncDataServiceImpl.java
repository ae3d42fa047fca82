/*
 * Four entry points turn their input into a table name, an operation and a payload, and all of
 * them hand off to publish(). publish() wraps these with a send timestamp and sends the JSON bytes
 * through the MQTT client held by EmqKeeper, on a topic made from the prefix and the table name. A
 * send failure is only logged, so callers carry on as if the message had gone out.
 */
package com.mivora.equipmanage.service.impl;

import com.alibaba.fastjson.JSON;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.equipmanage.common.datasync.enums.SyncDataOperationEnum;
import com.mivora.equipmanage.common.datasync.vo.SyncObject;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.service.ISyncDataService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据同步：每次变化作为一条 JSON 消息（表名、操作、数据、时间）发布到 MQTT 主题 sync/db/{表名}
 */
@Service
public class SyncDataServiceImpl implements ISyncDataService {

    private static final Logger log = LoggerFactory.getLogger(SyncDataServiceImpl.class);

    /**
     * The table name is appended to this prefix, so a change to g_area goes to topic
     * sync/db/g_area.
     */
    static final String SYNC_TOPIC_PREFIX = "sync/db/";

    @Autowired
    private EmqKeeper emqKeeper;

    @Override
    public void sync(SyncObject syncObject) {
        // Every SyncObject is sent as UPDATE, whatever change produced it, and its param goes out
        // unchanged as the data.
        publish(syncObject.getTable(), SyncDataOperationEnum.UPDATE, syncObject.getParam());
    }

    @Override
    public void syncDelete(String table, List<Long> ids) {
        // The id list itself is the payload: syncDelete("t", [3, 5]) sends data [3, 5] on
        // sync/db/t.
        publish(table, SyncDataOperationEnum.DELETE, ids);
    }

    @Override
    public void syncEquipmentExpand(StockDetail detail, String status, String carId) {
        // Only these six columns are sent, in snake_case keys. status and car_id come from the
        // arguments, not from the detail.
        Map<String, Object> expand = new HashMap<>();
        expand.put("id", detail.getId());
        expand.put("equipment_detail_id", detail.getEquipmentDetailId());
        expand.put("equipment_specific_id", detail.getEquipmentSpecificId());
        expand.put("qrcode", detail.getQrCode());
        expand.put("status", status);
        expand.put("car_id", carId);
        publish("g_equipment_expand", SyncDataOperationEnum.UPDATE, expand);
    }

    @Override
    public void areaSync(List<Map<String, Object>> list, Map<String, Object> one, boolean isSave, boolean isDelete) {
        // list and one are merged into a single payload. If both are null, an empty list is still
        // published.
        List<Map<String, Object>> data = new ArrayList<>();
        if (list != null) {
            data.addAll(list);
        }
        if (one != null) {
            data.add(one);
        }
        // isDelete takes precedence over isSave: (delete=true, save=true) gives DELETE, (false,
        // true) gives CREATE and (false, false) gives UPDATE.
        SyncDataOperationEnum operation = isDelete ? SyncDataOperationEnum.DELETE
                : (isSave ? SyncDataOperationEnum.CREATE : SyncDataOperationEnum.UPDATE);
        publish("g_area", operation, data);
    }

    private void publish(String table, SyncDataOperationEnum operation, Object data) {
        Map<String, Object> message = new HashMap<>();
        message.put("table", table);
        message.put("operation", operation);
        message.put("data", data);
        // This is the send time in milliseconds, not the time the data changed.
        message.put("timestamp", System.currentTimeMillis());
        try {
            emqKeeper.getMqttClient().publish(SYNC_TOPIC_PREFIX + table, JSON.toJSONBytes(message), 1, false);
        } catch (Exception e) {
            // The exception is swallowed after logging, so the message is lost and nothing is
            // retried.
            log.error("数据同步消息发送失败：{}", table, e);
        }
    }
}
