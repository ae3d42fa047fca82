/*
 * Reaches the unproxied CarServiceImpl to call init again and read its private carState field, so
 * the dictionary lookup is checked in both its found and missing cases. It also inserts a car with
 * a unique IoT code to check the lookups by that code.
 */
package com.mivora.equipmanage.service.impl;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.SystemDic;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.mapper.SystemDicMapper;
import com.mivora.equipmanage.service.ICarService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * At start the vehicle service reads the vehicle state (dictionary kind 16, item 00) from the
 * dictionary, "UNKNOWN" without one; and the IoT-code lookups the vehicle listeners rest on.
 */
@SpringBootTest
class CarServiceImplTest {

    @Autowired
    private ICarService carService;

    @Autowired
    private SystemDicMapper systemDicMapper;

    @Autowired
    private CarMapper carMapper;

    @Test
    void theStartUpDictionaryIsReadWithFallbacks() {
        // Unwraps the Spring proxy, because init and carState belong to the target object.
        CarServiceImpl impl = AopTestUtils.getTargetObject(carService);
        QueryWrapper<SystemDic> kind16 = new QueryWrapper<SystemDic>().eq("deleted", 0).eq("dic_kind", 16).eq("dic_item_code", "00");
        SystemDic existing = systemDicMapper.selectOne(kind16);
        // If the database already holds the entry, only its name is checked; the UNKNOWN fallback
        // is tested only where the entry is absent.
        if (existing != null) {
            impl.init();
            assertThat(ReflectionTestUtils.getField(impl, "carState")).isEqualTo(existing.getDicItemName());
            return;
        }
        impl.init();
        assertThat(ReflectionTestUtils.getField(impl, "carState")).isEqualTo("UNKNOWN");

        SystemDic state = new SystemDic();
        state.setDicKind(16);
        state.setDicItemCode("00");
        state.setDicItemName("正常");
        state.setDeleted(0);
        // The entry is inserted to drive the found case, then deleted in finally so the table is
        // left as it was even when the assertion fails.
        systemDicMapper.insert(state);
        try {
            impl.init();
            assertThat(ReflectionTestUtils.getField(impl, "carState")).isEqualTo("正常");
        } finally {
            systemDicMapper.deleteById(state.getId());
        }
    }

    @Test
    void aCarIsFoundByItsIotCode() {
        String iotCode = "IOT-S-" + System.nanoTime();
        Car car = new Car().setName("查找车").setVid("测G" + System.nanoTime() % 100000000L).setType("car").setStatus(1).setDeleted(0)
                .setIotCode(iotCode).setInstanceId(10001L);
        carMapper.insert(car);
        assertThat(carService.getCarByIotCode(iotCode).getId()).isEqualTo(car.getId());
        assertThat(carService.getCarInstanceIdByIotCode(iotCode)).isEqualTo(10001L);
        assertThat(carService.findIotCode()).contains(iotCode);
        // An IoT code with no car must give null rather than an exception.
        assertThat(carService.getCarByIotCode("IOT-NONE")).isNull();
    }
}
