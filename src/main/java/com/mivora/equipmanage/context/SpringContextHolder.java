/*
 * Keeps the Spring ApplicationContext in a static field so code that is not injected can look up
 * beans and publish events. Spring creates this bean eagerly (@Lazy(false)), calls
 * setApplicationContext at startup and destroy at shutdown, which empties the field again; static
 * lookups made outside that window dereference null.
 */
package com.mivora.equipmanage.context;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.stereotype.Component;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.context.annotation.Lazy;
import java.util.Map;
import lombok.extern.slf4j.Slf4j;

@Component
@Slf4j
@Lazy(false)
public class SpringContextHolder implements ApplicationContextAware, DisposableBean {

	private static ApplicationContext applicationContext = null;

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		// Writes the shared static field despite the this prefix, so every static getter sees the
		// context given here.
		this.applicationContext = applicationContext;
	}

	public <T> Map<String, T> getBeansOfType(Class<T> clazz) {
		return applicationContext.getBeansOfType(clazz);
	}

	public static <T> T getBean(String name) {
		return (T) applicationContext.getBean(name);
	}

	public static <T> T getBean(Class<T> requiredType) {
		return applicationContext.getBean(requiredType);
	}

	public static void clearHolder() {
		if (log.isDebugEnabled()) {
			log.debug("清除SpringContextHolder中的ApplicationContext:"
					+ applicationContext);
		}
		applicationContext = null;
	}

	public static void publishEvent(ApplicationEvent event) {
		// Events published before startup or after destroy are dropped silently instead of
		// failing.
		if (applicationContext == null) {
			return;
		}
		applicationContext.publishEvent(event);
	}

	@Override
	public void destroy() {
		SpringContextHolder.clearHolder();
	}
}
