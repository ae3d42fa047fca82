/*
 * Supplies Feign clients with three beans: an encoder that wraps Spring's converter-based encoding
 * in SpringFormEncoder so form and multipart bodies can be sent, a
 * FeignBasicAuthRequestInterceptor, and the logging FeignErrorDecoder.
 */
package com.mivora.equipmanage.fegin;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import feign.codec.Encoder;
import com.mivora.equipmanage.config.FeignBasicAuthRequestInterceptor;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import feign.form.spring.SpringFormEncoder;

public class FeignConfiguration {

    @Autowired
    private ObjectFactory<HttpMessageConverters> messageConverters;

    @Bean
    public Encoder feignFormEncoder(){ return new SpringFormEncoder(new SpringEncoder(messageConverters)); }

    @Bean
    public FeignBasicAuthRequestInterceptor basicAuthRequestInterceptor() {
        return new FeignBasicAuthRequestInterceptor();
    }

    @Bean
    public FeignErrorDecoder errorDecoder() { return new FeignErrorDecoder(); }

}
