/*
 * Lists data source scene rows filtered either by source id or by type, using lambda query
 * wrappers on the MyBatis-Plus base service.
 */
package com.mivora.equipmanage.service.impl;

import java.util.Optional;

import com.mivora.equipmanage.service.ISourceSceneService;
import java.util.List;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.SourceScene;
import com.mivora.equipmanage.mapper.SourceSceneMapper;

/**
 * <p>
 * 数据源场景表 服务实现类
 * </p>
 *
 */
@Service
public class SourceSceneServiceImpl extends ServiceImpl<SourceSceneMapper, SourceScene> implements ISourceSceneService {

    @Override
    public List<SourceScene> findBySourceId(Long sourceId) {
        // The Optional wrapper returns the list as it comes; null results only if list itself
        // returns null.
        return Optional.ofNullable(this.list(new QueryWrapper<SourceScene>().lambda()
                .eq(SourceScene::getSourceId, sourceId))).orElse(null);
    }

    @Override
    public List<SourceScene> findByType(String type) {
        // Same equality filter as findBySourceId, applied to the type column.
        return Optional.ofNullable(this.list(new QueryWrapper<SourceScene>().lambda()
                .eq(SourceScene::getType, type))).orElse(null);
    }
}
