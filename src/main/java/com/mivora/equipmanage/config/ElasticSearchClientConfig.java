package src.main.java.com.mivora.equipmanage.config;

import unnamed.Bean;
import unnamed.Configuration;
import unnamed.RestHighLevelClient;

@Configuration
public class ElasticSearchClientConfig {
    private String uris;
    private String username;
    private String password;

    /**
     * Spring registers this method's result as a bean named restHighLevelClient.
     */
    @Bean
    public RestHighLevelClient restHighLevelClient() {

        return null;
    }
}
