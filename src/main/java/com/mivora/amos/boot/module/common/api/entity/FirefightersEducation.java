/*
 * Holds one education record for a row of the firefighters_education table, which MyBatis-Plus
 * maps through @TableName, and carries Swagger annotations for API documentation. Fields are read
 * and written through the hand-written getters and setters below. Lombok's @Data does not replace
 * them because methods with those names already exist, so each setter returns this and calls
 * chain, for example new FirefightersEducation().setSchool(s).setAcademicDegree(d).
 * @EqualsAndHashCode with default settings compares only the fields declared here, not those
 * inherited from BaseEntity, so two objects that differ only in inherited fields count as equal.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * <p>
 * 消防员学历
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
@TableName("firefighters_education")
public class FirefightersEducation extends BaseEntity<FirefightersEducation> {

    private static final long serialVersionUID=1L;

    /**
     * Boxed Long, so it may be null; nothing here checks that it is set before the record is
     * saved.
     */
    @ApiModelProperty
    private Long firefightersId;

    /**
     * 第一学历
     */
    @ApiModelProperty
    private String firstDegree;

    /**
     * 最高学历
     */
    @ApiModelProperty
    private String highestEducation;

    /**
     * 学位
     */
    @ApiModelProperty
    private String academicDegree;

    /**
     * 毕业院校
     */
    @ApiModelProperty
    private String school;

    /**
     * 专业名称
     */
    @ApiModelProperty
    private String professionalName;

    @TableField
    @ApiModelProperty
    private Date updateTime;

    /**
     * 职业资格
     */
    @ApiModelProperty
    private String qualifications;

    
    public Long getFirefightersId() {
        return firefightersId;
    }

    
    public String getFirstDegree() {
        return firstDegree;
    }

    
    public String getHighestEducation() {
        return highestEducation;
    }

    
    public String getAcademicDegree() {
        return academicDegree;
    }

    
    public String getSchool() {
        return school;
    }

    
    public String getProfessionalName() {
        return professionalName;
    }

    
    public Date getUpdateTime() {
        return updateTime;
    }

    
    public String getQualifications() {
        return qualifications;
    }

    /**
     * Each setter stores the argument as given, null included, and returns this so several fields
     * can be set in one expression.
     */
    public FirefightersEducation setFirefightersId(Long firefightersId) {
        this.firefightersId = firefightersId;
        return this;
    }

    public FirefightersEducation setFirstDegree(String firstDegree) {
        this.firstDegree = firstDegree;
        return this;
    }

    public FirefightersEducation setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
        return this;
    }

    public FirefightersEducation setAcademicDegree(String academicDegree) {
        this.academicDegree = academicDegree;
        return this;
    }

    public FirefightersEducation setSchool(String school) {
        this.school = school;
        return this;
    }

    public FirefightersEducation setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
        return this;
    }

    public FirefightersEducation setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public FirefightersEducation setQualifications(String qualifications) {
        this.qualifications = qualifications;
        return this;
    }

}
