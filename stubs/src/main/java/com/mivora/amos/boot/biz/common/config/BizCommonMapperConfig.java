// Stand-in for the platform's shared MyBatis set-up: registers the mappers of the platform's common tables.
package com.mivora.amos.boot.biz.common.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;

/** The start class scans only the project's mapper packages; this adds the platform's own (DataDictionaryMapper). */
@Configuration
@MapperScan(basePackages = "com.mivora.amos.boot.biz.common.dao.mapper", markerInterface = BaseMapper.class,
        nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
public class BizCommonMapperConfig {
}
