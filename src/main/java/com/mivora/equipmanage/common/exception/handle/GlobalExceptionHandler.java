package src.main.java.com.mivora.equipmanage.common.exception.handle;

import unnamed.ExceptionHandler;
import unnamed.Logger;
import unnamed.LoggerFactory;
import unnamed.ResponseModel;
import unnamed.RestControllerAdvice;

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
