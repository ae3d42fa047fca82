/*
 * Builds ResponseModel replies: the success forms set HTTP 200 and the failure forms set 400, each
 * filling data and message as given, and addOrUpdateOrDeleteDT picks between them from the Boolean
 * result of the action it runs.
 */
package com.mivora.equipmanage.common.utils;

import com.mivora.equipmanage.common.constant.Constant;
import org.springframework.http.HttpStatus;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

public class CommonResponseUtil {

    public static ResponseModel success() {
        ResponseModel<Object> response = new ResponseModel<>();
        response.setCode(HttpStatus.OK.value());
        response.setDevMessage(Constant.SUCCESS);
        return response;
    }

    public static ResponseModel success(Object data) {
        ResponseModel<Object> response = new ResponseModel<>();
        response.setCode(HttpStatus.OK.value());
        response.setData(data);
        response.setDevMessage(Constant.SUCCESS);
        return response;
    }

    /**
     * Unlike the other success forms, this one sets the caller's message and leaves devMessage
     * unset.
     */
    public static ResponseModel success(Object data, String message) {
        ResponseModel<Object> response = new ResponseModel<>();
        response.setCode(HttpStatus.OK.value());
        response.setData(data);
        response.setMessage(message);
        return response;
    }

    /**
     * All three failure forms set devMessage to Constant.FAILED; the overloads add a user message
     * and then data.
     */
    public static ResponseModel failure() {
        ResponseModel<Object> response = new ResponseModel<>();
        response.setCode(HttpStatus.BAD_REQUEST.value());
        response.setDevMessage(Constant.FAILED);
        return response;
    }

    public static ResponseModel failure(String message) {
        ResponseModel<Object> response = new ResponseModel<>();
        response.setCode(HttpStatus.BAD_REQUEST.value());
        response.setDevMessage(Constant.FAILED);
        response.setMessage(message);
        return response;
    }

    public static ResponseModel failure(Object data, String message) {
        ResponseModel<Object> response = new ResponseModel<>();
        response.setCode(HttpStatus.BAD_REQUEST.value());
        response.setDevMessage(Constant.FAILED);
        response.setMessage(message);
        response.setData(data);
        return response;
    }

    /**
     * Runs an add, update or delete and answers success carrying its result when it returns true, failure otherwise.
     */
    public static ResponseModel addOrUpdateOrDeleteDT(java.util.function.Supplier<Boolean> action) {
        Boolean done = action.get();
        // Boolean.TRUE.equals counts null as false, so an action returning null or false gives a
        // 400 reply with that value as data and Constant.FAILED as message, and true gives a 200
        // reply with data true.
        return Boolean.TRUE.equals(done) ? success(done) : failure(done, Constant.FAILED);
    }

    private CommonResponseUtil() {}
}
