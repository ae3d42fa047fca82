package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.FormInstanceEquip;
import com.mivora.equipmanage.common.entity.dto.FormGroupColumnEquipDto;

import java.util.List;
import java.util.Map;

/**
 * Equipment form instances: one FormInstanceEquip row per column of the group.
 */
public interface IFormInstanceEquipService extends IService<FormInstanceEquip> {

    /** The columns of the group with the instance's values. */
    List<FormGroupColumnEquipDto> queryColumnAndValueByGroup(String groupCode, Long instanceId);

    List<FormInstanceEquip> queryByInstanceId(Long instanceId);

    Map<String, Object> createByMap(String customCode, String groupCode, Map<String, Object> formData, String userId);

    Object saveForm(String groupCode, String orgCode, Map<String, Object> formData, String userId);

    Object updateForm(Long instanceId, String groupCode, Map<String, Object> formData, String userId);

    Boolean deleteInstanceById(Long id);

    /** Saves a new instance of the group (orgCode of the data, userOrgCode of the caller). */
    Object save(Map<String, Object> model, String groupCode, String orgCode, String userOrgCode);

    /** Updates an instance. */
    Object update(Map<String, Object> model, Long id, String orgCode, String userOrgCode);

    /** Deletes an instance. */
    Boolean delete(Long id);
}
