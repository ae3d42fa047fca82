/*
 * Service contract for performance indexes (EquipmentIndex): paged and list queries under a parent
 * id, IoT-backed lists, name and unit checks, add, update and delete variants returning success
 * flags, and lookups of IndexOM records by field filter, beside MyBatis-Plus generic CRUD.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.common.entity.IndexOM;
import com.mivora.equipmanage.common.entity.dto.PerfQuotaIotDTO;
import com.mivora.equipmanage.common.entity.vo.EquipmentIndexVO;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 设备性能指标 服务类
 * </p>
 */
public interface IEquipmentIndexService extends IService<EquipmentIndex> {

    /**
     * Takes an IPage of EquipmentIndex entities but returns EquipmentIndexVO rows, so rows are
     * mapped to views rather than passed through.
     */
    IPage<EquipmentIndexVO> getPerfQutoaPage(IPage<EquipmentIndex> page, Long parentId, String search_keyword);

    List<EquipmentIndexVO> getPerfQutoaList(Long parentId);

    int checkUnit(List<String> items);

    List<EquipmentIndexVO> getEquipmentIndexByIot();

    List<String> getGruopName(Long parentId);

    List<EquipmentIndex> getPerfQutoaIotList(Long detialId);

    EquipmentIndexVO getOnePrefQuota(Long id);

    String checkName(Long id, Long parentId, Long pid);

    void updateE(Long id);

    boolean savePerfQuota(EquipmentIndex entity);

    boolean add(EquipmentIndex perfQuota);

    boolean deleteById(List<Long> ids);

    boolean update(EquipmentIndex perfQuota);

    EquipmentIndex selectById(Long id);

    IPage<EquipmentIndexVO> listPage(PerfQuotaIotDTO query);

    /**
     * Unlike listPage, which returns a bare IPage, listAll wraps its result in a tyboot
     * ResponseModel.
     */
    ResponseModel<Object> listAll(PerfQuotaIotDTO query);

    EquipmentIndexVO populateRelation(EquipmentIndex index);

    /**
     * 按条件（字段名 → 值，全部相等）查找库位索引，includeFields 为要带回的字段
     */
    List<IndexOM> queryIndexByFilter(Map<String, String> mustCondition, List<String> includeFields);
}
