package com.mivora.equipmanage.common.exception.handle;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    /**
     * getClass() names the logger after the runtime class, so a subclass of this handler logs
     * under its own name.
     */
    private Logger log = LoggerFactory.getLogger(getClass());

    /**
     * 自定义验证异常
     */
    @ExceptionHandler(Exception.class)
    public ResponseModel<Object> MethodArgumentNotValidHandler(Exception e) throws Exception {
       return null ;

    }

}
