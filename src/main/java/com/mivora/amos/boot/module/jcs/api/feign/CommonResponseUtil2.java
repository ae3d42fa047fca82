/*
 * Static factories that wrap an optional payload and message in a ResponseModel, taking the status
 * code from Spring's HttpStatus. Success variants use 200 OK and failure variants use 500 Internal
 * Server Error.
 */
package com.mivora.amos.boot.module.jcs.api.feign;

import org.springframework.http.HttpStatus;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

public class CommonResponseUtil2 {

    public static ResponseModel success() {
        // Data is null, and the message slot holds the reason phrase "OK".
        return new ResponseModel(HttpStatus.OK.toString(), null, HttpStatus.OK.getReasonPhrase());
    }

    public static ResponseModel success(Object data) {
        return new ResponseModel(HttpStatus.OK.toString(),
            data, HttpStatus.OK.getReasonPhrase());
    }

    public static ResponseModel success(Object data, String message) {
        return new ResponseModel(HttpStatus.OK.toString(),
            data, message);
    }

    public static ResponseModel failure() {
        return new ResponseModel(HttpStatus.INTERNAL_SERVER_ERROR.toString(), null, HttpStatus.INTERNAL_SERVER_ERROR.getReasonPhrase());
    }


    public static ResponseModel failure(String message) {
        // Only the message comes from the caller; the status stays 500 and the data stays null.
        return new ResponseModel(HttpStatus.INTERNAL_SERVER_ERROR.toString(), null, message);
    }

    public static ResponseModel failure(Object data, String message) {
        return new ResponseModel(HttpStatus.INTERNAL_SERVER_ERROR.toString(), data, message);
    }
}
