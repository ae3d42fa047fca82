package com.mivora.amos.boot.module.common.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 消防人员岗位: the post of one firefighter (firefightersId), beside their education and work experience.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("firefighters_post")
public class FirefightersPost extends BaseEntity<FirefightersPost> {

    private static final long serialVersionUID = 1L;

    /** 消防人员id */
    private Long firefightersId;

    /** 人员层级 */
    private String employeeHierarchy;

    /** 行政职务 */
    private String administrativePosition;

    /** 岗位资质 */
    private String postQualification;

    /** 消防救援人员类别 */
    private String category;

    /** 消防救援人员状态 */
    private String state;

    /** 消防救援衔级别 */
    private String level;

    /** 资质证书 */
    private String qualificationCertificate;

    /** 专家领域 */
    private String areasExpertise;

    /** 是否消防专家 */
    private String isnoExpert;

    /** 更新时间 */
    private Date updateTime;
}
