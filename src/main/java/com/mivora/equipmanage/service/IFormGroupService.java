package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.FormGroup;
import com.mivora.equipmanage.common.entity.FormGroupColumn;

import java.util.List;
import java.util.Map;

/**
 * Form groups (the kinds of forms: building, floor, room, warehouse ...).
 */
public interface IFormGroupService extends IService<FormGroup> {

    /** The group with this code, carrying the operations it allows. */
    FormGroup allowOperationByGroupCode(String groupCode);

    /** The group whose code or id is the key. */
    FormGroup getByUniqueKey(String uniqueKey);

    /** Group code → the operations (dictionary values) allowed on it. */
    Map<String, Object> getAllOperation();

    /** Floors (code = floor instance code) of the area; only the floor with the given code when floor is given. */
    List<FormGroup> getFloorListByRegionCode(String floor, String areaCode);

    /** Columns of the group with this code. */
    List<FormGroupColumn> getPropListByCode(String groupCode);

    /** A page of the rooms with these instance ids, each as a column-code map. */
    Page lsRoomPage(Page page, List<Long> ids);

    /** The floors / rooms with these instance ids, each as a column-code map. */
    List<Map<String, Object>> lsFloorRoomById(List<Long> ids);
}
