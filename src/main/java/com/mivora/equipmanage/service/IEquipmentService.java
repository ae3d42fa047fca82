/*
 * Service contract for equipment definitions (Equipment): condition queries returning loose maps,
 * add, edit and delete that may reject input with IllegalArgumentException, reference checks
 * before deletion, important-equipment and app views, string-paged lists, and upkeep of
 * performance indexes tied to a definition, beside MyBatis-Plus generic CRUD.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.common.entity.dto.AlarmDTO;
import com.mivora.equipmanage.common.entity.dto.ImportantEquipmentListDTO;
import com.mivora.equipmanage.common.entity.vo.EquipmentAppVO;
import com.mivora.equipmanage.common.entity.vo.ImportantEquipmentVO;
import com.mivora.equipmanage.common.vo.EquipmentVo;
import com.mivora.equipmanage.common.vo.KeyValue;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 装备定义 服务类
 * </p>
 */
public interface IEquipmentService extends IService<Equipment> {

    List<Map<String, Object>> getWlZbdyByCondition(String equipName, String specCode, Long categoryId, Long orgId);

    Long getWlZbdyRowNum(String specCode);

    /**
     * IllegalArgumentException is unchecked, so this throws clause and those on addEquipmentDef
     * and editEquipmentDef only document the rejection path; callers are not forced to catch it.
     */
    void deleteEquipments(List<Long> ids) throws IllegalArgumentException;

    boolean addEquipmentDef(Equipment equipment) throws IllegalArgumentException;

    boolean editEquipmentDef(Equipment equipment) throws IllegalArgumentException;

    List<Map<String, Object>> queryPerfQuotaByCondition(Long unitId, Long categoryId, Long orgId);

    long countPerfQuotaByCondition(Long unitId);

    List<Equipment> findAllByCategoryId(Long equipmentCategoryId);

    List<Equipment> listByCategoryId(Long equipmentCategoryId);

    /**
     * There are two app views: this one is selected by code, and detail is selected by a string
     * id.
     */
    EquipmentAppVO getEquipmentAppMessage(String code);

    /**
     * 装备被引用时返回说明，未被引用时返回空字符串
     */
    String checkDelete(List<Long> ids);

    /**
     * This overload selects by explicit ids, while the next one takes a filter DTO.
     */
    List<ImportantEquipmentVO> getImportantEquipmentList(List<Long> ids);

    List<ImportantEquipmentVO> getImportantEquipmentList(ImportantEquipmentListDTO importantEquipmentListDTO);

    List<EquipmentVo> getEquipListBySpecific();

    List<Map<String, Object>> getEquipmentNameAndCode();

    List<Equipment> getAll();

    EquipmentVo getEquipBySpecific(Long eid);

    boolean saveEquipment(Equipment equipment);

    boolean deleteById(List<Long> equipmentIds);

    boolean updateByIdEquipment(Equipment equipment);

    Equipment selectById(Long id);

    /**
     * Page number and size arrive as strings here and in queryPerfQuotaListByEquipId, unlike
     * getEqPage, which takes ints; parsing them is left to the implementation.
     */
    IPage<Equipment> listPage(String name, String code, String pageNum, String pageSize);

    IPage<Equipment> queryPerfQuotaListByEquipId(String pageNum, String pageSize, Long equipmentId);

    boolean updateByIdEquipmentIndex(EquipmentIndex equipmentIndex);

    boolean addPerformanceIndex(EquipmentIndex performanceIndex);

    /**
     * Deletion targets are KeyValue pairs rather than plain ids.
     */
    boolean deletePerfQuotaDefinition(List<KeyValue> param);

    List<Equipment> listByUnitId(Long unitId);

    EquipmentAppVO detail(String id);

    List<EquipmentVo> getViewSearchOption(String type);

    List<Equipment> listAll();

    IPage<AlarmDTO> getEqPage(int pageNo, int pageSize, AlarmDTO dto);
}
