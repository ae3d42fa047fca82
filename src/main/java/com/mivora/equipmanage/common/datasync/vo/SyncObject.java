/*
 * Pairs a table name with one row of its data for syncing.
 */
package com.mivora.equipmanage.common.datasync.vo;

import lombok.Data;

/**
 * 表数据同步对象：表名与一行数据
 */
@Data
public class SyncObject {

    private String table;

    private Object param;
}
