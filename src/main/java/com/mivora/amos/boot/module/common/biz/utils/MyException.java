/*
 * An unchecked exception, so it can be thrown without a throws clause. It has fields for an
 * ExceptionEnum code, a detail text and a message for developers, each reachable through a getter
 * and setter pair. devMessage is protected, so subclasses can read it directly.
 */
package com.mivora.amos.boot.module.common.biz.utils;

/**
 * 业务异常基类
 */
public class MyException extends RuntimeException {

    /**
     * A fixed value keeps serialised instances compatible after the class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 异常码
     */
    private ExceptionEnum exceptionEnum;
    /**
     * 错误详细描述
     */
    private String detail;
    /**
     * 开发人员提示
     */
    protected String devMessage;


    public MyException(ExceptionEnum exceptionEnum, String devMessage) {

    }

    public MyException(ExceptionEnum exceptionEnum) {

    }

    public ExceptionEnum getExceptionEnum() {

        return null;
    }

    public void setExceptionEnum(ExceptionEnum exceptionEnum) { }

    public String getDetail() {

        return null;
    }

    public void setDetail(String detail) {}

    public String getDevMessage() {

        return null;
    }

    public void setDevMessage(String devMessage) {}
}
