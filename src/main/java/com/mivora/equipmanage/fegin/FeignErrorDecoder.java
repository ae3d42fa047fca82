package com.mivora.equipmanage.fegin;

import org.slf4j.Logger;

import feign.codec.ErrorDecoder;
import feign.Response;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class FeignErrorDecoder implements ErrorDecoder{
    private static Logger log;

    /**
     * Feign throws the returned exception when a call gets an error response.
     */
    @Override
    public Exception decode(String methodKey, Response response) {
        return null;
    }
}
