package src.main.java.com.mivora.equipmanage.config;

import unnamed.Bean;
import unnamed.Configuration;
import unnamed.EnableAsync;
import unnamed.Executor;
import unnamed.Slf4j;

@Slf4j
@Configuration
@EnableAsync
public class EquipExecutorConfig {

    @Bean
    public Executor asyncServiceExecutor() {
        return null;
    }
}
