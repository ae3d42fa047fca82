package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import org.apache.ibatis.annotations.Param;
import com.mivora.equipmanage.common.entity.StockDetail;

/**
 * Mapper of StockDetail: the table's CRUD comes from BaseMapper.
 */
public interface StockDetailMapper extends BaseMapper<StockDetail> {

    /** Stock details carrying this QR code, newest first; only those of one stock when stockId is given. */
    java.util.List<StockDetail> getStockDetailsByECode(@Param("code") String code, @Param("stockId") Long stockId);

    /** The current count of each detail, in the order of ids (0 for an unknown id or an empty count). */
    default int[] getCount(java.util.List<Long> ids) {
        int[] counts = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            StockDetail detail = selectById(ids.get(i));
            counts[i] = detail == null || detail.getCurrentCount() == null ? 0 : detail.getCurrentCount();
        }
        return counts;
    }

    /** Updates each detail by its id (the fields that are set). */
    default int updateAllById(java.util.List<StockDetail> details) {
        int n = 0;
        for (StockDetail detail : details) {
            n += updateById(detail);
        }
        return n;
    }

    /**
     * Details whose equipment specific id or own id is code, in stocks of the unit (any unit when unitId is
     * null); batchNum narrows to one batch when given.
     */
    default java.util.List<StockDetail> getListBySpecificOrDetailId(Long unitId, String code, String batchNum) {
        return selectList(new com.baomidou.mybatisplus.core.conditions.query.QueryWrapper<StockDetail>()
                .and(w -> w.eq("equipment_specific_id", code).or().eq("id", code))
                .apply(unitId != null, "stock_id IN (SELECT id FROM t_stock WHERE unit_id = {0})", unitId)
                .eq(batchNum != null, "batch_num", batchNum)
                .orderByAsc("create_date"));
    }
}
