/*
 * Maps one equipment indicator reading, grouped by system, to the Elasticsearch index
 * equiplist_specific_by_system, holding the device, the indicator, its current value and alarm
 * level, the owning system and two timestamps. Lombok generates the accessors, and chain mode
 * makes each setter return the object, so a document can be filled in one expression.
 */
package com.mivora.equipmanage.common.dto;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.data.annotation.Id;

/**
 * @Description: 各系统设施设备报警
 */
@Data
@Accessors(chain = true)
@Document(indexName = "equiplist_specific_by_system")
public class EquiplistSpecificBySystemESVO {

    @ApiModelProperty(value = "id")
    @Id
    private String id;

    /**
     * Text fields are analyzed, so searches on the name match single words rather than the whole
     * string.
     */
    @ApiModelProperty(value = "设备名称")
    @Field(index = true, store = true, type = FieldType.Text)
    private String equipmentSpecificName;

    @ApiModelProperty(value = "设备ID")
    @Field(index = true, store = true, type = FieldType.Long)
    private Long equipmentSpecificId;

    /**
     * Keyword fields are stored unanalyzed and only match exactly, which suits codes, colours,
     * levels and ids used in term filters or aggregations.
     */
    @ApiModelProperty(value = "设备编号")
    @Field(index = true, store = true, type = FieldType.Keyword)
    private String code;

    @ApiModelProperty(value = "设备IOT_CODE")
    @Field(index = true, store = true, type = FieldType.Keyword)
    private String iotCode;

    /**
     * The reading is kept as a string and is read together with unit and valueLabel.
     */
    @ApiModelProperty(value = "设备实时数据")
    @Field(index = true, store = true, type = FieldType.Text)
    private String value;

    @ApiModelProperty(value = "设备告警颜色")
    @Field(index = true, store = true, type = FieldType.Keyword)
    private String emergencyLevelColor;

    @ApiModelProperty(value = "设备实时数据对应告警状态")
    @Field(index = true, store = true, type = FieldType.Text)
    private String valueLabel;

    @ApiModelProperty(value = "设备实时数据对应告警等级")
    @Field(index = true, store = true, type = FieldType.Keyword)
    private String emergencyLevel;

    @ApiModelProperty(value = "设备实时数据对应告警等级描述")
    @Field(index = true, store = true, type = FieldType.Keyword)
    private String emergencyLevelDescribe;

    @ApiModelProperty(value = "单位")
    @Field(index = true, store = true, type = FieldType.Keyword)
    private String unit;

    @ApiModelProperty(value = "设备index名称")
    @Field(index = true, store = true, type = FieldType.Text)
    private String equipmentIndexName;

    @ApiModelProperty(value = "设备index key")
    @Field(index = true, store = true, type = FieldType.Keyword)
    private String equipmentIndexKey;

    /**
     * Indexed as an integer, so a term filter on 1 selects alarming readings and 0 normal ones.
     */
    @ApiModelProperty(value = "是否告警，0正常 1异常")
    @Field(index = true, store = true, type = FieldType.Integer)
    private Integer isAlarm;

    @ApiModelProperty(value = "系统id")
    @Field(index = true, store = true, type = FieldType.Keyword)
    private String systemId;

    @ApiModelProperty(value = "系统名称")
    @Field(index = true, store = true, type = FieldType.Keyword)
    private String systemName;

    @ApiModelProperty(value = "告警时间")
    @Field(index = true, store = true, type = FieldType.Long)
    private Long time;

    /**
     * Both times are Long values; only dataTime is described as milliseconds.
     */
    @ApiModelProperty(value = "数据时间(毫秒)")
    @Field(index = true, store = true, type = FieldType.Long)
    private Long dataTime;


}
