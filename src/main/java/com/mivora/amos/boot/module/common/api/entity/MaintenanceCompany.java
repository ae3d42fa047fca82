/*
 * Maps one row of the maintenance_company table through MyBatis-Plus. Each object holds a
 * company's name, codes, parent link, coordinates and platform ids, plus two non-column values
 * that callers fill and read alongside the row: dynamic form entries and grouped attachments.
 */
package com.mivora.amos.boot.module.common.api.entity;

import io.swagger.annotations.ApiModelProperty;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import com.mivora.amos.boot.module.common.api.dto.AttachmentDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * Lombok generates the accessors, and its equality compares only the fields declared in this
 * class, ignoring those inherited from BaseEntity.
 */
@Data
@EqualsAndHashCode
@TableName("maintenance_company")
public class MaintenanceCompany extends BaseEntity<MaintenanceCompany> {

    private static final long serialVersionUID = 1L;

    private String name;

    private String code;

    private String type;

    private Long parentId;

    private String parentName;

    private String bizCode;

    private String orgCode;

    private String latitude;

    private String longitude;

    private String amosId;

    private String amosName;

    private Long instanceId;

    @ApiModelProperty
    @TableField(exist = false)
    private List<DynamicFormInstance> dynamicFormValue;

    /**
     * Not a column; each string key maps to its own list of attachments, and the map is null until
     * a caller sets it.
     */
    @ApiModelProperty
    @TableField(exist = false)
    private Map<String, List<AttachmentDto>> attachments;
}
