/*
 * Holds one set of assessment values for the firefighter identified by firefightersId, as plain
 * fields that Lombok turns into accessors and Swagger lists in the API model; many values are
 * followed by a matching free-text Note field.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel
public class FirefightersThoughtDto extends BaseDto {

    /**
     * Java serialization checks this fixed value when reading a stored instance, so it must stay
     * unchanged for older serialized forms to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so an unset link stays null rather than defaulting to 0.
     */
    @ApiModelProperty
    private Long firefightersId;

    @ApiModelProperty
    private Date fillingTime;

    @ApiModelProperty
    private String preparer;

    @ApiModelProperty
    private String politicalPosition;

    /**
     * Each field ending in Note sits right after the value field of the same stem, which keeps the
     * pairing visible to readers.
     */
    @ApiModelProperty
    private String politicalPositionNote;

    @ApiModelProperty
    private String thoughtMorality;

    @ApiModelProperty
    private String senseMission;

    @ApiModelProperty
    private String teamMotivation;

    @ApiModelProperty
    private String teamMotivationNote;

    @ApiModelProperty
    private String disciplineConsciousness;

    @ApiModelProperty
    private String disciplineConsciousnessNote;

    @ApiModelProperty
    private String obedienceConsciousness;

    @ApiModelProperty
    private String obedienceConsciousnessNote;

    @ApiModelProperty
    private String hobby;

    @ApiModelProperty
    private String hobbyNote;

    @ApiModelProperty
    private String physicalCondition;

    @ApiModelProperty
    private String physicalConditionNote;

    @ApiModelProperty
    private String psychologicalQuality;

    @ApiModelProperty
    private String psychologicalQualityNote;

    @ApiModelProperty
    private String selfControl;

    @ApiModelProperty
    private String selfControlNote;

    @ApiModelProperty
    private String reaction;

    @ApiModelProperty
    private String reactionNote;

    @ApiModelProperty
    private String socialRelations;

    @ApiModelProperty
    private String socialRelationsNote;

    @ApiModelProperty
    private String internal;

    @ApiModelProperty
    private String internalNote;

    @ApiModelProperty
    private String authority;

    @ApiModelProperty
    private String authorityNote;

    @ApiModelProperty
    private String familyConditions;

    @ApiModelProperty
    private String dailySpending;

    @ApiModelProperty
    private String dailySpendingNote;

    @ApiModelProperty
    private String compressiveAbility;

    @ApiModelProperty
    private String compressiveAbilityNote;

    @ApiModelProperty
    private String leisureActivities;

    @ApiModelProperty
    private String payTo;

    /**
     * A general remark field for the whole record, separate from the per-item Note fields.
     */
    @ApiModelProperty
    private String note;

    @ApiModelProperty
    private Date updateTime;

    @ApiModelProperty
    private String recUserName;

}
