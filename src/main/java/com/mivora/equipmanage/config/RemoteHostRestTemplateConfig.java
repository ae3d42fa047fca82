package com.mivora.equipmanage.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;
import org.springframework.web.client.RestTemplate;

import java.io.IOException;
import java.net.URI;

/**
 * The RestTemplate the controllers use for plain HTTP calls. Addresses written into the code for the remote
 * Quartz list service (quartz.server.from) are sent to the address configured for it (quartz.server.url, by
 * default the platform stand-in), so no fixed host is reached.
 */
@Configuration
public class RemoteHostRestTemplateConfig {

    @Value("${quartz.server.from:http://quartz.example:9080/tyeam-server}")
    private String quartzFrom;

    @Value("${quartz.server.url:${platform.stub.url}}")
    private String quartzUrl;

    @Bean
    public RestTemplate restTemplate() {
        RestTemplate restTemplate = new RestTemplate();
        restTemplate.getInterceptors().add(new HostRewrite(quartzFrom, quartzUrl));
        return restTemplate;
    }

    /** Sends requests whose address starts with from to the same path under to. */
    static final class HostRewrite implements ClientHttpRequestInterceptor {

        private final String from;
        private final String to;

        HostRewrite(String from, String to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
                throws IOException {
            String address = request.getURI().toString();
            if (from == null || to == null || !address.startsWith(from)) {
                return execution.execute(request, body);
            }
            URI rewritten = URI.create(to + address.substring(from.length()));
            return execution.execute(new HttpRequestWrapper(request) {
                @Override
                public URI getURI() {
                    return rewritten;
                }
            }, body);
        }
    }
}
