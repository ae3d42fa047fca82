/*
 * Names the three change kinds a SyncDataMessage can carry.
 */
package com.mivora.equipmanage.common.datasync.enums;

public enum SyncDataOperationEnum {

    /**
     * 增
     */
    CREATE,

    /**
     * 改
     */
    UPDATE,

    /**
     * 删
     */
    DELETE

}
