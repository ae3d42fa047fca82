/*
 * Serves static files through Spring MVC by registering one resource mapping, and logs that
 * mapping once when Spring builds its handler mappings.
 */
package com.mivora.equipmanage.config;

import org.springframework.context.annotation.Configuration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class AddResourceHandlersConfig implements WebMvcConfigurer {

    /**
     * One logger shared by the class, not per instance.
     */
    private static Logger logger = LoggerFactory.getLogger(AddResourceHandlersConfig.class);


    /**
     * web静态资源配置
     *
     * @param registry
     */
    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        // /static/** serves the files under classpath:/static/ (templates, images, scripts of the pages).
        registry.addResourceHandler("/static/**").addResourceLocations("classpath:/static/");
        logger.info("static resources: /static/** -> classpath:/static/");
    }
}
