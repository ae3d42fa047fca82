/*
 * Lombok supplies accessors, an empty constructor for deserializers and a (key, value)
 * constructor.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一对键值（请求体元素）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel
public class KeyValue {

    private String key;

    private String value;
}
