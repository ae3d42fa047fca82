/*
 * Holds one data-sync request: message id, client id and map body; Lombok generates accessors.
 */
package com.mivora.equipmanage.common.datasync.vo;

import java.util.Map;

import lombok.Data;

@Data
public class RequestVo {
    //sys_msg_queue
    private Long id;

    //ty_data_bus_client
    private String clientId;

    //报文体
    private Map<String, Object> body;
}
