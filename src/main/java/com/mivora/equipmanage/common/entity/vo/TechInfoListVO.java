/*
 * Holds one list row of number, name and url strings, with Lombok accessors.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class TechInfoListVO {

    private String num;

    private String name;

    private String url;

    public TechInfoListVO() {
    }
}
