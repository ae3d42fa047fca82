/*
 * Turns any exception thrown while a web request is handled into a ResponseModel body. The one
 * handler method asks statusOf for a status and messageOf for a text, then logs by severity. It
 * fills devMessage and the request path, and copies the status onto the servlet response. statusOf
 * and messageOf are static and read only the exception, so they work without a request.
 */
package com.mivora.equipmanage.common.exception.handle;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import com.mivora.equipmanage.common.exception.ServiceException;
import org.springframework.http.HttpStatus;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.HttpMediaTypeNotSupportedException;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.ServletRequestBindingException;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;
import org.springframework.web.server.ResponseStatusException;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.typroject.tyboot.core.restful.exception.BaseException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.util.stream.Collectors;

/**
 * 全局异常处理
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    private Logger log = LoggerFactory.getLogger(getClass());

    /**
     * 自定义验证异常
     */
    @ExceptionHandler(Exception.class)
    public ResponseModel<Object> MethodArgumentNotValidHandler(Exception e) throws Exception {
       // Every exception a handler throws is answered as a ResponseModel {status, message,
       // devMessage, path} whose status is also the HTTP status: 400 for a request that is not
       // valid, 403 for a refused permission, a BaseException's own status, 500 for the rest.
       int status = statusOf(e);
       String message = messageOf(e);
       // Statuses of 500 and above are logged as errors with the stack trace; lower ones are
       // logged as warnings with only the status and message.
       if (status >= 500) {
           log.error("request failed: {}", message, e);
       } else {
           log.warn("request refused ({}): {}", status, message);
       }
       ResponseModel<Object> answer = new ResponseModel<>();
       answer.setStatus(status);
       answer.setMessage(message);
       // Prefers a BaseException's own devMessage; for any other exception, or one without it, the
       // simple class name (e.g. HttpMessageNotReadableException) tells the developer what failed.
       answer.setDevMessage(e instanceof BaseException && ((BaseException) e).getDevMessage() != null
               ? ((BaseException) e).getDevMessage() : e.getClass().getSimpleName());
       // Null when no request is bound to the current thread; then the answer has no path and the
       // HTTP status is left as it was.
       ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
       if (attributes != null) {
           HttpServletRequest request = attributes.getRequest();
           answer.setPath(request.getRequestURI());
           HttpServletResponse response = attributes.getResponse();
           if (response != null) {
               // Keeps the HTTP status equal to the status in the body; otherwise the client would
               // get the handled response's default status along with an error body.
               response.setStatus(status);
           }
       }
       return answer;

    }

    /**
     * 400 for a request that is not valid (failed validation, a missing, unreadable or mistyped
     * parameter, BadRequest), 403 for PermissionException, a BaseException's or a
     * ServiceException's own status (4xx/5xx), 405/415 for a method or body type the handler does
     * not take, 500 for anything else.
     */
    static int statusOf(Exception e) {
        // The checks run in this order, so an exception that matches several types gets the status
        // of the first match.
        if (e instanceof BaseException) {
            return ((BaseException) e).getHttpStatus();
        }
        if (e instanceof ServiceException) {
            int code = ((ServiceException) e).getCode();
            // Only codes in 400..599 pass through: a code of 404 stays 404, while a code of 200 or
            // 0 becomes 500.
            return code >= 400 && code < 600 ? code : HttpStatus.INTERNAL_SERVER_ERROR.value();
        }
        if (e instanceof BindException || e instanceof MethodArgumentNotValidException
                || e instanceof ServletRequestBindingException
                || e instanceof MethodArgumentTypeMismatchException || e instanceof HttpMessageNotReadableException) {
            return HttpStatus.BAD_REQUEST.value();
        }
        if (e instanceof HttpRequestMethodNotSupportedException) {
            return HttpStatus.METHOD_NOT_ALLOWED.value();
        }
        if (e instanceof HttpMediaTypeNotSupportedException) {
            return HttpStatus.UNSUPPORTED_MEDIA_TYPE.value();
        }
        if (e instanceof ResponseStatusException) {
            // The raw numeric code, so a status that Spring's HttpStatus enum does not list is
            // kept as it is.
            return ((ResponseStatusException) e).getRawStatusCode();
        }
        return HttpStatus.INTERNAL_SERVER_ERROR.value();
    }

    /** The message for the caller: the failed fields and their messages for a validation error, else the exception's message. */
    static String messageOf(Exception e) {
        // Only these two types carry binding errors; for any other exception binding stays null
        // and the checks below decide.
        BindingResult binding = e instanceof BindException ? ((BindException) e).getBindingResult()
                : e instanceof MethodArgumentNotValidException ? ((MethodArgumentNotValidException) e).getBindingResult() : null;
        if (binding != null && binding.hasErrors()) {
            // Joins every error with "; ": if fields name and age fail, this gives e.g. "name:
            // must not be blank; age: must be positive", while an object-level error adds only its
            // message.
            return binding.getAllErrors().stream()
                    .map(error -> error instanceof FieldError
                            ? ((FieldError) error).getField() + ": " + error.getDefaultMessage()
                            : error.getDefaultMessage())
                    .collect(Collectors.joining("; "));
        }
        // When set, a ResponseStatusException's reason is taken before its general message.
        if (e instanceof ResponseStatusException && ((ResponseStatusException) e).getReason() != null) {
            return ((ResponseStatusException) e).getReason();
        }
        if (e.getMessage() != null && !e.getMessage().isEmpty()) {
            return e.getMessage();
        }
        // Looks one level into the cause, then falls back to the class name, so the returned
        // message is never null.
        return e.getCause() != null && e.getCause().getMessage() != null ? e.getCause().getMessage() : e.getClass().getSimpleName();
    }

}
