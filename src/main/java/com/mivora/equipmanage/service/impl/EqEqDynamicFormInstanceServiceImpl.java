package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.restful.exception.BaseException;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.entity.DynamicFormInstance;
import com.mivora.equipmanage.mapper.EqDynamicFormInstanceMapper;
import com.mivora.equipmanage.service.IEqDynamicFormInstanceService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class EqEqDynamicFormInstanceServiceImpl extends ServiceImpl<EqDynamicFormInstanceMapper, DynamicFormInstance> implements IEqDynamicFormInstanceService {
    @Autowired
    Sequence sequence;

    @Override
    public Long saveInstanceBatch(List<DynamicFormInstance> saveInstances) {
        // All instances in one batch share this record id; each field row then gets its own fdcId.
        // An empty list still takes an id and returns it.
        Long recordId = sequence.nextId();
        saveInstances.forEach(s -> {
            s.setRecordIdentifies(recordId);
            s.setFdcId(sequence.nextId());
            this.save(s);
        });
        return recordId;
    }

    /**
     * Rows with an fdcId are updated, rows without one are inserted under recordId, and rows of
     * the record left out of the list are soft-deleted.
     */
    @Override
    public void updateInstanceBatch(Long recordId, List<DynamicFormInstance> updateInstances) {
        List<DynamicFormInstance> updateInstancesFdcIds = updateInstances.stream().filter(e -> null != e.getFdcId()).collect(Collectors.toList());
        List<DynamicFormInstance> saveInstance = updateInstances.stream().filter(e -> null == e.getFdcId()).collect(Collectors.toList());
        updateInstancesFdcIds.forEach(s -> {
            this.updateById(s);
        });
        saveInstance.forEach(s -> {
            s.setRecordIdentifies(recordId);
            s.setFdcId(sequence.nextId());
            this.save(s);
        });
        // This runs after the inserts so that the new fdcIds are in the keep list. With an empty
        // list the notIn is skipped and every row of the record is flagged deleted. An edit that
        // leaves no row out flags none; a false result of the flagging raises an error.
        LambdaQueryWrapper<DynamicFormInstance> leftOut = new LambdaQueryWrapper<DynamicFormInstance>()
                        .eq(DynamicFormInstance::getRecordIdentifies, recordId)
                        .notIn(!updateInstances.isEmpty(), DynamicFormInstance::getFdcId, updateInstances.stream().map(e -> e.getFdcId()).collect(Collectors.toList()));
        boolean update = this.count(leftOut) == 0 || this.update(new DynamicFormInstance().setIsDelete(true), leftOut);
        if (!update) {
            throw new BaseException("修改动态表单实例字段删除失败");
        }
    }
}
