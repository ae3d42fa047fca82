/*
 * Builds the Elasticsearch REST client bean from a comma-separated list of node URIs, adding
 * basic-auth credentials only when a username is configured.
 */
package com.mivora.equipmanage.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.elasticsearch.client.RestHighLevelClient;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.elasticsearch.client.RestClient;
import org.springframework.beans.factory.annotation.Value;

@Configuration
public class ElasticSearchClientConfig {
    @Value("${spring.elasticsearch.uris}")
    private String uris;
    /**
     * The trailing colon gives an empty default, so a missing property yields "" rather than
     * failing startup, and an empty username means no credentials.
     */
    @Value("${spring.elasticsearch.username:}")
    private String username;
    @Value("${spring.elasticsearch.password:}")
    private String password;

    @Bean
    public RestHighLevelClient restHighLevelClient() {
        String[] parts = uris.split(",");
        HttpHost[] hosts = new HttpHost[parts.length];
        for (int i = 0; i < parts.length; i++) {
            hosts[i] = HttpHost.create(parts[i].trim());
        }
        BasicCredentialsProvider credentials = new BasicCredentialsProvider();
        // The provider is attached either way; left empty it holds no credentials for any host.
        if (!username.isEmpty()) {
            credentials.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(username, password));
        }
        return new RestHighLevelClient(RestClient.builder(hosts)
                .setHttpClientConfigCallback(builder -> builder.setDefaultCredentialsProvider(credentials)));
    }
}
