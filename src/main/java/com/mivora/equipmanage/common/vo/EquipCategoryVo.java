/*
 * Lombok data holder pairing an equipment category's id, photo and name with its count.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

@Data
public class EquipCategoryVo {

    /**
     * 分类ID
     */
    private String id;

    /**
     * 分类照片
     */
    private String photo;

    /**
     * 分类名称
     */
    private String name;

    /**
     * 分类数量
     */
    private Long number;

}
