/*
 * A Spring service for maintenance resources. Simple CRUD and list queries go straight to
 * MaintenanceResourceMapper or MaintenanceResourceDataMapper, while the tree methods combine
 * mapper results in memory. getMaintenanceResourceTree puts the maintenance objects and a
 * two-level company list from getCompanyTree into one flat list, attaches the data records with
 * TreeNodeUtil.appendData, and passes that list to TreeNodeUtil.assembleTree. combineTree builds a
 * fixed two-level tree instead: each company row sits over the data records whose type_id matches
 * its id. combineData filters every data record in Java rather than in SQL.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.BeanUtils;
import org.apache.commons.collections4.CollectionUtils;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.service.IMaintenanceResourceService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.fegin.JcsFeign;
import java.util.List;
import com.mivora.equipmanage.common.entity.MaintenanceResource;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.mapper.MaintenanceResourceDataMapper;
import com.mivora.equipmanage.common.vo.MaintenanceResourceDataVo;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDto;
import com.mivora.equipmanage.mapper.MaintenanceResourceMapper;
import com.mivora.equipmanage.common.vo.MaintenanceResourceVo;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.utils.TreeNodeUtil;
import org.apache.commons.lang3.StringUtils;

@Service
public class MaintenanceResourceServiceImpl extends ServiceImpl<MaintenanceResourceMapper, MaintenanceResource> implements IMaintenanceResourceService {

    @Autowired
    private MaintenanceResourceMapper maintenanceResourceMapper;

    @Autowired
    private MaintenanceResourceDataMapper maintenanceResourceDataMapper;

    @Autowired
    private EquipmentSpecificMapper equipmentSpecificMapper;

    @Autowired
    private JcsFeign jcsFeign;
    /**
     * 查询保养维护-维修资源
     *
     * @param id 保养维护-维修资源主键
     * @return 保养维护-维修资源
     */
    @Override
    public MaintenanceResource selectMaintenanceResourceById(Long id)
    {
        return maintenanceResourceMapper.selectMaintenanceResourceById(id);
    }

    /**
     * 查询保养维护-维修资源列表
     *
     * @param maintenanceResource 保养维护-维修资源
     * @return 保养维护-维修资源
     */
    @Override
    public List<MaintenanceResource> selectMaintenanceResourceList(MaintenanceResource maintenanceResource)
    {
        return maintenanceResourceMapper.selectMaintenanceResourceList(maintenanceResource);
    }

    /**
     * 新增保养维护-维修资源
     *
     * @param maintenanceResource 保养维护-维修资源
     * @return 结果
     */
    @Override
    public int insertMaintenanceResource(MaintenanceResource maintenanceResource)
    {
        // MyBatis-Plus insert returns the number of affected rows.
        return maintenanceResourceMapper.insert(maintenanceResource);
    }

    /**
     * 修改保养维护-维修资源
     *
     * @param maintenanceResource 保养维护-维修资源
     * @return 结果
     */
    @Override
    public int updateMaintenanceResource(MaintenanceResource maintenanceResource)
    {
        // MyBatis-Plus updateById matches on the primary key and returns the affected row count,
        // so 0 means no row had that id.
        return maintenanceResourceMapper.updateById(maintenanceResource);
    }

    /**
     * 批量删除保养维护-维修资源
     *
     * @param ids 需要删除的保养维护-维修资源主键
     * @return 结果
     */
    @Override
    public int deleteMaintenanceResourceByIds(Long[] ids)
    {
        return maintenanceResourceMapper.deleteMaintenanceResourceByIds(ids);
    }

    /**
     * 删除保养维护-维修资源信息
     *
     * @param id 保养维护-维修资源主键
     * @return 结果
     */
    @Override
    public int deleteMaintenanceResourceById(Long id)
    {
        // Returns the affected row count, which is 0 when no row has the id.
        return maintenanceResourceMapper.deleteById(id);
    }

    /**
     * 设备设施树 树形结构数据
     *
     * @param equipment_type 设备设施分类
     * @return 设备树结构数据
     */
    @Override
    public List<MaintenanceResourceDto> getMaintenanceResourceTree(String equipment_type, String alert_status, String company_id) {
        // 取出最底层数据列表
        List<MaintenanceResourceData> data = maintenanceResourceDataMapper.selectAll();
        // 获取维护对象列表
        List<MaintenanceResourceDto> objects = this.baseMapper.selectAll();
        // 构造树形结构
        List<MaintenanceResourceDto> trees = new ArrayList<>();
        // CollectionUtils.isEmpty accepts null, so a null mapper result adds nothing instead of
        // reaching addAll.
        if (!CollectionUtils.isEmpty(objects)) {
            trees.addAll(objects);
        }
        // Company nodes are added after the maintenance objects, so assembleTree gets both kinds
        // of node in a single flat list.
        List<MaintenanceResourceDto> companyTree = getCompanyTree(equipment_type, alert_status, company_id);
        if (!CollectionUtils.isEmpty(companyTree)) {
            trees.addAll(companyTree);
        }
        // 维护内容挂到所属维护对象下
        TreeNodeUtil.appendData(trees, data);
        return TreeNodeUtil.assembleTree(trees);
    }

    /**
     * Builds exactly two levels. It queries the companies for company_id, then runs the same query
     * again for each company with that company's qydm as company_id to get its children. For
     * example, 3 companies take 4 mapper calls. The children's own children are never fetched.
     */
    List<MaintenanceResourceDto> getCompanyTree(String equipment_type, String alert_status, String company_id){
        List<MaintenanceResourceDto> companyList = getCompanyList(equipment_type, alert_status, company_id);
        List<MaintenanceResourceDto> trees = new ArrayList<>();
        MaintenanceResourceDto tree;
        for(MaintenanceResourceDto c:companyList){
            tree = new MaintenanceResourceDto();
            // Each row is copied into a new DTO, so setting category and items never changes the
            // object the mapper returned.
            BeanUtils.copyProperties(c, tree);
            List<MaintenanceResourceDto> childs = getCompanyList(equipment_type, alert_status, c.getQydm());
            // A company with no children keeps whatever category and items the copied row carried,
            // rather than an empty list.
            if(!CollectionUtils.isEmpty(childs)){
                tree.setCategory(TreeNodeUtil.treeCountNode(childs));
                tree.setItems(childs);
            }
            trees.add(tree);
        }
        return trees;
    }

    /**
     * The same query serves both the top level and the child level; only the company_id argument
     * changes.
     */
    List<MaintenanceResourceDto> getCompanyList(String equipment_type, String alert_status, String company_id){
        return maintenanceResourceMapper.getCompanyList(equipment_type, alert_status, company_id);
    }

    /**
     * 查询所有维护对象
     */
    @Override
    public List<MaintenanceResourceDto> selectAll() {
        return maintenanceResourceMapper.selectAll();
    }

    /**
     * 通过ID查询树级结构数据
     */
    @Override
    public List<MaintenanceResourceDto> findTreeById(Long id, String type_id, String name,
                                                     String resource_status, String key_word) {
        return maintenanceResourceMapper.findTreeById(id, type_id, name, resource_status, key_word);
    }

    /**
     * 根据维护对象返回维护内容树
     */
    @Override
    public List<MaintenanceResourceDto> combineTree(String equipment_type, String alert_status, String company_id) {
        // 获取树列表
        List<MaintenanceResourceDto> objects = maintenanceResourceMapper.getCompanyList(equipment_type, alert_status, company_id);
        // 取出最底层数据列表
        List<MaintenanceResourceData> data = maintenanceResourceDataMapper.selectAll();
        // 构造树形结构
        List<MaintenanceResourceDto> trees = new ArrayList<>();
        // Every data record is checked against every company row, so the work grows with rows
        // times records. A record that matches two rows appears under both.
        MaintenanceResourceDto tree;
        for (MaintenanceResourceDto object : objects) {
            tree = new MaintenanceResourceDto();
            tree.setId(object.getId());
            tree.setName(object.getName());
            // The parent link comes from getParentId, while the children below get their pid from
            // the row's id.
            tree.setPid(object.getParentId());
            tree.setQydm(object.getQydm());
            List<MaintenanceResourceDto> childs = new ArrayList<>();
            for (MaintenanceResourceData maintenanceResourceData : data) {
                if (TreeNodeUtil.checkCodeEq(object.getId(), maintenanceResourceData.getType_id())) {
                    MaintenanceResourceDto second = new MaintenanceResourceDto();
                    second.setId(maintenanceResourceData.getId());
                    second.setName(maintenanceResourceData.getName());
                    second.setPid(object.getId());
                    // Each second-level node takes the qydm of its row, not a value of its own,
                    // because the data record's qydm is not read.
                    second.setQydm(object.getQydm());
                    childs.add(second);
                }
            }
            // Unlike getCompanyTree, a row with no matching records still gets an empty items list
            // and a category derived from that empty list.
            tree.setCategory(TreeNodeUtil.treeCountNode(childs));
            tree.setItems(childs);
            trees.add(tree);
        }
        return trees;
    }

    /**
     * 保养维护 维护内容树二级数据
     */
    @Override
    public List<MaintenanceResourceData> combineData(String type_id, String alert_status, String company_id) {
        // removeIf changes the list from selectAll in place, so this works only if the mapper
        // returns a mutable list.
        List<MaintenanceResourceData> maintenanceResourceDataList = maintenanceResourceDataMapper.selectAll();
        // Blank filters are left out; the company matches as in combineDataPage.
        maintenanceResourceDataList.removeIf(d -> (StringUtils.isNotBlank(type_id) && !TreeNodeUtil.checkCodeEq(type_id, d.getType_id()))
                || (StringUtils.isNotBlank(alert_status) && !alert_status.equals(d.getStatus()))
                || (StringUtils.isNotBlank(company_id) && !company_id.equals(d.getMaintenanceCompanyCode())
                        && !company_id.equals(d.getOwnerUnitCode()) && !company_id.equals(String.valueOf(d.getOwnerUnitId()))));
        // For example, with type_id blank, alert_status "1" and company_id "12", a record is kept
        // when its status is "1" and "12" equals its maintenance company code, its owner unit
        // code, or its owner unit id as text. A record with a null status is dropped whenever
        // alert_status is set.
        return maintenanceResourceDataList;
    }

    /**
     * 保养维护 保养内容下面的具体设备信息 ids为保养维护内容的id
     */
    @Override
    public IPage<MaintenanceResourceDataVo> combineDataPage(Page page, Long id, Long type_id, String alert_status, String company_id, List<Long> ids, String start_time, String end_time, String create_type, String key_word) {
        // All filtering, the ids restriction and the paging happen in the mapper query; this
        // method adds no logic.
        return maintenanceResourceDataMapper.combineDataPage(page, id, type_id, alert_status, company_id, ids, start_time, end_time, create_type, key_word);
    }

    /**
     * 保养维护 公司树数据
     */
    @Override
    public List<MaintenanceResourceDto> selectCompanyList(String alert_status, String expiration_time, String company_id) {
        return maintenanceResourceMapper.selectCompanyList(alert_status, expiration_time, company_id);
    }

    @Override
    public List<MaintenanceResourceDto> selectOwnerUnitList(Long pageNo, Integer pageSize) {
        // The raw pageNo and pageSize go to the mapper; unlike the paged queries here, no Page
        // object is used.
        return maintenanceResourceMapper.selectOwnerUnitList(pageNo, pageSize);
    }

    /**
     * 查询消防设施 维护
     */
    @Override
    public IPage<MaintenanceResourceVo> getFireFightSysPage(Page page, Long pageNo, Long pageSize, Long category, Integer categoryId) {
        // Both the Page and the raw pageNo and pageSize are passed, so the mapper query decides
        // which of them applies.
        return maintenanceResourceMapper.getFireFightSysPage(page,pageNo, pageSize,category,categoryId);
    }

    @Override
    public Boolean updateBatch(List<MaintenanceResource> list) {
        // True when the mapper reports at least one updated row; an empty list or no matching rows
        // gives false.
        return maintenanceResourceMapper.updateBatch(list) > 0;
    }
}
