package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.SupervisionVideo;
import com.mivora.equipmanage.common.entity.vo.AlamVideoVO;

import java.util.List;
import java.util.Map;

/**
 * Videos bound to supervised equipment (cameras and the devices they watch, by serial number).
 */
public interface ISupervisionVideoService extends IService<SupervisionVideo> {

    List<AlamVideoVO> queryVideoList(String type);

    boolean replaceVideo(Map<String, String> data, String type);

    List<String> queryVideoAllId(String keyword);

    /**
     * Replaces the bound videos; the kind of binding comes from the "type" entry of data.
     */
    default boolean replaceVideo(Map<String, String> data) {
        return replaceVideo(data, data == null ? null : data.get("type"));
    }

    /**
     * All videos, each marked whether it is bound.
     */
    default List<AlamVideoVO> queryVideoList() {
        return queryVideoList(null);
    }

    /**
     * Camera ids of all bound videos.
     */
    default List<String> queryVideoAllId() {
        return queryVideoAllId(null);
    }

    Page<Map<String, Object>> queryPumpInfo(Page page, String filter);

    List<Map<String, Object>> selectPressureDetails(String equipmentId);
}
