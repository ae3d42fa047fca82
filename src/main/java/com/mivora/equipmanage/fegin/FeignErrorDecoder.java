/*
 * Feign calls this for unsuccessful responses; it builds the standard status-specific
 * FeignException, logs the method key, status and UTF-8 body, and returns that exception for Feign
 * to throw to the caller.
 */
package com.mivora.equipmanage.fegin;

import org.slf4j.Logger;

import feign.codec.ErrorDecoder;
import feign.FeignException;
import feign.Response;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class FeignErrorDecoder implements ErrorDecoder{
    private static Logger log;
    static {
        log = org.slf4j.LoggerFactory.getLogger(FeignErrorDecoder.class);
    }

    @Override
    public Exception decode(String methodKey, Response response) {
        FeignException exception = FeignException.errorStatus(methodKey, response);
        log.error("remote call {} failed with status {}: {}", methodKey, response.status(), exception.contentUTF8());
        return exception;
    }
}
