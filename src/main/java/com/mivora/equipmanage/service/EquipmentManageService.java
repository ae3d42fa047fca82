/*
 * Declares the service over EquipmentManageEntity records. By extending MyBatis-Plus IService it
 * inherits the generic save, update, remove and list calls, and it adds queries, checks and edits.
 * Most of these answer with a String-keyed Map of named results, and one writes a file download
 * into an HttpServletResponse.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentManageEntity;
import com.mivora.equipmanage.common.vo.EquipmentManageVo;
import com.mivora.equipmanage.common.vo.FileUploadVo;

import javax.servlet.http.HttpServletResponse;
import java.util.List;
import java.util.Map;

/**
 * 系统（装备管理）服务类
 */
public interface EquipmentManageService extends IService<EquipmentManageEntity> {

    Map<String, Object> getUtils(String deptId);

    /**
     * Two paged queries share this name stem but differ in spelling and in their filters. Both
     * take pageNo and pageSize as plain ints rather than a Page object.
     */
    Map<String, Object> queryEquipmenInfoAndCount(String name, String code, String type, String category, String status,
                                                  String position, int pageNo, int pageSize, String codeUrl,
                                                  String equipmentUrl, String fireSystemId, String companyCode);

    Map<String, Object> queryEquipmentInfoAndCount(String name, String code, String category, String status, String model,
                                                   String manufacturer, String location, int pageNo, int pageSize,
                                                   String sortField, String sortOrder);

    Map<String, Object> getUsers();

    /**
     * Overloads the no-argument getUsers. This form takes the token, appKey and product
     * explicitly, while the other takes no caller context as arguments.
     */
    Map<String, Object> getUsers(String token, String appKey, String product);

    List<EquipmentManageVo> getSystemList();

    /**
     * deleteById and deleteByIds both take a list of value objects, not ids, and both answer with
     * a Map.
     */
    Map<String, Object> deleteById(List<EquipmentManageVo> deleteList);

    Map<String, Object> deleteByIds(List<EquipmentManageVo> deleteList);

    String checkCode(String code);

    String queryCodeInfo(String code);

    Map<String, Object> addEquipment(EquipmentManageVo vo);

    Map<String, Object> getFiles(String id);

    Map<String, Object> updateEquipment(EquipmentManageVo vo);

    Map<String, Object> updateByIdEquipment(EquipmentManageVo vo);

    /**
     * Returns nothing, so any result reaches the caller only through the given response.
     */
    void downLoad(FileUploadVo fileVo, HttpServletResponse response);

    Map<String, Object> chekcName(EquipmentManageVo vo);

    /**
     * getAll and getEquipmentManageAll both take no filter and return whole entities.
     */
    List<EquipmentManageEntity> getAll();

    List<EquipmentManageEntity> getEquipmentManageAll();
}
