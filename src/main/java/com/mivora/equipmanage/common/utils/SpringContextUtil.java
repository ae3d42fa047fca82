package com.mivora.equipmanage.common.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Static access to the beans of the running application (same lookup as SpringContextHelper).
 */
@Component
public class SpringContextUtil implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        setContext(applicationContext);
    }

    private static void setContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    /** The bean of the given name: its fully qualified class name, or the decapitalized simple class name. */
    public static Object getBean(String name) {
        return SpringContextHelper.lookup(context, name);
    }
}
