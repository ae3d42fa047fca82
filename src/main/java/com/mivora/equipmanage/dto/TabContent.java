/*
 * Label/value entry for tabbed display. One constructor builds an alert-detail tab and mirrors its
 * name and text into label and value, and the other sets the generic fields.
 */
package com.mivora.equipmanage.dto;

import lombok.Builder;
import lombok.Data;

@Data
public class TabContent {
    private String label;  //名称
    private String type;  //类型
    private Object value;  //值
    private String key;  //键

    private String tabName;  //页签名称（预警详情）
    private String text;  //页签内容（预警详情）

    /**
     * 预警详情的页签：名称与文本，label/value 同步为同样的值
     */
    @Builder
    public TabContent(String tabName, String text) {
        // Only tabName and text are given here, so type and key stay null, also when built through
        // the builder.
        this.tabName = tabName;
        this.text = text;
        this.label = tabName;
        this.value = text;
    }

    /**
     * Leaves tabName and text null.
     */
    public TabContent(String label, String type, Object value, String key) {
        this.label = label;
        this.type = type;
        this.value = value;
        this.key = key;
    }
}
