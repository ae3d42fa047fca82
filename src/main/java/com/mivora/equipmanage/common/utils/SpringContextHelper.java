package com.mivora.equipmanage.common.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

import java.beans.Introspector;

/**
 * Static access to the beans of the running application.
 */
@Component
public class SpringContextHelper implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        setContext(applicationContext);
    }

    private static void setContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    /**
     * The bean of the given name. Beans are named by their fully qualified class; a short name such as
     * "equipmentSpecificAlarmLogServiceImpl" finds the one bean whose class has that simple name.
     *
     * @throws IllegalStateException before the application has started
     * @throws org.springframework.beans.factory.NoSuchBeanDefinitionException when no bean has the name
     */
    public static Object getBean(String name) {
        return lookup(context, name);
    }

    static Object lookup(ApplicationContext ctx, String name) {
        if (ctx == null) {
            throw new IllegalStateException("the application context is not ready");
        }
        if (ctx.containsBean(name)) {
            return ctx.getBean(name);
        }
        String found = null;
        for (String candidate : ctx.getBeanDefinitionNames()) {
            String simple = candidate.substring(candidate.lastIndexOf('.') + 1);
            if (name.equals(Introspector.decapitalize(simple))) {
                if (found != null) {
                    throw new IllegalStateException("bean name " + name + " is ambiguous: " + found + ", " + candidate);
                }
                found = candidate;
            }
        }
        return ctx.getBean(found != null ? found : name);
    }

    static ApplicationContext context() {
        return context;
    }
}
