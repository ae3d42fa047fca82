/*
 * Manages warehouse rows and keeps them in step with the structure trees held by
 * IWarehouseStructureService. saveAutoSysSyn inserts a warehouse only when its name is unused,
 * then adds a root structure node that points back to it. removeBatchById deletes warehouses and
 * then their structure rows inside one transaction. The warehouse named
 * Constants.INIT_WAREHOUSE_NAME is skipped by removeOneById and refused by removeBatchById.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.biz.constats.Constants;
import com.mivora.equipmanage.service.IWarehouseService;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import java.util.List;
import com.mivora.equipmanage.common.constant.NumConstant;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.apache.commons.lang3.StringUtils;
import com.mivora.amos.boot.biz.common.utils.ValidationUtil;
import com.mivora.equipmanage.common.entity.Warehouse;
import com.mivora.equipmanage.mapper.WarehouseMapper;
import com.mivora.equipmanage.common.entity.WarehouseStructure;

/**
 * 库房 服务实现类
 */
@Service
public class WarehouseServiceImpl extends ServiceImpl<WarehouseMapper, Warehouse> implements IWarehouseService {
    @Autowired
    private IWarehouseStructureService iWarehouseStructureService;
    @Autowired
    private WarehouseMapper warehouseMapper;

    @Override
    public boolean removeOneById() {
        // removes the warehouses that no structure node refers to any more
        List<Warehouse> warehouses = this.list();
        boolean removed = false;
        for (Warehouse warehouse : warehouses) {
            // The initial warehouse is kept even when no structure node refers to it.
            if (!Constants.INIT_WAREHOUSE_NAME.equals(warehouse.getName())
                    && iWarehouseStructureService.count(new QueryWrapper<WarehouseStructure>().eq("warehouse_id", warehouse.getId())) == 0) {
                // The removal call comes before the OR so it still runs for every candidate after
                // removed has become true; the other order would skip all later deletions.
                removed = this.removeById(warehouse.getId()) || removed;
            }
        }
        return removed;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean removeBatchById(List<Long> ids) throws Exception {
        // Every id is checked before anything is deleted, so one missing or protected id aborts
        // the whole batch with no rows removed.
        for (Long id:ids){
            Warehouse warehouse = this.getById(id);
            ValidationUtil.isFalse(warehouse == null).throwMessage("库房不存在：" + id);
            ValidationUtil.isFalse(Constants.INIT_WAREHOUSE_NAME.equals(warehouse.getName())).throwMessage("系统初始化数据，不能进行删除");

            // deleteUseCheck returns an empty string for every warehouse.
            String sections = this.deleteUseCheck(warehouse);
            ValidationUtil.isEmpty(sections).throwMessage("：编码"+warehouse.getCode()+"："+sections + "已经绑定该库房，不可删除");
        }
        boolean result = this.baseMapper.deleteBatchIds(ids)>0;
        if (!result){
            // Because rollbackFor covers Exception, this checked exception rolls back the
            // transaction, as does the cascade failure below.
            throw new Exception("批量删除失败");
        }
        // remove reports false when no rows match, so a failure is only reported when structure rows
        // still remain afterwards.
        for (Long id:ids){
            QueryWrapper<WarehouseStructure> warehouseQueryWrapper = new QueryWrapper<>();
            warehouseQueryWrapper.eq("warehouse_id",id);
            boolean depositResult =  iWarehouseStructureService.remove(warehouseQueryWrapper);
            if (!depositResult && iWarehouseStructureService.count(warehouseQueryWrapper) > 0){
                throw new Exception("级联删除库房存储结构失败");
            }
        }
        return true;
    }

    // 判断库房名称是否重复（新建）
    @Override
    public int getOneByName(Warehouse warehouse){
        // The mapper returns an int that callers treat as a count: above zero means the name is
        // taken.
        return this.warehouseMapper.getOneByName(warehouse);
    }

    public String deleteUseCheck(Warehouse entity) {
        return "";
    }

    @Override
    public String saveAutoSysSyn(Warehouse entity) {
        Warehouse oldWarehouse = null;
        QueryWrapper<Warehouse> warehouseQueryWrapper = new QueryWrapper<>();
        warehouseQueryWrapper.eq("name",entity.getName());
        // The warehouse is looked up by name to decide between inserting and refusing.
        oldWarehouse = warehouseMapper.selectOne(warehouseQueryWrapper);
        if (oldWarehouse==null){
            this.saveOrUpdate(entity);
            // Re-reading by name after the save returns the stored row with its id and code, which
            // the root node needs.
            oldWarehouse = warehouseMapper.selectOne(warehouseQueryWrapper);
            // The returned message, null when checks pass, becomes the method's result after the
            // root node is saved.
            String de = this.doSaveAutoSysSyn(entity,oldWarehouse);

            StringBuffer strJZ = new StringBuffer();
            // The root's ancestor path starts with the warehouse id and a dash, so id 12 gives
            // "12-".
            strJZ.append(oldWarehouse.getId()).append("-");
            String fullName = oldWarehouse.getName();
            String fullCode = oldWarehouse.getCode();
            WarehouseStructure warehouseStructure = new WarehouseStructure();
            warehouseStructure.setJzlx(Constants.ROOT_NAME);
            // Parent id 0 and layer 1 mark this node as the tree's root, named
            // Constants.ROOT_NAME.
            warehouseStructure.setParentId(0l);
            warehouseStructure.setWarehouseId(Long.valueOf(oldWarehouse.getId()));
            warehouseStructure.setName(Constants.ROOT_NAME);
            warehouseStructure.setLayer(1);
            warehouseStructure.setStrJZ(strJZ.toString());
            warehouseStructure.setFullName(fullName);
            warehouseStructure.setFullCode(fullCode);
            iWarehouseStructureService.save(warehouseStructure);
            return de;
        }else {
            // An existing name returns this message and nothing is saved.
            return "该库房已存在，请勿重复添加";
        }
    }

    String doSaveAutoSysSyn(Warehouse entity, Warehouse oldEntity) {
        String checkInfo = this.saveUseCheck(entity);
        if (StringUtils.isNotEmpty(checkInfo)) {
            return checkInfo;
        }

        // Dense equal to one clears denseGroup to null, zero sets it to an empty string, and any
        // other value leaves it unchanged.
        if (NumConstant.ONE == entity.getDense()) {
            entity.setDenseGroup(null);
        } else if (NumConstant.ZERO == entity.getDense()) {
            entity.setDenseGroup("");
        }
        return null;
    }

    String saveUseCheck(Warehouse entity) {
        // a name that another warehouse already carries cannot be saved again
        if (this.getOneByName(entity) > 0) {
            return "库房名称" + entity.getName() + "已存在";
        }
        return null;
    }

}
