/*
 * Service contract for equipment models (EquipmentDetail): create, read, update and delete of one
 * row by id, two paged queries, batch removal, batch update from on-car equipment, deletion
 * checks, quota updates and an organisation tree, all beside MyBatis-Plus generic CRUD.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.equipmanage.common.entity.EquProperty;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;

import java.util.List;

/**
 * 装备型号（装备明细） 服务类
 */
public interface IEquipmentDetailService extends IService<EquipmentDetail> {

    EquipmentDetail saveOne(EquipmentDetail equipment);

    Page<EquipmentDetail> page(Page<EquipmentDetail> pageObj, EquipmentDetail equipment);

    /**
     * getOneById and removeOneById take a primitive long, so passing a null Long unboxes and
     * throws NullPointerException at the call site.
     */
    EquipmentDetail getOneById(long id);

    boolean updateOneById(Long id, EquipmentDetail equipment);

    boolean removeOneById(long id);

    /**
     * This page overload filters by a quota category string instead of a sample EquipmentDetail.
     */
    Page<EquipmentDetail> page(Page<EquipmentDetail> page, String quota_category);

    boolean removeBatchById(List<Long> ids);

    boolean quotaUpdate(List<EquProperty> equPropertyList);

    String getPref(String detailId);

    String checkDelete(List<Long> ids);

    List<OrgMenuDto> companyDeptTree();

    EquipmentDetail getEquipmentDetailById(Long id);

    List<EquipmentDetail> listByEquIds(List<Long> equipmentIds);

    Page<EquipmentDetail> findByFilterPage(Page<EquipmentDetail> page, String name, String code, String orgCode, Long categoryId);

    boolean updateBatch(List<EquipmentOnCar> equipmentOnCars, Long carId);
}
