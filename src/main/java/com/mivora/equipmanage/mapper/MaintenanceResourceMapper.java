package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDataDto;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDto;
import com.mivora.equipmanage.common.entity.MaintenanceResource;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.common.vo.MaintenanceResourceVo;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

/**
 * 运维资源 Mapper（表 t_maintenance_resource, 资料表 t_maintenance_resource_data），
 * SQL 见 mapper/maintenance/MaintenanceResourceMapper.xml。
 * Resource types: 1 maintenance company, 2 owner unit, 3 fire-fighting system, 4 classify.
 */
public interface MaintenanceResourceMapper extends BaseMapper<MaintenanceResource> {

    /**
     * Without a company code: the maintenance companies; with one: the resources right under the
     * resource of that code. Optional filters: resource type, and status of the data using it.
     */
    List<MaintenanceResourceDto> getCompanyList(@Param("equipmentType") String equipmentType,
                                                @Param("alertStatus") String alertStatus,
                                                @Param("companyId") String companyId);

    /**
     * Maintenance companies (or the one of the given id/code) that have data of the status and
     * expiring before the given time, when those filters are set.
     */
    List<MaintenanceResourceDto> selectCompanyList(@Param("alertStatus") String alertStatus,
                                                   @Param("expirationTime") String expirationTime,
                                                   @Param("companyId") String companyId);

    /**
     * Resources of a type, under the given parent when the parent id is set (and positive).
     */
    List<MaintenanceResourceDto> selectOwnerUnitList(@Param("parentId") Long parentId, @Param("type") Integer type);

    MaintenanceResource selectMaintenanceResourceById(@Param("id") Long id);

    List<MaintenanceResource> selectMaintenanceResourceList(MaintenanceResource maintenanceResource);

    List<MaintenanceResourceDto> selectAll();

    /**
     * Resources used by the data of a unit (maintenance company or owner unit), of a parent and a
     * type; filters of 0 or less are not applied. status 1 = data Normal, 2 = data HaveExpired.
     */
    IPage<MaintenanceResourceVo> getFireFightSysPage(Page page, @Param("companyId") Long companyId,
                                                     @Param("parentId") Long parentId,
                                                     @Param("typeId") Long typeId,
                                                     @Param("status") Integer status);

    /**
     * Data rows by owner unit, maintenance company, classify and fire facility (0 or less: any),
     * leaving out the ignored ids, of the status when set.
     */
    IPage<MaintenanceResourceDataDto> getFireFacilityPage(Page page, @Param("unitId") Long unitId,
                                                          @Param("deptId") Long deptId,
                                                          @Param("classifyId") Long classifyId,
                                                          @Param("fireFacilityId") Long fireFacilityId,
                                                          @Param("ignored") List<Long> ignored,
                                                          @Param("status") String status);

    /**
     * Data rows whose resource of the given kind (1 company, 2 owner unit, 3 system, 4 classify,
     * otherwise fire facility) has the id.
     */
    List<MaintenanceResourceData> getFireFacilityList(@Param("typeId") Long typeId, @Param("type") Integer type);

    /**
     * Data rows by owner unit, maintenance company and classify (0 or less: any), of the status
     * when set.
     */
    IPage<MaintenanceResourceDataDto> getClassifyPage(Page page, @Param("unitId") Long unitId,
                                                      @Param("deptId") Long deptId,
                                                      @Param("classifyId") Long classifyId,
                                                      @Param("status") String status);

    /**
     * The resource of the id and everything below it (all resources when id is null), filtered
     * by type, name, status of their data and a keyword on name or code.
     */
    List<MaintenanceResourceDto> findTreeById(@Param("id") Long id, @Param("typeId") String typeId,
                                              @Param("name") String name,
                                              @Param("resourceStatus") String resourceStatus,
                                              @Param("keyWord") String keyWord);

    /**
     * Ids of the data rows that are children of the data row of the id.
     */
    List<Map<String, Long>> findTierKeyByParentId(@Param("parentId") Long parentId);

    List<MaintenanceResourceData> findByIds(@Param("ids") List<Long> ids);

    int deleteMaintenanceResourceByIds(@Param("ids") Long[] ids);

    /**
     * Updates name, code, type and parent of every resource of the list by id; null values keep
     * the stored ones.
     */
    int updateBatch(@Param("list") List<MaintenanceResource> list);
}
