package com.mivora.equipmanage.dao;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.elasticsearch.repository.config.EnableElasticsearchRepositories;
import org.springframework.data.elasticsearch.repository.support.ElasticsearchRepositoryFactoryBean;

/**
 * Elasticsearch repositories of both modules: equipmanage (this package) and the common module's
 * org-user documents. They are created on first use (their users inject them lazily), so the
 * program starts while Elasticsearch is not reachable; a repository checks and creates its index
 * when it is first used.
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
