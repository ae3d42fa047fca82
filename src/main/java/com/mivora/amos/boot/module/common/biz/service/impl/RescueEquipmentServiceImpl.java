/*
 * Serves the rescue-equipment records: paged and full listing through the generic base service,
 * soft deletion by id, and a lookup that narrows one data-dictionary group to the equipment types
 * already registered under a given alartId. The lookup joins two sources, the dictionary entries
 * from DataDictionaryServiceImpl and the type codes from the mapper, and wraps the result in a map
 * under the key "data".
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import java.util.HashMap;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.RescueEquipmentDto;
import org.springframework.stereotype.Service;
import java.util.ArrayList;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.mivora.amos.boot.biz.common.utils.MenuFrom;
import com.mivora.amos.boot.module.common.api.entity.RescueEquipment;
import com.mivora.amos.boot.module.common.api.mapper.RescueEquipmentMapper;
import com.mivora.amos.boot.module.common.api.service.IRescueEquipmentService;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import org.typroject.tyboot.core.rdbms.annotation.Operator;
import org.typroject.tyboot.core.rdbms.service.BaseService;

@Service
public class RescueEquipmentServiceImpl extends BaseService<RescueEquipmentDto, RescueEquipment,RescueEquipmentMapper> implements IRescueEquipmentService {

    @Autowired
    DataDictionaryServiceImpl dataDictionaryService;

    /**
     * 根据查询条件查询分页列表数据
     * @param page
     * @param status
     * @param alartId
     * @param search
     * @return
     */
    public Page<RescueEquipmentDto> queryForRescueEquipmentPage(Page<RescueEquipmentDto> page, @Condition(Operator.eq) Boolean status, @Condition(Operator.eq) Long alartId, @Condition(Operator.like) String search) {
        // Status and alartId are matched exactly and search as a like pattern, as their @Condition
        // annotations declare.
        return this.queryForPage(page, null, false, status, alartId, search);
    }

    /**
     * 查询列表数据
     * @return
     */
    public List<RescueEquipmentDto> queryForRescueEquipmentList() {
        return this.queryForList("", false);
    }

    /**
     * 根据id批量删除数据
     * @param ids
     */
    public Boolean batchDelete(List<Long> ids) {
        // Ids with no matching row are simply absent from the list, so they are skipped without
        // error.
        List<RescueEquipment> rescueEquipments = this.list(new LambdaQueryWrapper<RescueEquipment>().in(RescueEquipment::getSequenceNbr, ids));
        // Deletion is soft: rows stay in the table with isDelete set to true and are written back
        // by primary key.
        rescueEquipments.forEach(item -> item.setIsDelete(true));
        return this.updateBatchById(rescueEquipments);
    }

    public HashMap<Object, Object> getRescueEquipmentList(Long alartId) throws Exception {
        List<MenuFrom>  pids =  dataDictionaryService.byParentCode("SJJZZB");
        // 当前警情下已登记装备的类型
        List<Long> typeCodes = this.baseMapper.selectTypeCodes(alartId);
        List<MenuFrom> menuFroms=new ArrayList<>();
        for(int i=0;i<pids.size();i++) {
            // Dictionary keys are strings while the mapper returns Long codes, so each key is
            // parsed before the lookup, and a key that is not a number raises
            // NumberFormatException. Example: keys 1, 2, 3 with registered codes [3] keep only the
            // entry keyed 3, in dictionary order.
            if (typeCodes.contains(Long.valueOf(pids.get(i).getKey()))) {
                menuFroms.add(pids.get(i));
            }
        }
        HashMap<Object, Object> response = new HashMap<>();
        response.put("data",menuFroms);
        return response;
    }


}
