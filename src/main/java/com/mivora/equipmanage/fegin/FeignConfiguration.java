package src.main.java.com.mivora.equipmanage.fegin;

import unnamed.Autowired;
import unnamed.Bean;
import unnamed.Encoder;
import unnamed.FeignBasicAuthRequestInterceptor;
import unnamed.HttpMessageConverters;
import unnamed.ObjectFactory;

public class FeignConfiguration {

    /**
     * ObjectFactory defers the lookup, so the message converters are fetched when getObject is
     * called, not at injection.
     */
    @Autowired
    private ObjectFactory<HttpMessageConverters> messageConverters;

    @Bean
    public Encoder feignFormEncoder(){ return null; }

    @Bean
    public FeignBasicAuthRequestInterceptor basicAuthRequestInterceptor() {
        return null;
    }

    @Bean
    public FeignErrorDecoder errorDecoder() { return null; }

}
