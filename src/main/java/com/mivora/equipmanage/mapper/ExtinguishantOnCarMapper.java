/*
 * Inserts vehicle extinguishant records in bulk. insertBatchSomeColumn fills in a missing id,
 * deleted flag and create date on each element, then passes the whole list to the single
 * insertList statement.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.mivora.equipmanage.common.entity.ExtinguishantOnCar;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 车载灭火剂 Mapper（SQL: resources/mapper/vehicle/ExtinguishantOnCarMapper.xml）
 */
public interface ExtinguishantOnCarMapper extends BaseMapper<ExtinguishantOnCar> {

    /** 批量插入（没有 id 的先分配 id，未设删除标记的记为有效） */
    default int insertBatchSomeColumn(List<ExtinguishantOnCar> list) {
        // Null or empty input returns 0 before any statement runs.
        if (list == null || list.isEmpty()) {
            return 0;
        }
        for (ExtinguishantOnCar e : list) {
            if (e.getId() == null) {
                // MyBatis-Plus IdWorker assigns the id in Java, so rows carry ids before the
                // insert.
                e.setId(IdWorker.getId());
            }
            if (e.getDeleted() == null) {
                // 0 marks the row as not deleted.
                e.setDeleted(0);
            }
            if (e.getCreateDate() == null) {
                // Each row missing a date gets its own new Date, so times within one batch can
                // differ slightly.
                e.setCreateDate(new java.util.Date());
            }
        }
        // Elements are changed in place, so the caller's objects keep the assigned ids and
        // defaults afterwards.
        return insertList(list);
    }

    int insertList(@Param("list") List<ExtinguishantOnCar> list);
}
