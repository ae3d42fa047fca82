/*
 * Declares the queries and edits behind the risk-source map: looking up a scene, the area tree and
 * the scene tree of an organisation, creating and updating map objects, dictionaries and part
 * lists, people and point trees, and the status and equipment of a scene. Some methods take the
 * caller's region parameters (ReginParams) as an argument, while others take an organisation, unit
 * or scene id as a string.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.equipmanage.common.entity.RiskSourceScene;
import com.mivora.equipmanage.common.entity.dto.ResourceDTO;
import com.mivora.equipmanage.common.entity.vo.RiskSourceTreeVO;
import com.mivora.equipmanage.common.response.RiskSourceTreeResponse;
import com.mivora.equipmanage.common.vo.PersonVo;
import com.mivora.equipmanage.common.vo.PointTreeVo;

import java.util.List;
import java.util.Map;

/**
 * Risk-source scenes: the areas and points of the risk-source map, the equipment and people in
 * them and their status.
 */
public interface IRiskSourceSceneService {

    RiskSourceScene selectOneContainNext(Long id, ReginParams param);

    List<RiskSourceTreeResponse> getRiskArea(ReginParams param);

    RiskSourceScene createMorphic(RiskSourceScene riskSourceScene, ReginParams param);

    ResourceDTO updateMorphic(ResourceDTO dto);

    Object queryDictMap(String key);

    List getPartsList();

    /**
     * Returns a raw IPage, so this signature does not fix the element type of the page's records.
     */
    IPage queryPartList(int pageNum, int pageSize, Long id, String keyword, String status);

    List<RiskSourceTreeVO> getRiskSourceTress(String orgId, String unitName);

    List<PersonVo> getPersonInfo(String orgId);

    List<PointTreeVo> getPointTree(String orgId);

    String getSceneName(String sceneId);

    Map<String, Object> getFirstCanvas(String unitId);

    List<PointTreeVo> getImportantEquip();

    List<PointTreeVo> getSystemmeanLsit();

    Map<String, Object> getSceneData(PointTreeVo pointTreeVo);

    Map<String, Object> getSafetyIndexInfoByDate();

    List<Map<String, Object>> queryRiskSourceSecondLevel();

    /**
     * getstatus returns raw Map rows, while getStatusAll returns typed maps; both take the scene
     * id as a string.
     */
    List<Map> getstatus(String sceneId);

    List<Map<String, Object>> getStatusAll(String sceneId);

    /**
     * Paged like queryPartList, with every filter passed as a string.
     */
    IPage getEquipByRiskSource(int pageNum, int pageSize, String keyword, String sceneId, String type, String level, String indexCode);
}
