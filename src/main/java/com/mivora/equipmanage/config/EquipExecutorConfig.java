package com.mivora.equipmanage.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import java.util.concurrent.Executor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Configuration
@EnableAsync
public class EquipExecutorConfig {

    @Bean
    public Executor asyncServiceExecutor() {
        return null;
    }
}
