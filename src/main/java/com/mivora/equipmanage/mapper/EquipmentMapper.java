/*
 * Reads equipment definitions: counts by category and unit, lists by category, views joined to
 * specific instances, app and import lookups, bundle checks on id lists, and paged alarm records
 * of one item.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.vo.EquipmentAppVO;
import com.mivora.equipmanage.common.entity.vo.ImportantEquipmentVO;
import com.mivora.equipmanage.common.vo.EquipmentVo;
import org.apache.ibatis.annotations.Param;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.dto.AlarmDTO;

import java.util.List;
import java.util.Map;

/**
 * 装备定义 Mapper（SQL: mapper/equipment/EquipmentMapper.xml）
 */
public interface EquipmentMapper extends BaseMapper<Equipment> {

    /**
     * Returns a primitive long, so the query must yield a value: a null result makes MyBatis throw
     * rather than return zero.
     */
    long countByCategoryAndUnit(@Param("cateIds") List<Long> cateIds, @Param("unitCode") String unitCode);

    long countPerfQuotaByCondition(@Param("unitId") Long unitId);

    List<Equipment> findAllByCategoryId(@Param("equipmentCategoryId") Long equipmentCategoryId);

    List<Equipment> listByCategoryId(@Param("equipmentCategoryId") Long equipmentCategoryId);

    List<Equipment> getAll();

    EquipmentVo getEquipBySpecific(@Param("eid") Long eid);

    List<EquipmentVo> getEquipListBySpecific();

    EquipmentAppVO getEquipmentAppMessage(@Param("code") String code);

    List<Map<String, Object>> getEquipmentNameAndCode();

    List<ImportantEquipmentVO> getImportantEquipmentList(@Param("ids") List<Long> ids);

    List<Map<String, Object>> getWlZbdyByCondition(@Param("equipName") String equipName, @Param("specCode") String specCode,
                                                   @Param("categoryId") Long categoryId, @Param("orgId") Long orgId);

    /**
     * Boxed Long, so it may be null when no row matches specCode.
     */
    Long getWlZbdyRowNum(@Param("specCode") String specCode);

    /**
     * The three ifBundle checks each take a list of ids and return a list of strings, in the same
     * shape as CarMapper.ifBundleSpecialVerh.
     */
    List<String> ifBundleSpecialProt(@Param("ids") List<Long> ids);

    List<String> ifBundleUnmanUA(@Param("ids") List<Long> ids);

    List<String> ifBundleWater(@Param("ids") List<Long> ids);

    List<Map<String, Object>> listEquipmentLike(@Param("name") String name);

    /**
     * Condition-filtered performance quotas as maps; unlike countPerfQuotaByCondition, which takes
     * only unitId, this also takes category and org ids.
     */
    List<Map<String, Object>> queryPerfQuotaByCondition(@Param("unitId") Long unitId, @Param("categoryId") Long categoryId,
                                                        @Param("orgId") Long orgId);

    /**
     * 一件器材（dto.equipmentSpecificId，或 dto.code 器材编码）的报警记录分页
     */
    IPage<AlarmDTO> getEqPage(Page<AlarmDTO> page, @Param("dto") AlarmDTO dto);

    /**
     * Single String looked up by equipName; null when no row matches.
     */
    String queryTypeByName(@Param("equipName") String equipName);
}
