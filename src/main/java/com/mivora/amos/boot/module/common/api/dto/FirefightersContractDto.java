/*
 * Carries one firefighter contract record as a Lombok data object: the two parties, the signing,
 * start and expiry dates, the content and type, and the owning firefighter's id, with attachments
 * grouped by key.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 消防人员合同表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel()
public class FirefightersContractDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String partyA;

    @ApiModelProperty
    private String partyB;

    @ApiModelProperty
    private Date signedTime;

    @ApiModelProperty
    private Date expireTime;

    @ApiModelProperty
    private Date startTime;
    @ApiModelProperty
    private String serviceContent;

    @ApiModelProperty
    private String attachment;

    @ApiModelProperty
    private String contractType;

    @ApiModelProperty
    private Long firefightersId;

    @ApiModelProperty
    private Date updateTime;

    @ApiModelProperty
    private String recUserName;

    /**
     * Each string key maps to a list, so one key can hold several AttachmentDto entries, and
     * equals and hashCode compare the whole map since Lombok builds them from every field here.
     */
    @ApiModelProperty
    private Map<String, List<AttachmentDto>> attachments;

    @ApiModelProperty
    private String contractTypeCode;

}
