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

/**
 * Maintenance resource data service. Most calls pass straight to the mappers; the batch delete
 * also removes parents that are left with no children.
 */
@Service
public class MaintenanceResourceDataServiceImpl extends ServiceImpl<MaintenanceResourceDataMapper, MaintenanceResourceData> implements IMaintenanceResourceDataService {
    private Logger logger = LogManager.getLogger(this.getClass());

    @Autowired
    private IMaintenanceResourceService maintenanceResourceService;

    @Autowired
    private MaintenanceResourceMapper maintenanceResourceMapper;

    @Autowired
    private MaintenanceResourceDataMapper maintenanceResourceDataMapper;

    @Autowired
    private MaintenanceFeign maintenanceFeign;

    @Autowired
    private EmqKeeper emqKeeper;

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
        // Rows are read before the delete because their parent ids are needed afterwards.
        List<MaintenanceResourceDataDto> list = maintenanceResourceDataMapper.selectDtoByIds(ids);
        int result = maintenanceResourceDataMapper.deleteMaintenanceResourceDataByIds(ids);
        // 清理被删除数据的上级关联
        List<Long> parentIds = list.stream().filter(x -> x.getParentId() != null).map(x -> Long.valueOf(x.getParentId())).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(parentIds)) {
            deleteRelationMainResData(parentIds);
        }
        return result;
    }

    /**
     * Runs after the children are deleted, so a parent is removed only when findTierKeyByParentId
     * finds nothing left under it. Only one level is cleaned; a removed parent's own parent is not
     * checked.
     */
    void deleteRelationMainResData(List<Long> parentIds) {
        // 上级已无下级数据时一并删除
        for (Long parentId : parentIds) {
            if (CollectionUtils.isEmpty(findTierKeyByParentId(parentId))) {
                maintenanceResourceDataMapper.deleteMaintenanceResourceDataById(parentId);
            }
        }
    }

    @Override
    public int deleteMaintenanceResourceDataById(Long id) {
        // Removes only this row; unlike the batch delete, its parent is left in place.
        return maintenanceResourceDataMapper.deleteMaintenanceResourceDataById(id);
    }

    @Override
    public List<MaintenanceResourceData> getMaintenanceResourceDataList(String recordId) {
        MaintenanceResourceData maintenanceResourceData = new MaintenanceResourceData();
        // Long.valueOf throws NumberFormatException for a null or non-numeric record id.
        maintenanceResourceData.setRecordId(Long.valueOf(recordId));
        return maintenanceResourceDataMapper.selectMaintenanceResourceDataList(maintenanceResourceData);
    }

    @Override
    @Transactional
    public Boolean relationMainResData(String planTaskId, String recordId, String equipId, List<MaintenanceResourceData> dataList) {
        if (CollectionUtils.isEmpty(dataList)) {
            return false;
        }
        getPlanTaskList(planTaskId, recordId, equipId, dataList);
        dataList.forEach(data -> maintenanceResourceDataMapper.insertMaintenanceResourceData(data));
        return true;
    }

    /**
     * Overwrites the plan task, record and equipment ids on every item in place, so any values the
     * caller set are lost. A null record id stays null; non-numeric text throws
     * NumberFormatException before any insert runs.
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
        List<MaintenanceResourceData> list = maintenanceResourceMapper.findByIds(ids);
        // Only the fields listed here are copied into the view object; all others stay unset.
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
        // Filters are passed by name to the remote task page query. Null arguments are put into
        // the map as null values rather than being left out.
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

    }

}
