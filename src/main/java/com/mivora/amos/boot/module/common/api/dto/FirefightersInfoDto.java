/*
 * Bundles a firefighter entity and its contacts entity into one object; Lombok @Data supplies
 * accessors, equals, hashCode and toString over the two references.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.module.common.api.entity.Firefighters;
import com.mivora.amos.boot.module.common.api.entity.FirefightersContacts;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 消防员信息表
 * </p>
 *
 */
@Data
@ApiModel
public class FirefightersInfoDto {

    /**
     * 消防员信息对象
     *
     */
    @ApiModelProperty(value = "主键")
    private Firefighters firefighters;
    /**
     * 信息相关对象
     */
    @ApiModelProperty(value = "信息对象")
    private FirefightersContacts firefightersContacts;

    /**
     * With this constructor declared, Lombok adds no no-argument constructor, so both references
     * are set here; null is accepted for either, as nothing checks it.
     */
    public FirefightersInfoDto(Firefighters firefighters, FirefightersContacts firefightersContacts) {
        this.firefighters = firefighters;
        this.firefightersContacts = firefightersContacts;
    }
}
