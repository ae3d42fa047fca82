package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.vo.EquipTypeAmountVO;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.common.entity.vo.EquipmentCategoryCountVO;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.equipmanage.common.entity.vo.EquipmentCategoryTypeTreeVO;
import com.mivora.equipmanage.service.IIndustryService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockBillDetailService;
import com.mivora.equipmanage.common.vo.IndustryVo;
import java.util.List;
import java.util.Map;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.stereotype.Service;

@Service
public class EquipmentCategoryServiceImpl {
    @Autowired
    private EquipmentCategoryMapper equipmentCategoryMapper;

    @Autowired
    private IStockBillDetailService stockBillDetailService;

    String equipmentCategoryLeftTypeCode;
    @Autowired
    IIndustryService iIndustryService;

    @Autowired
    private RedisUtils redisUtils;

    /**
     * The key string equals the constant's name. Renaming the constant leaves the stored key
     * unchanged, and changing the string breaks any lookup still using the old key.
     */
    private static final String equipmentTreeListZB = "equipmentTreeListZB";

    /**
     * Same rule as the key above: the string must stay as it is for existing lookups to keep
     * matching.
     */
    private static final String equipmentTreeListCL = "equipmentTreeListCL";

    public EquipmentCategory saveEquipmentCategory(EquipmentCategory equipmentCategory) {
        return null;
    }

    public List<EquipmentCategory> tree(String type) {
        return null;
    }

    public List<EquipmentCategory> getEquipmentCategoryEquipmentList() {
        return null;
    }

    public List<EquipmentCategory> getEquipmentCategoryCarList() {
        return null;
    }

    public List<EquipmentCategoryCountVO> typeCount() {
        return null;
    }

    public List<EquipmentCategoryTypeTreeVO> getTypeTree(Long id) {
        return null;
    }

    public List<EquipTypeAmountVO> CategoryAmountList(IPage<EquipmentCategory> page, int type, String uids, String industryCode) {
        return null;
    }

    public String checkFather(List<String> ids) {
        return null;
    }

    public int checkUsed(List<String> ids) {
        return 0;
    }

    List<EquipmentCategory> buildByRecursive(List<EquipmentCategory> equipmentCategorys) {
        return null;
    }

    EquipmentCategory findChildren(EquipmentCategory equipmentCategory, List<EquipmentCategory> equipmentCategorys) {
        return null;
    }

    public List<EquipmentCategory> getEquipmentCategoryList(Integer collectType) {
        return null;
    }

    public List<EquipmentCategory> getEquipmentCategoryListNotFacilities(Integer collectType, String unitId) {
        return null;
    }

    public String getFireItemCount(String industryCode) {
        return null;
    }

    public String getEquipItemCount(String industryCode) {
        return null;
    }

    public List<EquipmentCategory> getEquipmentCategoryListByFacilities(Integer collectType, String unitId) {
        return null;
    }

    public List<Long> getAllChildCategoryIdList(Long pid) {
        return null;
    }

    public List<EquipmentCategory> getColaEquipmentCategoryList(Integer categoryTypeId, String unitId) {
        return null;
    }

    public List<EquipmentCategory> getColaEquipmentCategoryListCarOrEqu(String unitId, Integer categoryTypeId, String statisticalCriteria) {
        return null;
    }

    public List<IndustryVo> getTreeListAll() {
        return null;
    }

    void getChildrenList(List<EquipmentCategory> treeNodes, Map<String, List<EquipmentCategory>> listMap) {
    }

    public List<EquipmentCategory> getIndustryTreeList(String unitCode) {
        return null;
    }

    public List<EquipmentCategory> getColaEquipmentCategoryListCarOrEqu(String unitId, String strCategoryType) {
        return null;
    }
}
