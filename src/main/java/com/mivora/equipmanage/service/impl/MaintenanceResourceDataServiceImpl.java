/*
 * Serves maintenance resource data rows. Query, insert, update and delete calls hand off to two
 * mappers; deleting rows also removes parents left with no children, and a paged task query is
 * forwarded to a remote service through a Feign client. A row's expiration is its maintenance time
 * plus its cycle in months, and refreshStatus marks the row expired once that moment has passed.
 * createMaintenanceTask refreshes every row, starts a daily refresh on one daemon thread and
 * subscribes to the maintenance MQTT topic, whose messages recordMaintenance applies.
 * stopMaintenanceTask shuts the scheduler down when the bean is destroyed.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.apache.commons.collections4.CollectionUtils;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.response.CommonResponse;
import com.mivora.amos.component.emq.EmqKeeper;
import java.util.HashMap;
import com.mivora.equipmanage.service.IMaintenanceResourceDataService;
import com.mivora.equipmanage.service.IMaintenanceResourceService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import com.mivora.equipmanage.fegin.MaintenanceFeign;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDataDto;
import com.mivora.equipmanage.mapper.MaintenanceResourceDataMapper;
import com.mivora.equipmanage.common.vo.MaintenanceResourceDataVo;
import com.mivora.equipmanage.mapper.MaintenanceResourceMapper;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.springframework.transaction.annotation.Transactional;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mivora.amos.component.emq.EmqxListener;
import com.mivora.equipmanage.common.enums.MaintenanceResourceStatusEnum;
import com.mivora.equipmanage.common.enums.SubscribeTopicEnum;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import javax.annotation.PreDestroy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@Service
public class MaintenanceResourceDataServiceImpl extends ServiceImpl<MaintenanceResourceDataMapper, MaintenanceResourceData> implements IMaintenanceResourceDataService {
    private Logger logger = LogManager.getLogger(this.getClass());

    @Autowired
    private IMaintenanceResourceService maintenanceResourceService;

    /**
     * maintenanceResourceMapper serves the parent lookups, id lists, pages and facility queries;
     * maintenanceResourceDataMapper reads and writes single rows.
     */
    @Autowired
    private MaintenanceResourceMapper maintenanceResourceMapper;

    @Autowired
    private MaintenanceResourceDataMapper maintenanceResourceDataMapper;

    @Autowired
    private MaintenanceFeign maintenanceFeign;

    /**
     * Holds the MQTT client that subscribeTopic registers its listener on.
     */
    @Autowired
    private EmqKeeper emqKeeper;

    /**
     * Daily refresh of the expiry status, started by createMaintenanceTask.
     */
    private ScheduledExecutorService maintenanceTaskExecutor;

    @Override
    public MaintenanceResourceData selectMaintenanceResourceDataById(Long id) {
        return maintenanceResourceDataMapper.selectMaintenanceResourceDataById(id);
    }

    @Override
    public List<MaintenanceResourceData> selectMaintenanceResourceDataList(MaintenanceResourceData maintenanceResourceData) {
        return maintenanceResourceDataMapper.selectMaintenanceResourceDataList(maintenanceResourceData);
    }

    @Override
    public int insertMaintenanceResourceData(MaintenanceResourceData maintenanceResourceData) {
        return maintenanceResourceDataMapper.insertMaintenanceResourceData(maintenanceResourceData);
    }

    @Override
    public int updateMaintenanceResourceData(MaintenanceResourceData maintenanceResourceData) {
        return maintenanceResourceDataMapper.updateMaintenanceResourceData(maintenanceResourceData);
    }

    @Override
    public int deleteMaintenanceResourceDataByIds(Long[] ids) {
        // The rows are read before the delete, because their parent ids cannot be looked up once
        // they are gone.
        List<MaintenanceResourceDataDto> list = maintenanceResourceDataMapper.selectDtoByIds(ids);
        int result = maintenanceResourceDataMapper.deleteMaintenanceResourceDataByIds(ids);
        // 清理被删除数据的上级关联
        List<Long> parentIds = list.stream().filter(x -> x.getParentId() != null).map(x -> Long.valueOf(x.getParentId())).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(parentIds)) {
            deleteRelationMainResData(parentIds);
        }
        // The count covers only the ids asked for, not parents removed afterwards.
        return result;
    }

    /**
     * Only one level is cleaned: a parent removed here is not itself checked against its own
     * parent.
     */
    void deleteRelationMainResData(List<Long> parentIds) {
        // 上级已无下级数据时一并删除
        for (Long parentId : parentIds) {
            // A parent is deleted when findTierKeyByParentId returns no child keys for it; a
            // parent with children left stays.
            if (CollectionUtils.isEmpty(findTierKeyByParentId(parentId))) {
                maintenanceResourceDataMapper.deleteMaintenanceResourceDataById(parentId);
            }
        }
    }

    @Override
    public int deleteMaintenanceResourceDataById(Long id) {
        return maintenanceResourceDataMapper.deleteMaintenanceResourceDataById(id);
    }

    @Override
    public List<MaintenanceResourceData> getMaintenanceResourceDataList(String recordId) {
        MaintenanceResourceData maintenanceResourceData = new MaintenanceResourceData();
        // recordId must be numeric text: null or other text makes Long.valueOf throw
        // NumberFormatException.
        maintenanceResourceData.setRecordId(Long.valueOf(recordId));
        return maintenanceResourceDataMapper.selectMaintenanceResourceDataList(maintenanceResourceData);
    }

    @Override
    @Transactional
    public Boolean relationMainResData(String planTaskId, String recordId, String equipId, List<MaintenanceResourceData> dataList) {
        // A null or empty list returns false and writes nothing.
        if (CollectionUtils.isEmpty(dataList)) {
            return false;
        }
        getPlanTaskList(planTaskId, recordId, equipId, dataList);
        // Rows are inserted one at a time; @Transactional rolls all of them back if a runtime
        // exception stops the loop.
        dataList.forEach(data -> maintenanceResourceDataMapper.insertMaintenanceResourceData(data));
        return true;
    }

    /**
     * Fills each row in place with the same plan task, record and equipment ids, overwriting what
     * the rows held; a null recordId gives a null record id.
     */
    void getPlanTaskList(String planTaskId, String recordId, String equipId, List<MaintenanceResourceData> maintenanceResourceDataList) {
        // 为待关联数据补全计划任务、记录及设备信息
        maintenanceResourceDataList.forEach(item -> {
            item.setPlanTaskId(planTaskId);
            item.setRecordId(recordId != null ? Long.valueOf(recordId) : null);
            item.setEquipId(equipId);
        });
    }

    @Override
    public List<Map<String, Long>> findTierKeyByParentId(Long recordId) {
        return maintenanceResourceMapper.findTierKeyByParentId(recordId);
    }

    @Override
    public List<MaintenanceResourceDataVo> findByIds(List<Long> ids) {
        // Only the fields set below are copied into each VO, and the result keeps the mapper's
        // order.
        List<MaintenanceResourceData> list = maintenanceResourceMapper.findByIds(ids);
        return list.stream().map(data -> {
            MaintenanceResourceDataVo dataVo = new MaintenanceResourceDataVo();
            dataVo.setId(data.getId());
            dataVo.setRecordId(data.getRecordId());
            dataVo.setEquipGlobalCode(data.getEquipGlobalCode());
            dataVo.setTypeCode(data.getTypeCode());
            dataVo.setItemCount(data.getItemCount());
            dataVo.setTopType(data.getTopType());
            dataVo.setOrderNo(data.getOrderNo());
            dataVo.setParentId(data.getParentId());
            dataVo.setCategoryId(data.getCategoryId());
            dataVo.setTypeName(data.getTypeName());
            dataVo.setRootEquipId(data.getRootEquipId());
            dataVo.setRootEquipName(data.getRootEquipName());
            return dataVo;
        }).collect(Collectors.toList());
    }

    @Override
    public IPage<MaintenanceResourceDataDto> getClassifyPage(Page page, Long recordId, Long rootEquipId, Long typeCode, String code3) {

        return maintenanceResourceMapper.getClassifyPage(page, recordId, rootEquipId, typeCode, code3);
    }

    @Override
    public IPage<MaintenanceResourceDataDto> getFireFacilityPage(Page page, Long recordId, Long rootEquipId, Long typeCode, Long orderNo, List<Long> ignored, String code) {
        return maintenanceResourceMapper.getFireFacilityPage(page, recordId, rootEquipId, typeCode, orderNo, ignored, code);
    }

    @Override
    public CommonResponse getMaintenanceInfoPage(String planTaskId, String companyId, String agencyIds, String positionId, String startTime, String endTime, String itemStatus, String excludeItemStatus, String equipTypeId, String powerNo, String taskResultId, String itemBizCodes, Integer pageNo, Integer pageSize) {
        // Each filter goes into the map under its parameter name, null values included, and is
        // sent to the remote service with the page number and size.
        Map<String,String> map = new HashMap<>();
        map.put("planTaskId",planTaskId);
        map.put("companyId",companyId);
        map.put("agencyIds",agencyIds);
        map.put("positionId",positionId);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        map.put("itemStatus",itemStatus);
        map.put("excludeItemStatus",excludeItemStatus);
        map.put("equipTypeId",equipTypeId);
        map.put("powerNo",powerNo);
        map.put("taskResultId",taskResultId);
        map.put("itemBizCodes",itemBizCodes);
        return maintenanceFeign.getMaintenanceTaskPage(map, pageNo, pageSize);
    }

    @Override
    public List<MaintenanceResourceData> getFireFacilityList(Long itemType, Integer category) {
        return maintenanceResourceMapper.getFireFacilityList(itemType, category);
    }

    @Override
    public void subscribeTopic() {
        // 订阅维保信息回调，每条消息记录一次维保
        String topic = SubscribeTopicEnum.MAINTENANCE_TOPIC.getTopic();
        try {
            // QoS 1 asks the broker for at-least-once delivery. Each payload is decoded as UTF-8
            // and applied by recordMaintenance inside the client's callback.
            emqKeeper.getMqttClient().subscribe(topic, 1, new EmqxListener() {
                @Override
                public void processMessage(String messageTopic, MqttMessage message) {
                    int rows = recordMaintenance(new String(message.getPayload(), StandardCharsets.UTF_8));
                    logger.info("maintenance callback on {}: {} row(s) updated", messageTopic, rows);
                }
            });
        } catch (MqttException e) {
            // The failure is only logged, so start-up goes on without the subscription.
            logger.error("subscribing " + topic + " failed", e);
        }
    }

    /**
     * Records maintenances done. The payload is one JSON object or an array of them, each naming
     * the maintenance data by "id" or the fire facility by "fireFacilityId", with an optional
     * "maintenanceTime" (now when absent), "recordId" and "planTaskId". Returns the rows updated.
     */
    int recordMaintenance(String payload) {
        Object parsed;
        try {
            // Text that fastjson cannot parse is logged and counts as zero rows.
            parsed = JSON.parse(payload);
        } catch (Exception e) {
            logger.warn("maintenance callback is not JSON: {}", payload);
            return 0;
        }
        List<JSONObject> items = new ArrayList<>();
        // An array contributes only its object elements; a scalar JSON value yields no items and
        // zero rows.
        if (parsed instanceof JSONArray) {
            for (Object item : (JSONArray) parsed) {
                if (item instanceof JSONObject) {
                    items.add((JSONObject) item);
                }
            }
        } else if (parsed instanceof JSONObject) {
            items.add((JSONObject) parsed);
        }
        int rows = 0;
        for (JSONObject item : items) {
            List<MaintenanceResourceData> targets = new ArrayList<>();
            // id wins over fireFacilityId. With an id only that row is updated; with just a
            // fireFacilityId every row of that facility is updated; with neither the item is
            // skipped.
            if (item.getLong("id") != null) {
                MaintenanceResourceData data = maintenanceResourceDataMapper.selectMaintenanceResourceDataById(item.getLong("id"));
                if (data != null) {
                    targets.add(data);
                }
            } else if (item.getLong("fireFacilityId") != null) {
                MaintenanceResourceData filter = new MaintenanceResourceData();
                filter.setFireFacilityId(item.getLong("fireFacilityId"));
                targets.addAll(maintenanceResourceDataMapper.selectMaintenanceResourceDataList(filter));
            }
            // A missing maintenanceTime uses the time the message is handled.
            Date maintenanceTime = item.getDate("maintenanceTime") != null ? item.getDate("maintenanceTime") : new Date();
            for (MaintenanceResourceData data : targets) {
                // A fresh change with no expiration is built, so refreshStatus derives the
                // expiration from the new time; refreshStatus never replaces an existing
                // expiration. The stored cycle is copied because that calculation needs it.
                MaintenanceResourceData change = new MaintenanceResourceData();
                change.setId(data.getId());
                change.setMaintenanceTime(maintenanceTime);
                change.setMaintenanceCycle(data.getMaintenanceCycle());
                if (item.getLong("recordId") != null) {
                    change.setRecordId(item.getLong("recordId"));
                }
                if (item.getString("planTaskId") != null) {
                    change.setPlanTaskId(item.getString("planTaskId"));
                }
                // 新的维保时间重新计算到期时间
                refreshStatus(change);
                // With no cycle, or a cycle of 0 or less, no expiration is derived, so the stored
                // one is put back and the status is computed from it again. For example, cycle 0
                // with a stored expiration already past keeps that expiration and stays expired.
                if (change.getMaintenanceExpirationTime() == null) {
                    change.setMaintenanceExpirationTime(data.getMaintenanceExpirationTime());
                    refreshStatus(change);
                }
                // The mapper's count is added per update, so a fireFacilityId matching three rows
                // can add 3.
                rows += maintenanceResourceDataMapper.updateMaintenanceResourceData(change);
            }
        }
        return rows;
    }

    @Override
    public void createMaintenanceTask() {
        // 启动时刷新一次维保到期状态，之后每天刷新
        int changed = refreshAllStatus();
        logger.info("maintenance data statuses refreshed at start-up: {} row(s) changed", changed);
        // The lock makes the null check and creation one step, so repeated or concurrent calls
        // start at most one scheduler. stopMaintenanceTask locks the same object.
        synchronized (this) {
            if (maintenanceTaskExecutor == null) {
                // A daemon thread, so the scheduler alone does not keep the JVM running.
                maintenanceTaskExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "maintenance-status-task");
                    thread.setDaemon(true);
                    return thread;
                });
                // The first run comes one day after start, then one each day; the refresh above
                // covers start-up. The catch is needed because an exception escaping a fixed-rate
                // task stops all its later runs.
                maintenanceTaskExecutor.scheduleAtFixedRate(() -> {
                    try {
                        logger.info("maintenance data statuses refreshed: {} row(s) changed", refreshAllStatus());
                    } catch (Exception e) {
                        logger.error("refreshing maintenance data statuses failed", e);
                    }
                }, 1, 1, TimeUnit.DAYS);
            }
        }
        // This call sits outside the guard, so each call to createMaintenanceTask subscribes
        // again.
        subscribeTopic();
    }

    /**
     * Brings the expiration time and status of every row up to date; returns the rows changed.
     */
    int refreshAllStatus() {
        // Loads every row. Only rows whose status or expiration changed are written, and the
        // update carries just id, status and expiration.
        List<MaintenanceResourceData> all = maintenanceResourceDataMapper.selectAll();
        int changed = 0;
        for (MaintenanceResourceData data : all) {
            String status = data.getStatus();
            Date expiration = data.getMaintenanceExpirationTime();
            // refreshStatus changes data in place, hence the values kept above for comparison.
            refreshStatus(data);
            if (!Objects.equals(status, data.getStatus()) || !Objects.equals(expiration, data.getMaintenanceExpirationTime())) {
                MaintenanceResourceData change = new MaintenanceResourceData();
                change.setId(data.getId());
                change.setStatus(data.getStatus());
                change.setMaintenanceExpirationTime(data.getMaintenanceExpirationTime());
                changed += maintenanceResourceDataMapper.updateMaintenanceResourceData(change);
            }
        }
        return changed;
    }

    @Override
    public void refreshStatus(MaintenanceResourceData data) {
        // The expiration is derived only when it is absent and both a time and a positive cycle
        // exist. Calendar.add clamps the day: a maintenance on day 31 with cycle 1 expires on day
        // 30 of a 30-day next month, at the same time of day.
        if (data.getMaintenanceExpirationTime() == null && data.getMaintenanceTime() != null
                && data.getMaintenanceCycle() != null && data.getMaintenanceCycle() > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(data.getMaintenanceTime());
            calendar.add(Calendar.MONTH, data.getMaintenanceCycle());
            data.setMaintenanceExpirationTime(calendar.getTime());
        }
        Date expiration = data.getMaintenanceExpirationTime();
        // A row is expired only when its expiration is strictly before now; a row with no
        // expiration counts as NORMAL.
        data.setStatus(expiration != null && expiration.before(new Date())
                ? MaintenanceResourceStatusEnum.HAVE_EXPIRED.getCode() : MaintenanceResourceStatusEnum.NORMAL.getCode());
    }

    @PreDestroy
    public void stopMaintenanceTask() {
        synchronized (this) {
            if (maintenanceTaskExecutor != null) {
                // shutdownNow cancels the daily task and interrupts a run in progress. Resetting
                // the field to null lets a later createMaintenanceTask start a new scheduler.
                maintenanceTaskExecutor.shutdownNow();
                maintenanceTaskExecutor = null;
            }
        }
    }

}
