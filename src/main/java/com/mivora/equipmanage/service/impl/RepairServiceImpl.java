/*
 * Runs the two steps of a repair bill inside transactions. exec records detail lines and marks
 * their stock items IN_REPAIR. complete returns items to STOCK and closes the bill once none of
 * its items remain in repair. A detail refers either to a stock item or to a car; car lines carry
 * no stock status and pass through as null entries. Both steps load the bill through findRepair,
 * resolve lines through findStockDetail and answer with buildBill.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.BaseBill;
import com.mivora.equipmanage.common.entity.Repair;
import com.mivora.equipmanage.common.entity.RepairDetail;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;
import com.mivora.equipmanage.common.vo.StockDataVO;
import com.mivora.equipmanage.mapper.RepairMapper;
import com.mivora.equipmanage.service.IRepairDetailService;
import com.mivora.equipmanage.service.IRepairService;
import com.mivora.equipmanage.service.IStockDetailService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 维修单 服务实现类
 * </p>
 * A repair bill is executed with its details: their stock items go into repair. Completing the
 * bill brings the items back to stock.
 */
@Service
public class RepairServiceImpl extends ServiceImpl<RepairMapper, Repair> implements IRepairService {

    /**
     * 维修单状态: 维修中
     */
    static final String STATUS_REPAIRING = "REPAIRING";

    /**
     * 维修单状态: 已完成
     */
    static final String STATUS_COMPLETED = "COMPLETED";

    @Autowired
    private IRepairDetailService repairDetailService;

    @Autowired
    private IStockDetailService stockDetailService;

    /**
     * The whole call is refused before any write if the bill is completed, the list is empty, or a
     * line names neither stock item nor car, names an unknown stock item or names one already in
     * repair.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseBill exec(List<RepairDetail> details, String repairId) {
        Repair repair = findRepair(repairId);
        // Only a completed bill is refused, so exec may run again on a bill already REPAIRING to
        // add more lines.
        if (STATUS_COMPLETED.equals(repair.getStatus())) {
            throw new BadRequest("维修单已完成，不能再执行");
        }
        if (details == null || details.isEmpty()) {
            throw new BadRequest("维修明细不能为空");
        }
        // 先校验全部明细，再写入
        List<StockDetail> stockDetails = new ArrayList<>();
        for (RepairDetail detail : details) {
            StockDetail stockDetail = findStockDetail(detail);
            // Car lines give null and skip the status check. The null is still added, so
            // stockDetails stays index-aligned with details for the write loop below.
            if (stockDetail != null && isStatus(stockDetail, EquipStatusEnum.IN_REPAIR)) {
                throw new BadRequest(stockDetail.getId() + ":已在维修中");
            }
            stockDetails.add(stockDetail);
        }
        for (int i = 0; i < details.size(); i++) {
            RepairDetail detail = details.get(i);
            // Every saved line is tied to this bill, whatever repairId it arrived with.
            detail.setRepairId(repair.getId());
            StockDetail stockDetail = stockDetails.get(i);
            if (stockDetail != null) {
                stockDetailService.lambdaUpdate()
                        .eq(StockDetail::getId, stockDetail.getId())
                        .set(StockDetail::getStatus, statusCode(EquipStatusEnum.IN_REPAIR))
                        .update();
            }
        }
        // Lines are saved after all stock updates; the transaction rolls back both if anything
        // throws.
        repairDetailService.saveBatch(details);
        repair.setStatus(STATUS_REPAIRING);
        // The repair date is restamped on each exec, so buildBill shows the latest run.
        repair.setRepairDate(new Date());
        this.updateById(repair);
        return buildBill(repair, stockDetails);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseBill complete(List<RepairDetail> details, String repairId) {
        Repair repair = findRepair(repairId);
        // Any status other than REPAIRING, including COMPLETED, is refused.
        if (!STATUS_REPAIRING.equals(repair.getStatus())) {
            throw new BadRequest("维修单未在维修中，不能完成");
        }
        // 未传明细时完成该单全部明细
        List<RepairDetail> billDetails = repairDetailService.lambdaQuery().eq(RepairDetail::getRepairId, repair.getId()).list();
        List<RepairDetail> toComplete = details;
        if (toComplete == null || toComplete.isEmpty()) {
            toComplete = billDetails;
        }
        List<StockDetail> stockDetails = new ArrayList<>();
        for (RepairDetail detail : toComplete) {
            StockDetail stockDetail = findStockDetail(detail);
            if (stockDetail != null) {
                // Ids are compared as strings, so the check holds whatever numeric types the two
                // id fields have. One stock item outside this bill's lines fails the whole call.
                if (billDetails.stream().noneMatch(d -> String.valueOf(stockDetail.getId()).equals(String.valueOf(d.getStockDetailId())))) {
                    throw new BadRequest(stockDetail.getId() + ":不属于该维修单");
                }
                // Items already back in stock are skipped without error. They are also left out of
                // the returned bill, because continue skips the add below.
                if (!isStatus(stockDetail, EquipStatusEnum.IN_REPAIR)) {
                    continue;
                }
                stockDetailService.lambdaUpdate()
                        .eq(StockDetail::getId, stockDetail.getId())
                        .set(StockDetail::getStatus, statusCode(EquipStatusEnum.STOCK))
                        .update();
            }
            // Car lines reach here as null and are dropped later by buildBill.
            stockDetails.add(stockDetail);
        }
        // Re-reads every stock item of the bill after the updates above. Example: lines A and B
        // are both in repair; complete([A]) returns A, but B is still IN_REPAIR, so the bill stays
        // REPAIRING. A later complete([B]) sets COMPLETED.
        boolean allReturned = billDetails.stream()
                .map(d -> d.getStockDetailId() == null ? null : stockDetailService.getById(d.getStockDetailId()))
                .noneMatch(s -> s != null && isStatus(s, EquipStatusEnum.IN_REPAIR));
        if (allReturned) {
            repair.setStatus(STATUS_COMPLETED);
        }
        // Written even when the status did not change.
        this.updateById(repair);
        return buildBill(repair, stockDetails);
    }

    Repair findRepair(String repairId) {
        // isNumeric accepts digits only, so signs, spaces and decimal points are refused.
        if (StringUtils.isBlank(repairId) || !StringUtils.isNumeric(repairId)) {
            throw new BadRequest("维修单id不正确: " + repairId);
        }
        Repair repair = this.getById(Long.valueOf(repairId));
        if (repair == null) {
            throw new BadRequest("维修单不存在: " + repairId);
        }
        return repair;
    }

    /**
     * The stock item of a detail; null for a car repair line. A line naming neither, or an
     * unknown stock item, is refused.
     */
    StockDetail findStockDetail(RepairDetail detail) {
        if (detail.getStockDetailId() == null) {
            if (detail.getCarId() == null) {
                throw new BadRequest("维修明细缺少库存明细或车辆");
            }
            return null;
        }
        StockDetail stockDetail = stockDetailService.getById(detail.getStockDetailId());
        if (stockDetail == null) {
            throw new BadRequest(detail.getStockDetailId() + ":库存明细不存在");
        }
        return stockDetail;
    }

    static String statusCode(EquipStatusEnum status) {
        // Status is written as the enum code in text form.
        return String.valueOf(status.getCode());
    }

    static boolean isStatus(StockDetail stockDetail, EquipStatusEnum status) {
        // Either stored form of the status matches: the enum code as text or the enum constant
        // name. For IN_REPAIR, both String.valueOf(getCode()) and IN_REPAIR count.
        return statusCode(status).equals(stockDetail.getStatus()) || status.name().equals(stockDetail.getStatus());
    }

    BaseBill buildBill(Repair repair, List<StockDetail> stockDetails) {
        List<StockDataVO> stockData = new ArrayList<>();
        for (StockDetail stockDetail : stockDetails) {
            // Null entries stand for car lines and have no stock data.
            if (stockDetail == null) {
                continue;
            }
            StockDataVO vo = new StockDataVO();
            vo.setStockDetailId(stockDetail.getId());
            vo.setEquipmentDetailId(stockDetail.getEquipmentDetailId());
            vo.setQrCode(stockDetail.getQrCode());
            stockData.add(vo);
        }
        // The bill number falls back to the database id when no bill code is set.
        String number = StringUtils.isNotBlank(repair.getBillCode()) ? repair.getBillCode() : String.valueOf(repair.getId());
        // Uses the repair date, or the current time if none is set yet.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(repair.getRepairDate() != null ? repair.getRepairDate() : new Date());
        return new BaseBill(number, repair.getCreatorName(), time, repair.getId(), stockData);
    }
}
