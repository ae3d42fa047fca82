/*
 * Holds one key/value row of an alarm card, plus a flag saying whether the value gets a link;
 * Lombok's @Data still adds equals, hashCode and toString beside the hand-written accessors.
 */
package com.mivora.equipmanage.common.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class AlarmDataVO {

    /**
     * 数据键
     */
    private String key;

    /**
     * 数据值
     */
    private String value;

    /**
     * 是否加链接
     */
    private boolean isHref;

    public AlarmDataVO() {
    }

    public AlarmDataVO(String key, String value, boolean isHref) {
        this.key = key;
        this.value = value;
        this.isHref = isHref;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Jackson would name this boolean property href from the is-prefixed getter; the annotation
     * keeps the JSON key isHref.
     */
    @JsonProperty("isHref")
    public boolean isHref() {
        return isHref;
    }

    public void setHref(boolean href) {
        isHref = href;
    }
}
