package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.dto.TopographyTreeDTO;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Topography graphs: the tree of graphs and the time series shown on them.
 */
public interface TopographyService {

    ResponseModel<Collection<TopographyTreeDTO>> webTree();

    /**
     * Values of one index (key) of one equipment over the time axis timeList, as text.
     */
    String getTimeCy(String timeType, String type, Date date, String indexCode, String equipmentId, String key, List<String> timeList);
}
