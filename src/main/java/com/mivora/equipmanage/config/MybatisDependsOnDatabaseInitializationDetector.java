package com.mivora.equipmanage.config;

import java.util.Collections;
import java.util.Set;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.boot.sql.init.dependency.AbstractBeansOfTypeDependsOnDatabaseInitializationDetector;

/**
 * Makes the MyBatis session factory, and so every mapper, wait until schema.sql has been applied.
 */
public class MybatisDependsOnDatabaseInitializationDetector
        extends AbstractBeansOfTypeDependsOnDatabaseInitializationDetector {

    @Override
    protected Set<Class<?>> getDependsOnDatabaseInitializationBeanTypes() {
        return Collections.singleton(SqlSessionFactory.class);
    }
}
