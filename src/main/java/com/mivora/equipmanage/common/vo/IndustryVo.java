/*
 * Carries one industry category and the equipment categories below it, with a flag for whether any
 * exist.
 */
package com.mivora.equipmanage.common.vo;

import java.util.ArrayList;
import lombok.Data;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import java.util.List;

/**
 * Lombok generates accessors; children starts as an empty list rather than null, and the primitive
 * flag defaults to false.
 */
@Data
public class IndustryVo {
    /**
     * 主键id
     */
    private Long id;
    /**
     * 专业分类名称
     */
    private String name;
    /**
     * 专业分类编码
     */
    private String industryCode;
    /**
     * 是否存在下级分类
     */
    private boolean  hasLowerClassification;
    /**
     * 下级分类的专业对象
     */
    private List<EquipmentCategory> children = new ArrayList<>();
}
