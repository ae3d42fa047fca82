/*
 * Decides, for each equipment operation (allocation, borrowing, stock-out, loading, transfer,
 * repair, maintenance, duty, stock-in, retirement, scrapping), whether equipment in a given
 * EquipStatusEnum state may undergo it. Every check returns a Result from createResult: false plus
 * a message naming the blocking state, or true with an empty reason. A null status is refused by
 * every check except isReturnable. Any status a switch does not list falls to its default and is
 * allowed. No state is held, so the checks can run in any order.
 */
package com.mivora.equipmanage.common.enums;

import com.mivora.equipmanage.common.vo.Result;

public class EquipStatusChecker {

    /**
     * Private, so the class is used only through its static checks.
     */
    private EquipStatusChecker() {
    }

    /**
     * Refuses the two repair states, the three scrap states and the loaded states ONTRAIN and
     * EQUIP_401. For example, FOR_REPAIR yields (false, repair message), while STOCK reaches the
     * default and yields (true, "").
     */
    public static Result isAllocationable(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能调拨");
        }
        // Each case returns at once, so the order of the cases does not change the result.
        switch (equipStatus) {
            case FOR_REPAIR:
            case IN_REPAIR:
                return createResult(false, "装备待维修或维修中，不能调拨");
            case FOR_SCRAP:
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备待报废或已报废，不能调拨");
            case ONTRAIN:
            case EQUIP_401:
                return createResult(false, "装备已装车，不能调拨");
            default:
                return createResult(true, "");
        }
    }

    /**
     * Refuses the same seven states as isAllocationable; only the message text differs.
     */
    public static Result isBorrowable(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能借用");
        }
        switch (equipStatus) {
            case FOR_REPAIR:
            case IN_REPAIR:
                return createResult(false, "装备待维修或维修中，不能借用");
            case FOR_SCRAP:
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备待报废或已报废，不能借用");
            case ONTRAIN:
            case EQUIP_401:
                return createResult(false, "装备已装车，不能借用");
            default:
                return createResult(true, "");
        }
    }

    /**
     * Unlike allocation, ONTRAIN and EQUIP_401 pass here. EQUIPMENT_PRODUCED is refused because,
     * per its message, the equipment is not yet stocked in.
     */
    public static Result isOutStockable(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能出库");
        }
        switch (equipStatus) {
            case FOR_REPAIR:
            case IN_REPAIR:
                return createResult(false, "装备待维修或维修中，不能出库");
            case FOR_SCRAP:
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备待报废或已报废，不能出库");
            case EQUIPMENT_PRODUCED:
                return createResult(false, "装备尚未入库，不能出库");
            default:
                return createResult(true, "");
        }
    }

    /**
     * Refuses eight states, the most of any check here: the allocation set plus UNUSABLE. ONTRAIN
     * or EQUIP_401 gets an already-loaded message.
     */
    public static Result isLoadable(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能装车");
        }
        switch (equipStatus) {
            case ONTRAIN:
            case EQUIP_401:
                return createResult(false, "装备已装车，不能装车");
            case FOR_REPAIR:
            case IN_REPAIR:
                return createResult(false, "装备待维修或维修中，不能装车");
            case FOR_SCRAP:
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备待报废或已报废，不能装车");
            case UNUSABLE:
                return createResult(false, "装备不可用，不能装车");
            default:
                return createResult(true, "");
        }
    }

    /**
     * The status is never read, so even null yields (true, "").
     */
    public static Result isReturnable(EquipStatusEnum equipStatus) {
        // 归还不受装备当前状态限制
        return createResult(true, "");
    }

    /**
     * Refuses the same states as isAllocationable, with transfer messages.
     */
    public static Result isTransfer(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能移库");
        }
        switch (equipStatus) {
            case FOR_REPAIR:
            case IN_REPAIR:
                return createResult(false, "装备待维修或维修中，不能移库");
            case FOR_SCRAP:
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备待报废或已报废，不能移库");
            case ONTRAIN:
            case EQUIP_401:
                return createResult(false, "装备已装车，不能移库");
            default:
                return createResult(true, "");
        }
    }

    /**
     * FOR_REPAIR passes; only IN_REPAIR is refused as a repeat. Loaded states and
     * EQUIPMENT_PRODUCED are refused too.
     */
    public static Result isRepairable(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能送修");
        }
        switch (equipStatus) {
            case IN_REPAIR:
                return createResult(false, "装备已在维修中，不能重复送修");
            case FOR_SCRAP:
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备待报废或已报废，不能送修");
            case ONTRAIN:
            case EQUIP_401:
                return createResult(false, "装备已装车，不能送修");
            case EQUIPMENT_PRODUCED:
                return createResult(false, "装备尚未入库，不能送修");
            default:
                return createResult(true, "");
        }
    }

    /**
     * Loaded states pass, but EQUIPMENT_PRODUCED is refused along with the repair and scrap
     * states.
     */
    public static Result isMaintenanceable(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能维保");
        }
        switch (equipStatus) {
            case FOR_REPAIR:
            case IN_REPAIR:
                return createResult(false, "装备待维修或维修中，不能维保");
            case FOR_SCRAP:
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备待报废或已报废，不能维保");
            case EQUIPMENT_PRODUCED:
                return createResult(false, "装备尚未入库，不能维保");
            default:
                return createResult(true, "");
        }
    }

    /**
     * Loaded states pass. UNUSABLE is refused along with the repair and scrap states.
     */
    public static Result onDutyable(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能执勤");
        }
        switch (equipStatus) {
            case FOR_REPAIR:
            case IN_REPAIR:
                return createResult(false, "装备待维修或维修中，不能执勤");
            case FOR_SCRAP:
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备待报废或已报废，不能执勤");
            case UNUSABLE:
                return createResult(false, "装备不可用，不能执勤");
            default:
                return createResult(true, "");
        }
    }

    /**
     * Only STOCK and the three scrap states are refused, so repair, loaded and EQUIPMENT_PRODUCED
     * equipment can be stocked in.
     */
    public static Result isStockable(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能入库");
        }
        switch (equipStatus) {
            case STOCK:
                return createResult(false, "装备已在库，不能重复入库");
            case FOR_SCRAP:
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备待报废或已报废，不能入库");
            default:
                return createResult(true, "");
        }
    }

    /**
     * Refuses only repair and scrap states; loaded and UNUSABLE equipment may retire.
     */
    public static Result isRetirementable(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能退役");
        }
        switch (equipStatus) {
            case FOR_REPAIR:
            case IN_REPAIR:
                return createResult(false, "装备待维修或维修中，不能退役");
            case FOR_SCRAP:
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备待报废或已报废，不能退役");
            default:
                return createResult(true, "");
        }
    }

    /**
     * FOR_SCRAP and FOR_REPAIR pass. SCRAP and SCRAPPED count as already scrapped, and IN_REPAIR
     * and the loaded states are refused.
     */
    public static Result isScrapable(EquipStatusEnum equipStatus) {
        if (equipStatus == null) {
            return createResult(false, "装备状态未知，不能报废");
        }
        switch (equipStatus) {
            case SCRAP:
            case SCRAPPED:
                return createResult(false, "装备已报废，不能重复报废");
            case IN_REPAIR:
                return createResult(false, "装备维修中，不能报废");
            case ONTRAIN:
            case EQUIP_401:
                return createResult(false, "装备已装车，不能报废");
            default:
                return createResult(true, "");
        }
    }

    /**
     * Every check in this class passes an empty reason whenever allowed is true.
     */
    public static Result createResult(boolean allowed, String failureReason) {
        return new Result(allowed, failureReason);
    }
}
