package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.AccessRecording;

/**
 * 出入库记录信息 服务类
 */
public interface IAccessRecordingService extends IService<AccessRecording> {

    /** One page of records filtered by warehouse name, goods code, goods name, in/out status and batch numbers. */
    Page listByParams(String inventoryName, String inventoryCode, String goodsName, Integer status, Long[] batchCode, Page page);

    /** One page of door access records filtered by access name, access time range, alarm (0: all) and wards. */
    Page listPage(Page page, String accessName, String startTime, String endTime, Integer alarm, Long[] wardIds);
}
