package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDataDto;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.common.response.CommonResponse;
import com.mivora.equipmanage.common.vo.MaintenanceResourceDataVo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 维保资料 服务类
 * </p>
 */
public interface IMaintenanceResourceDataService extends IService<MaintenanceResourceData> {

    MaintenanceResourceData selectMaintenanceResourceDataById(Long id);

    List<MaintenanceResourceData> selectMaintenanceResourceDataList(MaintenanceResourceData maintenanceResourceData);

    int insertMaintenanceResourceData(MaintenanceResourceData maintenanceResourceData);

    int updateMaintenanceResourceData(MaintenanceResourceData maintenanceResourceData);

    int deleteMaintenanceResourceDataByIds(Long[] ids);

    int deleteMaintenanceResourceDataById(Long id);

    List<MaintenanceResourceData> getMaintenanceResourceDataList(String recordId);

    Boolean relationMainResData(String planTaskId, String recordId, String equipId, List<MaintenanceResourceData> dataList);

    List<Map<String, Long>> findTierKeyByParentId(Long recordId);

    List<MaintenanceResourceDataVo> findByIds(List<Long> ids);

    IPage<MaintenanceResourceDataDto> getClassifyPage(Page page, Long recordId, Long rootEquipId, Long typeCode, String code3);

    IPage<MaintenanceResourceDataDto> getFireFacilityPage(Page page, Long recordId, Long rootEquipId, Long typeCode, Long orderNo,
                                                          List<Long> ignored, String code);

    CommonResponse getMaintenanceInfoPage(String planTaskId, String companyId, String agencyIds, String positionId, String startTime,
                                          String endTime, String itemStatus, String excludeItemStatus, String equipTypeId,
                                          String powerNo, String taskResultId, String itemBizCodes, Integer pageNo, Integer pageSize);

    List<MaintenanceResourceData> getFireFacilityList(Long itemType, Integer category);

    /**
     * Subscribes the maintenance callback topic: each message records a maintenance done.
     */
    void subscribeTopic();

    /**
     * Start-up: brings the expiry status of every maintenance data row up to date and starts
     * listening for maintenance records.
     */
    void createMaintenanceTask();

    /**
     * Derives what follows from a row's own values: the expiration time (maintenance time plus
     * the cycle in months) when it is missing, and the status (HaveExpired once the expiration
     * time has passed, else Normal).
     */
    void refreshStatus(MaintenanceResourceData data);
}
