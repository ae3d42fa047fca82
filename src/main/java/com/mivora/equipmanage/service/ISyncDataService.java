package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.datasync.vo.SyncObject;
import com.mivora.equipmanage.common.entity.StockDetail;

import java.util.List;
import java.util.Map;

/**
 * 数据同步：把本地数据的变化发布给数据中心
 */
public interface ISyncDataService {

    /**
     * 同步一行表数据（新增或修改）
     */
    void sync(SyncObject syncObject);

    /**
     * 同步表数据的删除
     */
    void syncDelete(String table, List<Long> ids);

    /**
     * 同步装备的扩展信息（出入库、装车等状态）
     */
    void syncEquipmentExpand(StockDetail detail, String status, String carId);

    /**
     * 同步区域（楼栋、楼层、房间）数据
     */
    void areaSync(List<Map<String, Object>> list, Map<String, Object> one, boolean isSave, boolean isDelete);
}
