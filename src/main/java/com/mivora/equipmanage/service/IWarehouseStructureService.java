/*
 * Warehouse structure nodes (库房层级结构) with the CRUD of MyBatis-Plus IService. It adds save and
 * update that return the node, tree reads for a warehouse, removals that may throw checked
 * exceptions, and save and delete sync calls that return String results; doSaveAutoSysSyn takes
 * both the new and the previous Warehouse.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.Warehouse;
import com.mivora.equipmanage.common.entity.WarehouseStructure;

import java.util.List;

/**
 * 库房层级结构 服务类
 */
public interface IWarehouseStructureService extends IService<WarehouseStructure> {

    WarehouseStructure saveOne(WarehouseStructure warehouseStructure);

    List<WarehouseStructure> tree(Long warehouseId);

    List<WarehouseStructure> gettree(Long warehouseId, String jzlx, String strJZ);

    List<WarehouseStructure> gettreeToPrent(Long warehouseId, String jzlx);

    WarehouseStructure updateOneById(WarehouseStructure warehouseStructure);

    boolean removeOneById(Long id) throws Exception;

    boolean removeBatchById(List<Long> ids) throws Exception;

    String doSaveAutoSysSyn(Warehouse entity, Warehouse oldEntity);

    String deleteAutoSysSyn(Long id);
}
