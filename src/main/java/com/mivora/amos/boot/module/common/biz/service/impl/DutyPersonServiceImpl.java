package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.dto.DutyPersonDto;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormInstance;
import com.mivora.amos.boot.module.common.api.feign.EquipFeignClient;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class DutyPersonServiceImpl  extends DutyCommonServiceImpl{

    /**
     * This is field injection, so Spring sets equipFeign after the constructor has run. The field
     * is still null inside the constructor.
     */
    @Autowired
    EquipFeignClient equipFeign;

    /**
     * These are fixed key names. Renaming any of these strings changes the key the class reads or
     * writes, so each must keep its exact spelling.
     */
    private static final String USERNAME = "userName";

    private static final String DEPTID = "deptId";

    private static final String DEPTNAME = "deptName";

    private static final String POSTTYPENAME = "postTypeName";

    /**
     * This is fixed Chinese text, not a camel-case key like the constants around it. Any change to
     * its characters makes it a different string.
     */
    private static final String WXXFZ = "微型消防站";

    private static final String VALUE = "value";

    public DutyPersonServiceImpl() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.amos.boot.module.common.biz.service.impl\" does not match the expected package \"src.main.java.com.mivora.amos.boot.module.common.biz.service.impl\"\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import org.apache cannot be resolved\n\tThe import org.apache cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tService cannot be resolved to a type\n\tIDutyPersonService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tEquipFeignClient cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tDutyPersonDto cannot be resolved to a type\n\tDutyPersonDto cannot be resolved to a type\n\tString cannot be resolved to a type\n\tThe method getGroupCode() from the type DutyPersonServiceImpl refers to the missing type String\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved\n\tDynamicFormInstance cannot be resolved\n\tDynamicFormInstance cannot be resolved\n\tThe method getGroupCode() from the type DutyPersonServiceImpl refers to the missing type String\n\tLong cannot be resolved to a type\n\tStringUtils cannot be resolved\n\tResponseModel cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tEquipFeignClient cannot be resolved to a type\n\tLong cannot be resolved\n\tNumberFormatException cannot be resolved to a type\n\tBadRequest cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tBean cannot be resolved\n\tList cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved\n\tMap cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tBean cannot be resolved\n\tDynamicFormInstance cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDynamicFormColumn cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDynamicFormColumn cannot be resolved to a type\n\tDynamicFormColumn cannot be resolved\n\tList cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tDynamicFormColumn cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tObjectUtils cannot be resolved\n\tDynamicFormInstance cannot be resolved to a type\n\tCalendar cannot be resolved\n\tMap cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }

    @Override
    public String getGroupCode() {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }

    @Override
    public DutyPersonDto save(DutyPersonDto dutyPersonDto) {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tDutyPersonDto cannot be resolved to a type\n\tDutyPersonDto cannot be resolved to a type\n\tString cannot be resolved to a type\n\tThe method getGroupCode() from the type DutyPersonServiceImpl refers to the missing type String\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved\n\tDynamicFormInstance cannot be resolved\n\tDynamicFormInstance cannot be resolved\n\tThe method getGroupCode() from the type DutyPersonServiceImpl refers to the missing type String\n\tLong cannot be resolved to a type\n\tStringUtils cannot be resolved\n\tResponseModel cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tEquipFeignClient cannot be resolved to a type\n\tLong cannot be resolved\n\tNumberFormatException cannot be resolved to a type\n\tBadRequest cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tBean cannot be resolved\n\tList cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved\n\tMap cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tBean cannot be resolved\n\tDynamicFormInstance cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDynamicFormColumn cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDynamicFormColumn cannot be resolved to a type\n\tDynamicFormColumn cannot be resolved\n\tList cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tDynamicFormColumn cannot be resolved to a type\n\tDynamicFormInstance cannot be resolved to a type\n\tObjectUtils cannot be resolved\n\tDynamicFormInstance cannot be resolved to a type\n\tCalendar cannot be resolved\n");
    }

    /**
     * This override is package-private. Java forbids narrowing visibility on override, so the
     * method it replaces in DutyCommonServiceImpl is also package-private, and only code in this
     * package can call it.
     */
    @Override
    Map<String, Object> buildDataMap(Map<String, Object> subDataMap, String ownerId) {
        throw new Error("Unresolved compilation problem: \n\tMap cannot be resolved to a type\n");
    }

    @Override
    public DutyPersonDto update(Long id, DutyPersonDto dto) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    void insertPersonShift(Long id, DutyPersonDto dto) {
        throw new Error("Unresolved compilation problem: \n\tLong cannot be resolved to a type\n");
    }

    /**
     * This is a package-private override like buildDataMap, so it can be widened here but not
     * narrowed. The id is a boxed Long, so callers can pass null.
     */
    @Override
    void buildFormInstanceData(Long id, Map<String, Object> dataMap, DynamicFormColumn formColumn, DynamicFormInstance formInstance) {
        throw new Error("Unresolved compilation problem: \n\tLong cannot be resolved to a type\n");
    }

    @Override
    public List<DutyPersonDto> findByDutyAreaId(Long areaId) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    /**
     * The capitalised name must be matched exactly by callers. The declared return type is Object,
     * so callers have to cast the result to the structure they expect.
     */
    public Object BuildScheduleDetails(String br_serviceCode, Long companyId, String dutyDate) {
        throw new Error("Unresolved compilation problem: \n\tString cannot be resolved to a type\n");
    }

    /**
     * This method takes a list of company ids. queryByCompanyNew takes a single id as a String
     * instead of a Long.
     */
    @Override
    public List<Map<String, Object>> queryByCompanyId(List<String> companyIds) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    @Override
    public List<Map<String, Object>> queryByCompanyNew(String companyId) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    /**
     * The start and end times arrive as plain strings rather than date types, so their text format
     * is a contract between caller and implementation.
     */
    @Override
    public List<Map<String, Object>> dayDutyStatistics(String groupCode, String startTime, String endTime, String dutyTypeName) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    @Override
    public List<Map<String, Object>> dayDutyList(String groupCode, String dutyTypeName) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    /**
     * dutyAreaId is a Long while schedulingId is a String, so the two identifiers cannot be
     * swapped between parameters.
     */
    @Override
    public Object getSchedulingDutyForSpecifyDate(String groupCode, Long dutyAreaId, String dateTime, String schedulingId) {
        throw new Error("Unresolved compilation problem: \n\tString cannot be resolved to a type\n");
    }
}
