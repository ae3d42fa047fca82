package com.mivora.equipmanage;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.test.context.TestContext;
import org.springframework.test.context.support.AbstractTestExecutionListener;

import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;

/**
 * MyBatis-Plus keeps one table description per entity class in a static cache, and every Spring context
 * the test JVM starts takes it over. Batch saves find their session factory through it, so in a context
 * started earlier they would write through another context's connection pool, outside the running
 * transaction. Before each test this puts back the descriptions of the test's own context (registered in
 * META-INF/spring.factories).
 */
public class TableInfoPerContext extends AbstractTestExecutionListener {

    private static final Map<ApplicationContext, Map<Class<?>, TableInfo>> OWN = new HashMap<>();

    @Override
    public void beforeTestMethod(TestContext testContext) throws Exception {
        ApplicationContext context = testContext.getApplicationContext();
        Map<Class<?>, TableInfo> cache = cache();
        synchronized (OWN) {
            // a context seen for the first time has just filled the cache with its own descriptions
            cache.putAll(OWN.computeIfAbsent(context, c -> new HashMap<>(cache)));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<Class<?>, TableInfo> cache() throws ReflectiveOperationException {
        Field field = TableInfoHelper.class.getDeclaredField("TABLE_INFO_CACHE");
        field.setAccessible(true);
        return (Map<Class<?>, TableInfo>) field.get(null);
    }
}
