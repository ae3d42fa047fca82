/*
 * Holds one instruction record with its type, submission time, content, company and a nested alert
 * form; Lombok's @Data generates the accessors, equals and hashCode.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

/**
 * 主后机关下达决策Dto
 */
@ApiModel
@Data
public class InstructionsZHDto {
    @ApiModelProperty
    protected Long sequenceNbr;
    @ApiModelProperty
    private String type;
    @ApiModelProperty
    private Date submissionTime;
    @ApiModelProperty
    private String content;
    @ApiModelProperty
    private String company;
    @ApiModelProperty
    private AlertCalledFormDto alertCalledFormDto;

    /**
     * Sets every field except company, which stays null until its setter is called.
     */
    public InstructionsZHDto(Long sequenceNbr,String type,Date submissionTime , String content, AlertCalledFormDto alertCalledFormDto) {
        this.sequenceNbr = sequenceNbr;
        this.type = type;
        this.submissionTime = submissionTime;
        this.content = content;
        this.alertCalledFormDto = alertCalledFormDto;
    }

    /**
     * Needed because declaring the five-argument constructor removes Java's implicit no-argument
     * one.
     */
    public InstructionsZHDto() {
    }
}
