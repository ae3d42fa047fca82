/*
 * Holds a title, picture and url, plus items as string-to-string maps; Lombok generates accessors.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;
import java.util.List;
import java.util.Map;

@Data
public class SystemMapByIdVO {

    private String title;

    private String pic;

    private String url;

    private List<Map<String,String>> items;

}
