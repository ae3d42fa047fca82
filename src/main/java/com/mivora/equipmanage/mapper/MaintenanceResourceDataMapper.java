package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDataDto;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.common.vo.MaintenanceResourceDataVo;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 维保资料 Mapper（表 t_maintenance_resource_data），SQL 见 mapper/maintenance/MaintenanceResourceDataMapper.xml。
 */
public interface MaintenanceResourceDataMapper extends BaseMapper<MaintenanceResourceData> {

    List<MaintenanceResourceData> selectAll();

    /**
     * Rows equal to every non-null field of the filter (name: contains).
     */
    List<MaintenanceResourceData> selectMaintenanceResourceDataList(MaintenanceResourceData maintenanceResourceData);

    MaintenanceResourceData selectMaintenanceResourceDataById(@Param("id") Long id);

    int insertMaintenanceResourceData(MaintenanceResourceData maintenanceResourceData);

    /**
     * Writes the non-null fields of the row of the id.
     */
    int updateMaintenanceResourceData(MaintenanceResourceData maintenanceResourceData);

    int deleteMaintenanceResourceDataById(@Param("id") Long id);

    int deleteMaintenanceResourceDataByIds(@Param("ids") Long[] ids);

    List<MaintenanceResourceDataDto> selectDtoByIds(@Param("ids") Long[] ids);

    /**
     * Data of a resource: id is the resource, typeId its kind (1 company, 2 owner unit, 3 system,
     * 4 classify), ids further classify ids; then status, company code, maintenance time range,
     * whether related to a record ("1" related, "0" not) and a keyword on facility code or name.
     */
    IPage<MaintenanceResourceDataVo> combineDataPage(Page page, @Param("id") Long id, @Param("typeId") Long typeId,
                                                     @Param("alertStatus") String alertStatus,
                                                     @Param("companyId") String companyId,
                                                     @Param("ids") List<Long> ids,
                                                     @Param("startTime") String startTime,
                                                     @Param("endTime") String endTime,
                                                     @Param("createType") String createType,
                                                     @Param("keyWord") String keyWord);
}
