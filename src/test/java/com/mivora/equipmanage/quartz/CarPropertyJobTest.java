/*
 * Inserts two cars whose start property is "true", one stamped more than a day ago and one stamped
 * now, runs the job directly, and checks which values were reset and what reached the RuleTrigger
 * bean, whose publications the test reads back.
 */
package com.mivora.equipmanage.quartz;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.amos.component.rule.RuleTrigger;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.mapper.CarPropertyMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.Date;

/**
 * The minute job sets cars whose start status dates from an earlier day to not started and reports
 * each to the rule engine.
 */
@SpringBootTest
class CarPropertyJobTest {

    @Autowired
    private CarPropertyJob job;

    @Autowired
    private RuleTrigger ruleTrigger;

    @Autowired
    private CarMapper carMapper;

    @Autowired
    private CarPropertyMapper carPropertyMapper;

    /**
     * Stores the start status under CAR_START_INDEX_KEY with the given update date, which is the
     * only thing that tells the old row from the fresh one.
     */
    private CarProperty started(Car car, Date reported) {
        CarProperty p = new CarProperty();
        p.setCarId(car.getId());
        p.setPropertyKey("CAR_START_INDEX_KEY");
        p.setValue("true");
        p.setDeleted(0);
        p.setUpdateDate(reported);
        carPropertyMapper.insert(p);
        return p;
    }

    @Test
    void yesterdaysStartStatusIsResetAndReported() {
        Car old = new Car().setName("昨日车").setVid("测E" + System.nanoTime() % 100000000L).setType("car").setStatus(1).setDeleted(0);
        Car fresh = new Car().setName("今日车").setVid("测F" + System.nanoTime() % 100000000L).setType("car").setStatus(1).setDeleted(0);
        carMapper.insert(old);
        carMapper.insert(fresh);
        // Going 26 hours back always lands on an earlier calendar day, whatever the time of the
        // run; the fresh row stays on today unless the test crosses midnight.
        CarProperty oldStart = started(old, new Date(System.currentTimeMillis() - 26L * 3600 * 1000));
        CarProperty freshStart = started(fresh, new Date());

        job.UpdateCarQrCode();

        assertThat(carPropertyMapper.selectById(oldStart.getId()).getValue()).isEqualTo("false");
        assertThat(carPropertyMapper.selectById(freshStart.getId()).getValue()).isEqualTo("true");
        // anySatisfy is used because other publications may already be recorded; the one for this
        // reset must carry only the old car's id.
        assertThat(ruleTrigger.getPublications()).anySatisfy(p -> {
            assertThat(p.getPackageId()).isEqualTo("carStartStatus");
            assertThat(p.getProcessIds()).containsExactly(String.valueOf(old.getId()));
        });
    }
}
