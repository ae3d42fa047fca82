// Stand-in for the platform's CacheHelper: process-wide configuration values, read from the Spring settings.
package com.mivora.amos.boot.biz.common.utils;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/** get(name) answers the setting of that name (e.g. {@code queryUrl} in application.properties), or null. */
@Component
public class CacheHelper implements EnvironmentAware {

    private static volatile Environment environment;

    @Override
    public void setEnvironment(Environment env) {
        environment = env;
    }

    public static Object get(String name) {
        if (name == null || environment == null) {
            return null;
        }
        return environment.getProperty(name);
    }
}
