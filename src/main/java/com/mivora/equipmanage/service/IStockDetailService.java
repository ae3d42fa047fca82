/*
 * Stock details (仓库物资) with the CRUD of MyBatis-Plus IService. On top of that it pages stock by
 * category, place or car, loads items onto people, unloads them from cars or people, and moves car
 * equipment in batch or sets its status. The unload methods take a loose Map of request fields and
 * return the affected StockDetail.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;

import java.util.List;
import java.util.Map;

/**
 * 仓库物资（库存明细） 服务类
 */
public interface IStockDetailService extends IService<StockDetail> {

    /**
     * The argument page is typed EquipmentDetail while the result page is typed StockDetail, so
     * callers cannot hand the same page object back and forth.
     */
    Page<StockDetail> pageCategoryStock(Page<EquipmentDetail> page, String categoryName, Long categoryId);

    IPage<StockDetail> pageStockCategory(Page<StockDetail> page, String categoryName, Long categoryId);

    IPage<StockDetail> pagePlaceEquip(Page<StockDetail> page, Long placeId, Long carId);

    List<StockDetail> loadOnPerson(List<String> ids);

    StockDetail unloadOnCar(Map<String, Object> obj);

    StockDetail unloadPerson(Map<String, Object> obj);

    boolean updateBatch(List<EquipmentOnCar> equipmentOnCars, Long carId);

    IPage<StockDetail> listPage(Page<StockDetail> page, Long stockId, Long categoryId);

    StockDetail getStockDetailById(Long id);

    /**
     * Takes the new status as an EquipStatusEnum together with a free-text description for the
     * whole list of car equipment.
     */
    void setEquipStatus(List<EquipmentOnCar> equipmentOnCars, EquipStatusEnum status, String description);

    /**
     * Sum of the column over the rows the wrapper selects (0 when none match or all are null).
     */
    Double sum(QueryWrapper<StockDetail> wrapper, String column);
}
