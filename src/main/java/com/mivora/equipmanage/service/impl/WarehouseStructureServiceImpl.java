/*
 * Maintains the warehouse structure tree, where each row stores its warehouse id, parent id,
 * layer, a dash-separated full code and an ancestor path in str_j_z. saveOne adds nodes under an
 * existing parent, one layer deeper, with a code from UtvsDicUtil. Query methods load filtered
 * lists, and buildByRecursive with findChildren nests them into children lists. Plain deletes
 * refuse nodes that still have children, while deleteAutoSysSyn removes a node's whole descendant
 * branch from the deepest layer up. IWarehouseService is injected lazily because
 * WarehouseServiceImpl also holds this service.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import com.mivora.equipmanage.common.constant.BaseConstant;
import com.mivora.amos.boot.module.common.biz.constats.Constants;
import com.mivora.equipmanage.common.constant.FacepageConstant;
import com.mivora.equipmanage.mapper.FormInstanceMapper;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.service.IWarehouseService;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import com.mivora.equipmanage.fegin.JcsFeign;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.utils.UtvsDicUtil;
import com.mivora.amos.boot.biz.common.utils.ValidationUtil;
import com.mivora.equipmanage.common.entity.Warehouse;
import com.mivora.equipmanage.common.entity.WarehouseStructure;
import com.mivora.equipmanage.mapper.WarehouseStructureMapper;

@Service
public class WarehouseStructureServiceImpl extends ServiceImpl<WarehouseStructureMapper, WarehouseStructure> implements IWarehouseStructureService {
    @Autowired
    private IStockDetailService iStockDetailService;
    @Autowired
    @Lazy
    IWarehouseService iWarehouseService;
    @Autowired
    FormInstanceMapper formInstanceMapper;
    @Autowired
    JcsFeign jcsFeign;

    @Autowired
    private WarehouseStructureMapper warehouseStructureMapper;

    // 级联新增父节点库层位信息
    @Override
    public WarehouseStructure saveOne(WarehouseStructure warehouseStructure){
        WarehouseStructure parent = this.getById(warehouseStructure.getParentId());
        // A missing parent stops the save before any layer or code is computed.
        ValidationUtil.isFalse(parent == null).throwMessage("上级节点不存在");
        // The layer is one below the parent's, so a child of the layer-1 root gets layer 2.
        warehouseStructure.setLayer(Integer.valueOf(parent.getLayer()) + 1);
        // The full code extends the parent's, so parent "A" and generated code "B" give "A-B".
        warehouseStructure.setFullCode(parent.getFullCode() + "-" + generateCode(warehouseStructure));
        this.saveOrUpdate(warehouseStructure);
        return warehouseStructure;
    }

    // 树
    @Override
    public List<WarehouseStructure> tree(Long warehouseId){
        // 查询所有该库房下的数据
        QueryWrapper<WarehouseStructure> wrapper = new QueryWrapper<>();
        wrapper.eq("warehouse_id",warehouseId);
        wrapper.orderByAsc("code");
        List<WarehouseStructure> list =  this.list(wrapper);
        // Children keep the code order of the query because both tree builders walk the list in
        // sequence.
        List<WarehouseStructure> warehouseStructures = buildByRecursive(list, Constants.ROOT_ID);
        return warehouseStructures;
    }

    // 获得树
    @Override
    public List<WarehouseStructure> gettree(Long warehouseId, String jzlx, String strJZ){
        // 查询所有该库房下的数据
        QueryWrapper<WarehouseStructure> wrapper = new QueryWrapper<>();
        String temp = "3";
        // When warehouseId is ROOT_ID, the search covers every warehouse at layer 2 with jzlx
        // containing "2". Otherwise it stays under the strJZ path prefix with jzlx containing "3".
        if(Long.valueOf(Constants.ROOT_ID) == warehouseId) {
            temp = "2";
        }else {
            wrapper.likeRight("str_j_z", strJZ);
        }
        wrapper.like("jzlx", temp);
        // jzlx_describe must start with the given jzlx followed by a comma.
        wrapper.likeRight("jzlx_describe", jzlx+",");
        wrapper.eq("is_up", "3");
        List<WarehouseStructure> list =  new ArrayList<>();
        if(Long.valueOf(Constants.ROOT_ID) == warehouseId) {
            wrapper.eq("layer", "2");
            list =  this.list(wrapper);
        }else {
            list =  this.list(wrapper);
            // The node whose id is strJZ is appended after the matches so it goes through the same
            // filter.
            list.add(this.getById(strJZ));
        }
        List retList = new ArrayList<>();
        for(WarehouseStructure entity : list) {
            int layer = entity.getLayer();
            String fullCode = entity.getFullCode();
            String[] arr = fullCode.split("-");
            int length = arr.length;
            // Only entities whose full code has no more segments than their layer are kept, so at
            // layer 2 "A-B" stays and "A-B-C" is dropped.
            if(length > layer) {
                continue;
            }
            retList.add(entity);
        }
        return retList;
    }


    // 树
    @Override
    public  List<WarehouseStructure> gettreeToPrent(Long warehouseId, String jzlx){
        // 查询所有该库房下的数据
        List<WarehouseStructure> list = new ArrayList<>();
        // The ROOT_ID case loads every row with jzlx "1" across all warehouses; otherwise rows are
        // limited to the warehouse and the jzlx, is_up filters.
        if(Long.valueOf(Constants.ROOT_ID) == warehouseId) {
            QueryWrapper<WarehouseStructure> wrapper = new QueryWrapper<>();
            wrapper.eq("jzlx", "1");
            wrapper.orderByAsc("code");
            list =  this.list(wrapper);
        }else {
            QueryWrapper<WarehouseStructure> wrapper = new QueryWrapper<>();
            wrapper.eq("warehouse_id",warehouseId);
            wrapper.likeRight("jzlx_describe", jzlx+",");
            wrapper.eq("is_up", "3");
            wrapper.orderByAsc("code");
            list =  this.list(wrapper);
        }

        // Top-level entries are the nodes whose parent id is 1.
        List<WarehouseStructure> warehouseStructures = buildByRecursive(list, 1l);
        return warehouseStructures;
    }

    String generateCode(WarehouseStructure warehouseStructure) {
        return UtvsDicUtil.getCommCodeAll(FacepageConstant.CODE_SEQ_STORE, BaseConstant.CODE_PREFIX_STORE, FacepageConstant.CODE_SEQ_STORE);
    }

    // 将集合转换为树结构
    List<WarehouseStructure> buildByRecursive(List<WarehouseStructure> warehouseStructures,  Long parentId) {
        List<WarehouseStructure> trees = new ArrayList<WarehouseStructure>();
        WarehouseStructure temp = null;
        for (WarehouseStructure warehouseStructure : warehouseStructures) {
            // A null parentId makes every node a top-level entry, each also carrying its nested
            // children.
            if (warehouseStructure.getParentId() == parentId ||  null == parentId) {
                temp = findChildren(warehouseStructure,warehouseStructures);
                if (Objects.nonNull(temp)) {
                    trees.add(temp);
                }
            }
        }
        return trees;
    }

    // 将集合转换为树结构
    List<WarehouseStructure> buildByRecursiveTwo(List<WarehouseStructure> list, Long parentId) {
        List<WarehouseStructure> trees = new ArrayList<WarehouseStructure>();
        WarehouseStructure temp = list.get(0);
        trees.add(temp);
        return trees;
    }

    WarehouseStructure findChildren(WarehouseStructure entity, List<WarehouseStructure> warehouseStructures) {
        // The children list is reset on each visit, so building twice from the same entities does
        // not duplicate children.
        entity.setSubWarehouseStructures(new ArrayList<>());
        for (WarehouseStructure warehouseStructure : warehouseStructures) {
            // Matching compares each row's parent id with this node's id; a node with no matching
            // rows ends up with an empty list.
            if(entity.getId().equals(warehouseStructure.getParentId())) {
                // 遍历所有节点，将所有节点的pid和传入的根节点的id比较；
                // 相同，说明为该根节点的子节点；
                entity.getSubWarehouseStructures().add(findChildren(warehouseStructure, warehouseStructures));
            }
        }
        return entity;
    }

    @Override
    public WarehouseStructure updateOneById(WarehouseStructure warehouseStructure){
        this.updateById(warehouseStructure);
        // 子节点更新 全称
        this.updateFullName(warehouseStructure);
        return warehouseStructure;
    }

    /**
     * Only direct children, found by parent_id, are rewritten; deeper descendants keep their
     * stored values.
     */
    void updateFullName(WarehouseStructure thisEntity ) {
        QueryWrapper<WarehouseStructure> wrapper = new QueryWrapper<>();
        wrapper.eq("parent_id",thisEntity.getId());
        List<WarehouseStructure>  list = this.list(wrapper);
        for(WarehouseStructure entity: list) {
            // The literal "XXXX-" in a child's full code becomes the parent's code plus a dash,
            // and "/XXXX" in its full name becomes the parent's name; children without these texts
            // are saved unchanged.
            entity.setFullCode(entity.getFullCode().replace("XXXX-",thisEntity.getCode() + "-"));
            entity.setFullName(entity.getFullName().replace("/XXXX",thisEntity.getName()));
            this.updateById(entity);
        }
    }

    @Override
    public boolean removeOneById(Long id) throws Exception {
        WarehouseStructure entity = warehouseStructureMapper.selectById(id);
        // The node named Constants.ROOT_NAME cannot be deleted.
        ValidationUtil.isFalse(Constants.ROOT_NAME.equals(entity.getName())).throwMessage("系统初始化数据不能进行删除");

        // Children are looked up by parent_id so that a node with sub-nodes is refused with
        // 请先删除子节点.
        QueryWrapper<WarehouseStructure> wrapper = new QueryWrapper<>();
        wrapper.eq("parent_id", id);
        List<WarehouseStructure> list = this.getBaseMapper().selectList(wrapper);
        ValidationUtil.isEmpty(list).throwMessage("请先删除子节点");
        boolean result = this.baseMapper.deleteById(id)>0;
        if (!result){
            throw new Exception("删除失败");
        }
        return true;
    }

    @Override
    public boolean removeBatchById(List<Long> ids) throws Exception {
        // All ids are checked before the batch delete, so a root node or a node with children
        // among them leaves every row in place.
        for (Long id:ids){
            WarehouseStructure entity = warehouseStructureMapper.selectById(id);
            ValidationUtil.isFalse(Constants.ROOT_NAME.equals(entity.getName())).throwMessage("系统初始化数据不能进行删除");

            QueryWrapper<WarehouseStructure> wrapper = new QueryWrapper<>();
            wrapper.eq("parent_id", id);
            List<WarehouseStructure> list = this.getBaseMapper().selectList(wrapper);

            ValidationUtil.isEmpty(list).throwMessage("请先删除子节点");
        }
        // True when at least one of the ids was deleted.
        boolean deleteResult = this.baseMapper.deleteBatchIds(ids)>0;
        if (!deleteResult){
            throw new Exception("删除失败");
        }
        return true;
    }


    // 应用系统同步
    @Override
    public String doSaveAutoSysSyn(Warehouse entity, Warehouse oldEntity) {
        String ability = "库层位不能添加：";
        // Passing null structures leaves only the warehouse-name rule in effect.
        String s = saveUseCheck(entity, null, oldEntity, null);
        if(Objects.nonNull(s)) {
            // A failed check throws with the prefix 库层位不能添加; when nothing fails the method returns
            // null.
            ValidationUtil.throwMessage(ability + s);
        }
        return null;
    }

    // 供 某些方法调用 （校验新增的库层位是否可以保存）
    String saveUseCheck(Warehouse warehouse, WarehouseStructure warehouseStructure, Warehouse oldWarehouse, WarehouseStructure oldWarehouseStructure) {
        // a node name may be used only once under the same parent of the same warehouse
        if (warehouseStructure != null && warehouseStructure.getName() != null) {
            QueryWrapper<WarehouseStructure> wrapper = new QueryWrapper<>();
            wrapper.eq("warehouse_id", warehouseStructure.getWarehouseId())
                    .eq("name", warehouseStructure.getName());
            // The parent condition applies only when a parent id is set, so without one the name
            // must be unique across the whole warehouse.
            wrapper.eq(warehouseStructure.getParentId() != null, "parent_id", warehouseStructure.getParentId());
            if (oldWarehouseStructure != null && oldWarehouseStructure.getId() != null) {
                // Excluding the old node's own id lets an update keep its current name.
                wrapper.ne("id", oldWarehouseStructure.getId());
            }
            if (this.count(wrapper) > 0) {
                return warehouseStructure.getName() + "已存在";
            }
        }
        // the warehouse's name must not be taken by another warehouse
        if (warehouse != null && oldWarehouse == null && iWarehouseService.getOneByName(warehouse) > 0) {
            // A null oldWarehouse marks a new warehouse; when one is given, the name check is
            // skipped.
            return saveCheck(warehouse);
        }
        return null;
    }

    String saveCheck(Warehouse warehouse) {
        String ubdNames = null;
        // Without a warehouse or a name the message stays null, which callers read as passing.
        if (warehouse != null && warehouse.getName() != null) {
            ubdNames = warehouse.getName() + "已存在";
        }
        return ubdNames;
    }

    @Override
    public String deleteAutoSysSyn(Long id) {
        // 该库层位是否有 子节点
        WarehouseStructure warehouseStructure = this.getById(id);
        // Layer of the target node; only rows deeper than this are removed, so the node itself
        // stays.
        int layer = warehouseStructure.getLayer();


        // str_j_z holds the ancestor path, so a substring match on the id finds candidates for the
        // node's descendants, ordered from shallow to deep; they are narrowed by parent id below.
        List<WarehouseStructure> warehouseStructures = this.getBaseMapper().selectList(
                new QueryWrapper<WarehouseStructure>().like("str_j_z", id).eq("warehouse_id", warehouseStructure.getWarehouseId()).orderByAsc("layer")
        );
        if(null != warehouseStructures && warehouseStructures.size() != 0) {
            Set<Long> branchIds = new HashSet<>();
            // The set is seeded with the node's id. Since rows arrive by ascending layer, a parent
            // is added before its children are examined, and one pass collects the branch. For
            // node 5 at layer 2, row 8 (layer 3, parent 5) joins, then row 9 (layer 4, parent 8).
            // Row 11, whose path holds "15" and whose parent is 15, is left out.
            branchIds.add(id);
            for (WarehouseStructure ws : warehouseStructures) {
                if (ws.getLayer() > layer && branchIds.contains(ws.getParentId())) {
                    branchIds.add(ws.getId());
                }
            }
            // Walks from the deepest entries upward and deletes only rows of this branch below this node's layer.
            for(int i = warehouseStructures.size() - 1; i >= 0; i--) {
                Integer childLayer = warehouseStructures.get(i).getLayer();
                if(childLayer > layer && branchIds.contains(warehouseStructures.get(i).getId())) {
                    // Deleting deepest rows first removes children before their parents.
                    this.getBaseMapper().deleteById(warehouseStructures.get(i).getId());
                }
            }

        }
        // Always returns null, whether or not any descendants were deleted.
        return null;
    }
}
