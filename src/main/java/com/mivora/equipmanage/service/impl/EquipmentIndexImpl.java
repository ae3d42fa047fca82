package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Assert;
import java.util.concurrent.atomic.AtomicBoolean;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.constant.BusinessConstant;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.common.entity.vo.EquipmentIndexVO;
import java.util.HashSet;
import com.mivora.equipmanage.service.ICarPropertyService;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IEquPropertyService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import java.util.Optional;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.common.exception.ServiceException;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import java.util.Set;
import com.mivora.equipmanage.common.entity.SignalClassify;
import com.mivora.equipmanage.mapper.SignalClassifyMapper;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;

/**
 * Service for performance quota index nodes. These form a tree linked by parentId and level.
 */
@Service
public class EquipmentIndexImpl extends ServiceImpl<EquipmentIndexMapper, EquipmentIndex> implements IEquipmentIndexService {

    @Autowired
    @Lazy
    ICarService iCarService;

    @Autowired
    ICarPropertyService iCarPropertyService;

    @Autowired
    IEquipmentDetailService iEquipmentDetailService;

    @Autowired
    IEquPropertyService iEquPropertyService;

    @Autowired
    @Lazy
    IEquipmentSpecificSerivce iEquipmentSpecificSerivce;

    @Autowired
    IEquipmentSpecificIndexSerivce iEquipmentSpecificIndexSerivce;

    @Autowired
    SignalClassifyMapper signalClassifyMapper;

    @Override
    public IPage<EquipmentIndexVO> getPerfQutoaPage(IPage<EquipmentIndex> page, Long parentId, String search_keyword) {
        return this.baseMapper.getPerfQutoaPage(page, parentId, search_keyword);

    }

    @Override
    public List<EquipmentIndexVO> getPerfQutoaList(Long parentId) {
        return this.baseMapper.getPerfQutoaList(parentId);
    }

    @Override
    public int checkUnit(List<String> items) {
        return this.baseMapper.checkUnit(items);
    }

    public List<EquipmentIndexVO> getEquipmentIndexByIot() {
        return this.baseMapper.getEquipmentIndexByIot();
    }

    @Override
    public List<String> getGruopName(Long parentId) {
        return this.baseMapper.getGruopName(parentId);
    }

    @Override
    public List<EquipmentIndex> getPerfQutoaIotList(Long detialId) {
        return this.baseMapper.getPerfQutoaIotList(detialId);
    }

    @Override
    public EquipmentIndexVO getOnePrefQuota(Long id) {
        return this.baseMapper.getOnePrefQuota(id);
    }

    @Override
    public String checkName(Long id, Long parentId, Long pid) {
        return this.baseMapper.checkName(id, parentId, pid);
    }

    @Override
    public void updateE(Long id) {
        this.baseMapper.updateById(this.baseMapper.selectById(id).setIsDelete(true));
    }

    @Override
    public boolean savePerfQuota(EquipmentIndex entity) {
        AtomicBoolean G = new AtomicBoolean(false);
        AtomicBoolean F = new AtomicBoolean(false);

        // 检查请求参数
        ValidationUtil.validate(entity.getName(), entity.getValType(), entity.getCreateUser());

        //检查 是否是父节点
        if (BusinessConstant.EquipIndex.IS_GROUP.equals(entity.getIsGroup())) {
            G.set(true);
        } else {
            // 重新定义 对象内容
            EquipmentIndex obj = Optional.ofNullable(this.baseMapper.selectById(entity.getParentId())).orElseThrow(() -> new ServiceException("绩效指标 parentId 不存在") {
            });
            // The walk moves up at most level minus one hops and stops early at the top level. For
            // example, a parent at level 3 moves up one hop and then stops, because 2 > 2 is
            // false.
            for (int i = 1; obj.getLevel() > i && !BusinessConstant.EquipIndex.LEVEL_TOP.equals(obj.getParentId()) && !BusinessConstant.EquipIndex.LEVEL_TOP.equals(obj.getLevel()); i++) {
                EquipmentIndex object = Optional.ofNullable(this.baseMapper.selectById(obj.getParentId())).orElseThrow(() -> new ServiceException("绩效指标 parentId 不存在") {
                });
                obj = object;
            }
            // When the node reached is not a group, the entity takes over its parentId and level
            // and becomes its sibling.
            if (!obj.getIsGroup()) {
                entity.setParentId(obj.getParentId());
                entity.setLevel(obj.getLevel());
            }
        }

        // 检查是否需要组合类型
        LambdaQueryWrapper<SignalClassify> wrapper = new LambdaQueryWrapper<>();
        Set<String> typeSet = new HashSet<>();
        typeSet.add(entity.getValType());
        // valType must name at least one SignalClassify row, and the first row must have a uiId.
        // Otherwise get(0) or Optional.of throws.
        List<SignalClassify> By_ValType = this.signalClassifyMapper.selectList(wrapper.in(SignalClassify::getName, typeSet));
        if (BusinessConstant.EquipIndex.UI_TYPE.equals(Optional.of(By_ValType.get(0).getUiId()).get())) {
            F.set(true);
        }

        // 存入数据库
        QueryWrapper<EquipmentDetail> wp = new QueryWrapper<>();
        wp.eq("name", entity.getName()).eq("val_name", entity.getValName());
        // Wrappers.query(entity) turns each non-null field into an equality condition. Any
        // existing row that matches all of them under the same parent rejects the insert.
        List<EquipmentIndex> model = this.baseMapper.selectList(
                Wrappers.query(entity).eq("parent_id", entity.getParentId())
        );
        Assert.isEmpty(model, "该指标已存在！");
        this.baseMapper.insert(entity);
        return true;
    }
}
