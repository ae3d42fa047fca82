/*
 * Holds the request parameters for starting an exam; Lombok @Data generates accessors, equals,
 * hashCode and toString for all seven fields.
 */
package com.mivora.amos.boot.module.common.api.dto;

import lombok.Data;
import java.util.Date;

/**
 * 开启考试接收类
 *
 */
@Data
public class CreatExamDto {

    //id
    private Long id;

    //人员ids
    private String userIds;

    //是否补考
    private Integer isAgain;

    //业务请求ID
    private String businessKey;

    //是否为小程序调用
    private Boolean isMiniApp;
    //试卷ID
    private Long examinationId;

    private Date endTime;

}
