package com.mivora.equipmanage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Starts the whole service: the equipment management code and the common, ccs and jcs platform modules.
 * Beans are named by their fully qualified class, so same-named classes of different modules are all beans.
 */
@SpringBootApplication(scanBasePackages = {"com.mivora", "org.typroject"}, nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
@MapperScan(basePackages = {"com.mivora.equipmanage.mapper", "com.mivora.amos.boot.module.*.api.mapper"},
        markerInterface = BaseMapper.class, nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
@EnableFeignClients(basePackages = {"com.mivora", "org.typroject"})
@EnableScheduling
@EnableAsync
public class EquipManageApplication {

    public static void main(String[] args) {
        SpringApplication.run(EquipManageApplication.class, args);
    }
}
