/*
 * Carries a result code, message and optional payload of type T as one serializable result object;
 * Lombok's @Data supplies the accessors, and the constructors fill in the success code and message
 * unless given others.
 */
package com.mivora.equipmanage.common.utils;

import com.mivora.equipmanage.common.enums.BaseExceptionEnum;
import lombok.Data;

import java.io.Serializable;

@Data
public class ExceptionResult<T> implements Serializable {

    /**
     * Uses Integer.equals rather than ==, so boxed codes that are equal in value but are different
     * objects still count as success.
     */
    public static boolean isSuccess(ExceptionResult<?> result) {
        return BaseExceptionEnum.SUCCESS.getCode().equals(result.getCode());
    }
    private static final long serialVersionUID = 1L;

    // 结果码
    private Integer code;

    // 结果文字
    private String result;

    // 业务消息摘要
    private String message;

    private T obj;

    public ExceptionResult() {
        this.code = BaseExceptionEnum.SUCCESS.getCode();
        this.message = BaseExceptionEnum.SUCCESS.getMessage();
    }

    /**
     * Code and message are taken exactly as passed, with no success defaults, and obj stays null.
     */
    public ExceptionResult(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Wraps a payload under the success code and message.
     */
    public ExceptionResult(T obj) {
        this.code = BaseExceptionEnum.SUCCESS.getCode();
        this.message = BaseExceptionEnum.SUCCESS.getMessage();
        this.obj = obj;
    }
}
