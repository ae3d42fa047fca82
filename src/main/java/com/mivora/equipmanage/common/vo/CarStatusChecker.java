/*
 * Groups static checks that each take a CarStatusEnum and return a Result. There is one check per
 * named action, plus createResult, which takes a boolean flag and a message.
 */
package com.mivora.equipmanage.common.vo;

import com.mivora.equipmanage.common.enums.CarStatusEnum;

public class CarStatusChecker {

    public static Result isRetirementable(CarStatusEnum cse) {
        return null;
    }

    public static Result isScrapable(CarStatusEnum cse) {
        return null;
    }

    public static Result isLoadable(CarStatusEnum cse){
        return null;
    }

    public static Result isStockable(CarStatusEnum cse) {
        return null;
    }

    public static Result onDutyable(CarStatusEnum cse){
        return null;
    }

    public static Result isBorrowable(CarStatusEnum cse){
        return null;
    }


    /**
     * Both this check and isRepairCompleteable name their argument destinationState, while the
     * other checks name it cse.
     */
    public static Result isRepairable(CarStatusEnum destinationState) {
        return null;
    }

    public static Result isRepairCompleteable(CarStatusEnum destinationState) {
        return null;
    }

    public static Result createResult(boolean flag,String msg){
        return null;
    }
}
