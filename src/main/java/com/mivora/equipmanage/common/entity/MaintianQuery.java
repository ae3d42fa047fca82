/*
 * Carries maintenance query criteria (single equipment code, content, person, organization code
 * and shelf cell) as a MyBatis-Plus entity mapped to t_maintian_query. Its getters and setters are
 * written out by hand, so Lombok generates none of those names. Each setter returns this, which
 * lets callers chain, for example new MaintianQuery().setOrgCode(code).setShelfCellId(id).
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * 维保查询类
 */
@Data
@EqualsAndHashCode()
@Accessors()
@ApiModel
@TableName("t_maintian_query")
public class MaintianQuery extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String singleEquipCode;

    private String maintainContent;

    private Long maintainPersonId;

    private String orgCode;

    private Long shelfCellId;

    public String getSingleEquipCode() {
        return singleEquipCode;
    }

    public String getMaintainContent() {
        return maintainContent;
    }

    public Long getMaintainPersonId() {
        return maintainPersonId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public Long getShelfCellId() {
        return shelfCellId;
    }

    /**
     * Every setter stores its argument as given, null included, with no trimming or checks, and
     * returns the same instance rather than a copy.
     */
    public MaintianQuery setSingleEquipCode(String singleEquipCode) {
        this.singleEquipCode = singleEquipCode;
        return this;
    }

    public MaintianQuery setMaintainContent(String maintainContent) {
        this.maintainContent = maintainContent;
        return this;
    }

    public MaintianQuery setMaintainPersonId(Long maintainPersonId) {
        this.maintainPersonId = maintainPersonId;
        return this;
    }

    public MaintianQuery setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    public MaintianQuery setShelfCellId(Long shelfCellId) {
        this.shelfCellId = shelfCellId;
        return this;
    }
}
