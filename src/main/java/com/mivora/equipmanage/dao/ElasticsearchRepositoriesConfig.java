package com.mivora.equipmanage.dao;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.elasticsearch.repository.config.EnableElasticsearchRepositories;
import org.springframework.data.elasticsearch.repository.support.ElasticsearchRepositoryFactoryBean;

/**
 * Elasticsearch repositories of both modules: equipmanage (this package) and the common module's
 * org-user documents. Each is created when it is first injected or used, and then checks and
 * creates its index: ESeqServiceImpl injects the alarm repository at start, so that index exists
 * from the start, while the org-user repository is injected lazily and made on first use.
 */
@Configuration
@EnableElasticsearchRepositories(basePackages = {"com.mivora.equipmanage.dao", "com.mivora.amos.boot.module.common.biz.dao"})
public class ElasticsearchRepositoriesConfig {

    @Bean
    public static BeanFactoryPostProcessor lazyElasticsearchRepositories() {
        return beanFactory -> {
            for (String name : beanFactory.getBeanDefinitionNames()) {
                BeanDefinition definition = beanFactory.getBeanDefinition(name);
                if (ElasticsearchRepositoryFactoryBean.class.getName().equals(definition.getBeanClassName())) {
                    definition.setLazyInit(true);
                    definition.getPropertyValues().add("lazyInit", true);
                }
            }
        };
    }
}
