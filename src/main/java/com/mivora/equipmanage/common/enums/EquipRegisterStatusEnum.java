package com.mivora.equipmanage.common.enums;

/**
 * Register states of a ledger row (StockDetail.equipRegisterStatus stores the name).
 */
public enum EquipRegisterStatusEnum {

    /** Reported lost. */
    Reporting_Loss,
    /** Scrapping requested, waiting to leave the warehouse. */
    Scrap_In,
    /** Left the warehouse for scrapping. */
    Scrap_Out,
    /** Scrapping registered. */
    Scrap_Registered
}
