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

    /**
     * 收到的原始主题
     */
    private String orginTopicName;

    /**
     * 归一后的主题（a/+/@msg/）
     */
    private String topicName;

    /**
     * 主题第二段：系统（物联）名称
     */
    private String systemName;
}
