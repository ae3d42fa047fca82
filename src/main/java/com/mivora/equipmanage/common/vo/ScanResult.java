/*
 * A generic envelope with a result code, a message and a payload of any type T, with hand-written
 * accessors.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 扫码结果：结果码（1 成功）、提示信息和数据
 */
@ApiModel
public class ScanResult<T> {

    /**
     * An int, so an unset code reads 0, not the success value 1.
     */
    @ApiModelProperty("结果码，1 为成功")
    private int code;

    @ApiModelProperty("提示信息")
    private String message;

    @ApiModelProperty("数据")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 结果的数据
     */
    public T get() {
        // Returns the same data field as getData, so the two are interchangeable.
        return data;
    }
}
