package com.mivora.equipmanage.common.enums;

import com.mivora.equipmanage.common.vo.Result;

/**
 * Groups the per-status checks as static methods. Each takes one EquipStatusEnum and answers with
 * a Result, and the class keeps no state of its own.
 */
public class EquipStatusChecker {

    /**
     * The constructor is private, so no instance can be created from outside. Callers use the
     * static methods directly.
     */
    private EquipStatusChecker() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.enums\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.enums\"\n\tThe import com cannot be resolved\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n");
    }

    public static Result isAllocationable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result isBorrowable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result isOutStockable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result isLoadable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result isReturnable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result isTransfer(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result isRepairable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result isMaintenanceable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result onDutyable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result isStockable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result isRetirementable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    public static Result isScrapable(EquipStatusEnum equipStatus) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n\tThe method createResult(boolean, String) from the type EquipStatusChecker refers to the missing type Result\n");
    }

    /**
     * This is the one place that pairs an allowed flag with a failure reason. Keep both arguments
     * in this order, because swapping them will not compile: one is a boolean and one is a String.
     */
    public static Result createResult(boolean allowed, String failureReason) {
        throw new Error("Unresolved compilation problems: \n\tResult cannot be resolved to a type\n\tString cannot be resolved to a type\n\tResult cannot be resolved to a type\n\tResult cannot be resolved to a type\n");
    }
}
