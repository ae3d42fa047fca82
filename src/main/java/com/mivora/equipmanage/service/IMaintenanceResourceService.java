/*
 * Extends MyBatis-Plus IService for MaintenanceResource. It also declares explicit select, insert,
 * update and delete methods, where insert, update and delete return an int. Tree queries return
 * MaintenanceResourceDto lists, and data queries return MaintenanceResourceData rows or VO pages.
 * Most filters are passed as snake_case strings such as alert_status and company_id.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDto;
import com.mivora.equipmanage.common.entity.MaintenanceResource;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.common.vo.MaintenanceResourceDataVo;
import com.mivora.equipmanage.common.vo.MaintenanceResourceVo;

import java.util.List;

/**
 * <p>
 * 保养维护-运维资源 服务类
 * </p>
 */
public interface IMaintenanceResourceService extends IService<MaintenanceResource> {

    MaintenanceResource selectMaintenanceResourceById(Long id);

    List<MaintenanceResource> selectMaintenanceResourceList(MaintenanceResource maintenanceResource);

    int insertMaintenanceResource(MaintenanceResource maintenanceResource);

    int updateMaintenanceResource(MaintenanceResource maintenanceResource);

    int deleteMaintenanceResourceByIds(Long[] ids);

    int deleteMaintenanceResourceById(Long id);

    /**
     * getMaintenanceResourceTree and combineTree take the same three filters in the same order and
     * return the same DTO list type.
     */
    List<MaintenanceResourceDto> getMaintenanceResourceTree(String equipment_type, String alert_status, String company_id);

    List<MaintenanceResourceDto> selectAll();

    List<MaintenanceResourceDto> findTreeById(Long id, String type_id, String name, String resource_status, String key_word);

    List<MaintenanceResourceDto> combineTree(String equipment_type, String alert_status, String company_id);

    List<MaintenanceResourceData> combineData(String type_id, String alert_status, String company_id);

    /**
     * Takes both a Page and an id list. type_id is a Long here but a String in combineData and
     * findTreeById.
     */
    IPage<MaintenanceResourceDataVo> combineDataPage(Page page, Long id, Long type_id, String alert_status, String company_id,
                                                     List<Long> ids, String start_time, String end_time, String create_type,
                                                     String key_word);

    List<MaintenanceResourceDto> selectCompanyList(String alert_status, String expiration_time, String company_id);

    List<MaintenanceResourceDto> selectOwnerUnitList(Long pageNo, Integer pageSize);

    /**
     * Receives a Page together with separate pageNo and pageSize Longs.
     */
    IPage<MaintenanceResourceVo> getFireFightSysPage(Page page, Long pageNo, Long pageSize, Long category, Integer categoryId);

    /**
     * Returns one Boolean for the whole list rather than a count of rows updated.
     */
    Boolean updateBatch(List<MaintenanceResource> list);
}
