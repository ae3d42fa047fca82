package src.main.java.com.mivora.equipmanage.config;

import unnamed.Configuration;
import unnamed.Logger;
import unnamed.LoggerFactory;
import unnamed.ResourceHandlerRegistry;
import unnamed.WebMvcConfigurer;

/**
 * Implementing WebMvcConfigurer lets this class adjust Spring MVC setup; this override adds no
 * static resource mappings.
 */
@Configuration
public class AddResourceHandlersConfig implements WebMvcConfigurer {

    private static Logger logger = LoggerFactory.getLogger(AddResourceHandlersConfig.class);


    /**
     * web静态资源配置
     *
     * @param registry
     */
    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
    }
}
