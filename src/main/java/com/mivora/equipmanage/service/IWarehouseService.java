/*
 * Warehouses (库房) with the CRUD of MyBatis-Plus IService, plus removal, a name lookup that answers
 * an int, and a save that returns a String result.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.Warehouse;

import java.util.List;

/**
 * 库房 服务类
 */
public interface IWarehouseService extends IService<Warehouse> {

    boolean removeOneById();

    boolean removeBatchById(List<Long> ids) throws Exception;

    int getOneByName(Warehouse warehouse);

    String saveAutoSysSyn(Warehouse entity);
}
