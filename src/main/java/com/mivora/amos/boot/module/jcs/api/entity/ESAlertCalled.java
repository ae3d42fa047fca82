/*
 * Maps one alert-call record to the Elasticsearch index emergency_files_alert_calleds through
 * Spring Data, with sequenceNbr as the document id. Each @Field fixes the index mapping type, so
 * Text fields are analyzed for full-text search rather than exact-value matching. Status is kept
 * both as a Boolean and as a string, and call time both as a Date in optional-time format and as a
 * Long. Lombok supplies accessors, and setters return this for chaining.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import java.util.Date;
import org.springframework.data.elasticsearch.annotations.DateFormat;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.data.annotation.Id;

/**
 * Es 接处警files文件
 */
@Data
@Accessors(chain = true)
@Document(indexName = "emergency_files_alert_calleds")
public class ESAlertCalled{

    /**
     * 接处警序列号
     */
    @Id
    private Long sequenceNbr;
    /**
     * 接处警状态
     */
    @Field(type = FieldType.Boolean)
    private Boolean alertStatus;
    /**
     * 接处警状态字符
     */
    @Field(type = FieldType.Text)
    private String alertStatusStr;
    /**
     * 响应等级
     */
    @Field(type = FieldType.Text)
    private String responseLevelCode;
    /**
     * 接处警阶段
     */
    @Field(type = FieldType.Text)
    private String alertStage;
    /**
     * 接警人ID
     */
    @Field(type = FieldType.Text)
    private String contactUser;
    /**
     * 接警电话
     */
    @Field(type = FieldType.Text)
    private String contactPhone;
    /**
     * 接警时间
     */
    @Field(type = FieldType.Date, format = DateFormat.date_optional_time)
    private Date callTime;
    /**
     * 接警时间长整型
     */
    @Field(type = FieldType.Long)
    private Long callTimeLong;
    /**
     * 报警类型
     */
    @Field(type = FieldType.Text)
    private String alertType;
    /**
     * 报警类型code
     */
    @Field(type = FieldType.Text)
    private String alertTypeCode;
    /**
     * 涉事单位
     */
    @Field(type = FieldType.Text)
    private String unitInvolved;
    /**
     * 地址
     */
    @Field(type = FieldType.Text)
    private String address;

    /**
     * GEO_POINT
     * 此为扩展字段可不展示
     */
    private Double coordinateX;
    private Double coordinateY;

}
