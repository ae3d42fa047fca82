package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * topic 对象
 *
 */
@Data
@ApiModel
public class TopicEntityVo {

    /**
     * topic
     */
    private String topic;

    /**
     * iotCode
     */
    private String iotCode;

    /**
     * message
     */
    private String message;

    /**
     * data
     */
    private String data;

    /**
     * type
     */
    private String type;

    /**
     * code
     */
    private String code;
}
