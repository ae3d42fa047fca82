package src.main.java.com.mivora.equipmanage.context;

import unnamed.ApplicationContext;
import unnamed.ApplicationContextAware;
import unnamed.ApplicationEvent;
import unnamed.Component;
import unnamed.DisposableBean;
import unnamed.Lazy;
import unnamed.Map;
import unnamed.Slf4j;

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
