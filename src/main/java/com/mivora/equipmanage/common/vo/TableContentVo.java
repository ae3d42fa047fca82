package com.mivora.equipmanage.common.vo;

import lombok.Data;

/**
 * 动态表单表内容接收值对象
 *
 */
@Data
public class TableContentVo {

    /**
     * key
     */
    private String key;

    /**
     * 字段名称
     */
    private String label;

    /**
     * 内容值
     */
    private Object value;

    /**
     * 类型
     */
    private String type;
}
