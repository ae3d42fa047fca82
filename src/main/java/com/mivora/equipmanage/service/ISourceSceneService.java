package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.SourceScene;

import java.util.List;

/**
 * Links between data sources (buildings, systems, risk sources) and the scenes showing them.
 */
public interface ISourceSceneService extends IService<SourceScene> {

    List<SourceScene> findBySourceId(Long sourceId);

    List<SourceScene> findByType(String type);
}
