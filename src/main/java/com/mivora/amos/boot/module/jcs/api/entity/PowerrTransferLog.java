/*
 * Plain log record tying a recipient's id and name and a resource id to a send time and sent
 * content, plus two further Long ids. Lombok @Data generates accessors, equals and hashCode over
 * all seven fields; sendTime stays an unparsed String.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 *  力联队日志
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors
public class PowerrTransferLog {

    private static final long serialVersionUID = 1L;

    /**
     * 受领人id
     */
    private Long teamId;

    /**
     * 受领资源id
     */
    private Long resourceId;
    /**
     * 受领人姓名
     */
    private String receiveName;

    /**
     * 发送时间
     */
    private String sendTime;

    /**
     * 发送内容
     */
    private String sendContent;

    /**
     * 任务单位id
     */
    private Long powerTransferCompany;

    /**
     * 任务id
     */
    private Long powerTransferCompanyResource;


}
