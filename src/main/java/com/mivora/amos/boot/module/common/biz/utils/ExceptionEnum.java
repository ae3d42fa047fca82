package com.mivora.amos.boot.module.common.biz.utils;

/**
 * 业务异常码；MyException 只持有它，尚无调用方使用其常量
 */
public enum ExceptionEnum {
}
