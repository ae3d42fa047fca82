/*
 * Drives the duty scheduling endpoints as a signed-in user. Shifts are created first and looked up
 * by name to get their ids. Persons, cars and fire-fighting or first-aid members are then
 * scheduled into those shifts for today and read back through the list, detail and page endpoints.
 * Each test builds its own suffix from nanoTime and keeps only matching user ids through mine, so
 * entries of other tests or runs in the same database are ignored. PlatformStubSupport registers
 * its properties before the context starts.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import com.mivora.equipmanage.remote.PlatformStubSupport;

/** Duty shifts, the person roster and the vehicle roster. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DutyRosterControllerTest {

    /**
     * Runs before the application context is built, so the properties added here are in place when
     * beans read them.
     */
    @DynamicPropertySource
    static void platform(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    @Autowired
    private TestRestTemplate rest;

    /**
     * Saving a shift answers only true, so the new shift's id is found by listing every shift and
     * taking the sequenceNbr of the first one with the given name. The tag keeps that name unique,
     * and no match throws AssertionError.
     */
    private static String shiftId(CommonApi api, String name) {
        List<Map<String, Object>> shifts = api.result(HttpMethod.GET, "/common/duty-shift/list", null);
        return shifts.stream().filter(s -> name.equals(s.get("name"))).map(s -> String.valueOf(s.get("sequenceNbr"))).findFirst().orElseThrow(AssertionError::new);
    }

    @Test
    void personsAreScheduledListedCountedAndRemovedFromAShift() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // Dates travel as yyyy-MM-dd strings in the JVM's default time zone and match the server's
        // view of today only if both agree.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // 00:00 to 23:59 spans the whole day, so this shift is current whenever the test runs,
        // which the on-duty check below relies on.
        assertThat((Boolean) api.result(HttpMethod.POST, "/common/duty-shift/save", CommonApi.map("name", "白班" + tag, "startTime", "00:00", "endTime", "23:59"))).isTrue();
        // 20:00 to 08:00 crosses midnight, so the save has to accept an end time earlier than the
        // start.
        assertThat((Boolean) api.result(HttpMethod.POST, "/common/duty-shift/save", CommonApi.map("name", "夜班" + tag, "startTime", "20:00", "endTime", "08:00"))).isTrue();
        String day = shiftId(api, "白班" + tag);
        String night = shiftId(api, "夜班" + tag);

        // Person a is put into both shifts today with duty area 11, while person b below gets the
        // day shift alone; the counts checked later follow from this.
        api.result(HttpMethod.POST, "/common/duty-person/dutyAdjust", CommonApi.map("userId", "a" + tag, "userName", "甲" + tag, "deptId", "d" + tag,
                "postType", "leader", "postTypeName", "带班领导", "dutyAreaId", "11",
                "dutyShift", Arrays.asList(CommonApi.map("dutyDate", today, "shiftId", day), CommonApi.map("dutyDate", today, "shiftId", night))));
        api.result(HttpMethod.POST, "/common/duty-person/dutyAdjust", CommonApi.map("userId", "b" + tag, "userName", "乙" + tag, "deptId", "d" + tag,
                "postType", "member", "postTypeName", "值班员", "dutyShift", Arrays.asList(CommonApi.map("dutyDate", today, "shiftId", day))));

        Map<String, Object> page = api.result(HttpMethod.GET, "/common/duty-person/pageList?keyword=" + tag + "&dutyDate=" + today + "&pageNum=1&pageSize=10", null);
        List<Map<String, Object>> records = (List<Map<String, Object>>) page.get("records");
        assertThat(records).extracting(r -> r.get("userName")).containsExactlyInAnyOrder("甲" + tag, "乙" + tag);
        Map<String, Object> first = records.stream().filter(r -> ("a" + tag).equals(r.get("userId"))).findFirst().get();
        // One record per person gathers all of that person's shifts, so a's list has two entries,
        // one per shift.
        assertThat((List<?>) first.get("dutyShift")).hasSize(2);
        // the duty area's name comes from the equipment model tree
        assertThat(first.get("dutyArea")).isEqualTo("城东综合楼");

        List<Map<String, Object>> inDayShift = api.result(HttpMethod.POST, "/common/duty-person/dutyDetail?dutyDate=" + today + "&shiftId=" + day, null);
        assertThat(mine(inDayShift, tag)).containsExactlyInAnyOrder("a" + tag, "b" + tag);
        List<Map<String, Object>> onDutyNow = api.result(HttpMethod.GET, "/common/duty-person/listOnDutyPerson", null);
        // Both a and b are in the all-day shift, so they are on duty at whatever time the test
        // runs.
        assertThat(mine(onDutyNow, tag)).contains("a" + tag, "b" + tag);

        // an unknown shift is refused
        assertThat(api.call(HttpMethod.POST, "/common/duty-person/dutyAdjust", CommonApi.map("userId", "c" + tag,
                "dutyShift", Arrays.asList(CommonApi.map("dutyDate", today, "shiftId", "1")))).getStatusCodeValue()).isEqualTo(400);

        // instanceId names a's roster entry; the delete gives it together with today and the day
        // shift, so only that one assignment goes.
        String instanceId = String.valueOf(first.get("instanceId"));
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/common/duty-person/" + instanceId + "/" + today + "/" + day, null)).isTrue();
        inDayShift = api.result(HttpMethod.POST, "/common/duty-person/dutyDetail?dutyDate=" + today + "&shiftId=" + day, null);
        // Only b remains in the day shift, so the delete touched a's entry alone.
        assertThat(mine(inDayShift, tag)).containsExactly("b" + tag);

        // a deleted shift takes its duty entries with it
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/common/duty-shift/" + night, null)).isTrue();
        // Asking for the deleted shift's id still succeeds, but none of this test's entries are
        // left in it.
        List<Map<String, Object>> inNightShift = api.result(HttpMethod.POST, "/common/duty-person/dutyDetail?dutyDate=" + today + "&shiftId=" + night, null);
        assertThat(mine(inNightShift, tag)).isEmpty();
    }

    @Test
    void carsAreScheduledAndTheirPersonsFound() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        api.result(HttpMethod.POST, "/common/duty-shift/save", CommonApi.map("name", "全天" + tag, "startTime", "00:00", "endTime", "23:59"));
        String shift = shiftId(api, "全天" + tag);
        // A nanoTime car id that no other run shares, so the car queries below see only this
        // test's entries.
        String car = String.valueOf(System.nanoTime());
        api.result(HttpMethod.POST, "/dutyCar/dutyAdjustSave.do", CommonApi.map("userId", "d" + tag, "userName", "丁" + tag, "carId", car, "carName", "京A" + tag,
                "dutyShift", Arrays.asList(CommonApi.map("dutyDate", today, "shiftId", shift))));
        api.result(HttpMethod.POST, "/dutyCar/dutyAdjustSave.do", CommonApi.map("userId", "e" + tag, "userName", "戊" + tag, "carId", car, "carName", "京A" + tag,
                "dutyShift", Arrays.asList(CommonApi.map("dutyDate", today, "shiftId", shift))));

        // Both saves named the same car, so both persons come back for it.
        List<Map<String, Object>> onCar = api.result(HttpMethod.GET, "/dutyCar/theCarDutyPerson.do?carId=" + car, null);
        assertThat(mine(onCar, tag)).containsExactlyInAnyOrder("d" + tag, "e" + tag);
        List<Map<String, Object>> detail = api.result(HttpMethod.GET, "/dutyCar/dutyDetail.do?dutyDate=" + today + "&carNo=" + car, null);
        // The detail list is not filtered by tag; the unique car id alone keeps it at the two
        // entries made here.
        assertThat(detail).hasSize(2);
        // a car entry needs its car
        assertThat(api.call(HttpMethod.POST, "/dutyCar/dutyAdjustSave.do", CommonApi.map("userId", "f" + tag)).getStatusCodeValue()).isEqualTo(400);
    }

    @Test
    void aShiftNameIsUniqueAndItsTimesAreChecked() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        api.result(HttpMethod.POST, "/common/duty-shift/save", CommonApi.map("name", "早班" + tag, "startTime", "08:00", "endTime", "12:00"));
        // The same name again with no orgCode is refused with HTTP 400.
        assertThat(api.call(HttpMethod.POST, "/common/duty-shift/save", CommonApi.map("name", "早班" + tag, "startTime", "08:00", "endTime", "12:00")).getStatusCodeValue()).isEqualTo(400);
        // each organisation may have its own shift of that name
        assertThat((Boolean) api.result(HttpMethod.POST, "/common/duty-shift/save", CommonApi.map("name", "中班" + tag, "startTime", "12:00", "endTime", "18:00", "orgCode", "A" + tag))).isTrue();
        // The same name under a second orgCode is accepted as well, so names are unique only
        // within an organisation.
        assertThat((Boolean) api.result(HttpMethod.POST, "/common/duty-shift/save", CommonApi.map("name", "中班" + tag, "startTime", "12:00", "endTime", "18:00", "orgCode", "B" + tag))).isTrue();
        // The name is new but 25:00 is no valid hour, so the save is refused.
        assertThat(api.call(HttpMethod.POST, "/common/duty-shift/save", CommonApi.map("name", "晚班" + tag, "startTime", "25:00", "endTime", "12:00")).getStatusCodeValue()).isEqualTo(400);
    }

    @Test
    void fireFightingAndFirstAidRostersKeepTheirOwnEntries() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        api.result(HttpMethod.POST, "/common/duty-shift/save", CommonApi.map("name", "站班" + tag, "startTime", "00:00", "endTime", "23:59"));
        String shift = shiftId(api, "站班" + tag);
        // One nanoTime team id shared by both rosters, so each roster's queries below must tell
        // the two entries apart.
        String team = String.valueOf(System.nanoTime());
        // Fire-fighting gets g and first-aid gets h, in the same team and shift; the queries below
        // show that each roster returns only its own entry.
        assertThat((Boolean) api.result(HttpMethod.POST, "/common/duty-fire-fighting/dutyAdjustSave", CommonApi.map("userId", "g" + tag, "userName", "庚" + tag,
                "teamId", team, "postType", "chief", "postTypeName", "站长", "fireFightingId", "900",
                "dutyShift", Arrays.asList(CommonApi.map("dutyDate", today, "shiftId", shift))))).isTrue();
        assertThat((Boolean) api.result(HttpMethod.POST, "/common/duty-first-aid/dutyAdjustSave", CommonApi.map("userId", "h" + tag, "userName", "辛" + tag,
                "teamId", team, "postType", "doctor", "postTypeName", "医生", "firstAidId", "901",
                "dutyShift", Arrays.asList(CommonApi.map("dutyDate", today, "shiftId", shift))))).isTrue();

        // The fire-fighting page for the team lists g only, not h from the first-aid roster.
        Map<String, Object> page = api.result(HttpMethod.GET, "/common/duty-fire-fighting/pageList?orgId=" + team + "&dutyDate=" + today + "&pageNum=1&pageSize=10", null);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(r -> r.get("userId")).containsExactly("g" + tag);
        // Only the fire-fighting post type of the team is listed, not the first-aid one.
        List<Map<String, Object>> posts = api.result(HttpMethod.GET, "/common/duty-fire-fighting/listDutyPostTypeName/" + team, null);
        assertThat(posts).extracting(p -> p.get("postTypeName")).containsExactly("站长");
        // The first-aid answer is a map whose person list holds h alone.
        Map<String, Object> aid = api.result(HttpMethod.GET, "/common/duty-first-aid/listDutyPerson/all?deptId=" + team + "&name=&phone=", null);
        assertThat(mine((List<Map<String, Object>>) aid.get("person"), tag)).containsExactly("h" + tag);
        // an unknown entry cannot be deleted
        assertThat(api.call(HttpMethod.DELETE, "/common/duty-first-aid/1/" + team + "/" + today, null).getStatusCodeValue()).isEqualTo(400);
        // the rosters are exported to signed-in users alone
        assertThat(rest.getForEntity("/common/duty-first-aid/exportExcel?orgId=" + team + "&dutyDate=" + today, String.class).getStatusCodeValue()).isEqualTo(401);
        // rest is used directly here, without CommonApi's token header, so the 401 answers show
        // that export needs a signed-in user.
        assertThat(rest.getForEntity("/common/duty-fire-fighting/exportExcel?orgId=" + team + "&dutyDate=" + today, String.class).getStatusCodeValue()).isEqualTo(401);
    }

    /**
     * Keeps the user ids that end with this test's tag, once each, in list order, and drops
     * entries without a userId, so rows of other tests never enter the comparisons.
     */
    private static List<Object> mine(List<Map<String, Object>> persons, String tag) {
        return persons.stream().map(p -> p.get("userId")).filter(u -> u != null && String.valueOf(u).endsWith(tag)).distinct().collect(Collectors.toList());
    }
}
