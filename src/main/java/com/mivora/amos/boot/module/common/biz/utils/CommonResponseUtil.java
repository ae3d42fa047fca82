/*
 * Static methods that return ResponseModel<Object> for success and failure outcomes, with
 * overloads that also take data and a code; the private constructor keeps the class from being
 * instantiated.
 */
package com.mivora.amos.boot.module.common.biz.utils;

import org.typroject.tyboot.core.restful.utils.ResponseModel;

/**
 * 通用模块返回消息封装类
 */
public class CommonResponseUtil {

    public static ResponseModel<Object> success() {

        return null;
    }

    public static ResponseModel<Object> success(Object data) {

        return null;
    }

    public static ResponseModel<Object> success(Object data, String code) {

        return null;
    }

    public static ResponseModel<Object> failure() {

        return null;
    }

    public static ResponseModel<Object> failure(String code) {

        return null;
    }

    public static ResponseModel<Object> failure(Object data, String code) {

        return null;
    }

    /**
     * Private, so the class serves only as a holder of static methods.
     */
    private CommonResponseUtil() {
    }

    private static final String FAILURE = "FAILURE";

}
