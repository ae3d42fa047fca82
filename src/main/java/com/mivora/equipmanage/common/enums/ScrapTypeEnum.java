package com.mivora.equipmanage.common.enums;

/**
 * Dictionary groups of scrap reasons; the name is matched against SystemDic.pCode.
 */
public enum ScrapTypeEnum {

    /** Reasons of the professional (equipment) card. */
    PROFESSION_CARD
}
