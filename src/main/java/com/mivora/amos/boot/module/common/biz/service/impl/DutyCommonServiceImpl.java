package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import cn.hutool.core.date.DateTime;
import com.mivora.amos.boot.module.common.api.dto.DutyPersonShiftDto;
import com.mivora.amos.boot.module.common.api.mapper.DutyPersonShiftMapper;
import com.mivora.amos.boot.module.common.api.enums.DutyViewTypeEnum;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormInstance;
import com.mivora.amos.boot.module.common.api.mapper.DynamicFormInstanceMapper;
import javax.servlet.http.HttpServletRequest;
import com.mivora.amos.boot.biz.common.service.IDataDictionaryService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import java.util.Map;
import java.text.ParseException;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DutyCommonServiceImpl  {
    @Autowired
    DynamicFormColumnServiceImpl dynamicFormColumnService;
    @Autowired
    DynamicFormInstanceServiceImpl dynamicFormInstanceService;
    @Autowired
    DutyPersonShiftServiceImpl dutyPersonShiftService;
    @Autowired
    Sequence sequence;
    /**
     * Spring injects a proxy bound to the current request, so methods that read it need to run on
     * an active HTTP request thread.
     */
    @Autowired
    HttpServletRequest request;
    @Autowired
    DutyShiftServiceImpl dutyShiftService;
    @Autowired
    OrgUsrServiceImpl orgUsrService;
    @Autowired
    DutyPersonShiftMapper dutyPersonShiftMapper;
    @Autowired
    IDataDictionaryService dataDictionaryService;
    @Autowired
    DynamicFormInstanceMapper dynamicFormInstanceMapper;
    private static final String PERSON="person";
    private static final String TOTAL="total";
    private static final String STATION="station";
    private static final String TEAMNAME="teamName";
    private static final String VIEWTYPE="viewType";
    private static final String DUTYSHIFT="dutyShift";
    private static final String DEPTID="deptId";
    private static final String COMPANYID="companyId";
    private static final String TELEPHONE="telephone";
    private static final String PERSONIMG="personImg";
    private static final String POSTSORT="postSort";
    private static final String USERID="userId";
    private static final String QUERYSTRATEGY = "queryStrategy";
    private static final String FIELDCODE = "fieldCode";
    private static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * Not final and never assigned here, so both stay at the int default of 0.
     */
    int LIMIT_PERSON_NUMBER;
    int LIMIT_SHIFT_NUMBER;

    public IPage<Map<String, Object>> pageList(int pageNum, int pageSize, String keyword, String sortField) throws ParseException {
        return null;
    }

    

    public List<Map<String, Object>> listOnDutyPersonByAid() {
        return null;
    }

    

    public IPage<Map<String, Object>> pageListDetail(int pageNum, int pageSize, String keyword, String sortField, String viewType)
            throws ParseException {
        return null;
    }

    public List<Map<String, Object>>  dutyCardCount() throws ParseException {
        return null;

    }

    public List<Map<String, Object>> dutyCardList() throws ParseException {
        return null;

    }

    void fillDutyShiftData(String startDate, String endDate, Map<String, Object> dataMap) throws ParseException {
    }

    /**
     * Static, so it can use none of the injected beans; it always returns null, so callers must
     * check before iterating.
     */
    public  static List<String> getBetweenDate(String beginTime, String endTime)  {
        return null;
    }

    public List<Map<String,Object>> statisticsDay(String startDate, String endDate) throws ParseException {
        return null;
    }

    public List<Map<String,Object>> newStatisticsDay(String startDate, String endDate,String groupCode) throws ParseException {
        return null;
    }

    public Object getPersonPostTypeNameAndCount(String groupCode,String moduleId){
        return null;
    }

    public Object getCarPostTypeNameAndCount(String groupCode){
        return null;
    }

    public Object getFireFightingPostTypeNameAndCount(String groupCode){
        return null;
    }

    public Object getFirstAidPostTypeNameAndCount(String groupCode){
        return null;
    }

    Object buildViewData(DutyViewTypeEnum dutyViewTypeEnum, String moduleId, String groupCode) {
        return null;
    }



    DutyViewTypeEnum inferView(String start, String end, String viewType) {
            return null;
    }

    public List<Map<String, Object>> list(Long id, String startDate, String endDate) throws ParseException {

        return null;
    }

    /**
     * Returns null here and in the DutyCarServiceImpl override.
     */
    public String getGroupCode() {

        return null;
    }

    public List downloadList(String startTime,String endTime) throws ParseException {
       return null;
    }

    /**
     * The body is empty, so any list, including null or empty, leaves everything unchanged.
     */
    public void  saveImportData(List<Map<String, Object>> dataList) { }


    public void updateFormValue(List<DynamicFormInstance> dynamicFormInstanceList, Map<String, Object> dataMap, Long id, List<DynamicFormColumn> list, Map<Object, DynamicFormInstance> mapForm) {
    }

    Map<String, Object> buildDataMap(Map<String, Object> dataMap, String module) {
        return null;
    }

    void buildFormInstanceData(Long id, Map<String, Object> dataMap, DynamicFormColumn column, DynamicFormInstance dynamicFormInstance) {
    }

    /**
     * Static and given the time explicitly, so it reads no bean state; its body does nothing.
     */
    static void fillFormInstanceData(Long id, Map<String, Object> dataMap, DynamicFormColumn column, DynamicFormInstance dynamicFormInstance, long time) {
    }


    /**
     * Returns a boxed null; unboxing the result into a boolean throws NullPointerException.
     */
    public Boolean deleteDutyData(Long id,String startTime,String endTime) {
        return null;
    }



    public List<Map<String, Object>> dayDutyPersonList(String date,Long shiftId,String queryStrategy) {
        return null;
    }

    public List<Map<String, Object>> listOnDutyPerson() {

        return null;
    }

    public List<Map<String, Object>> getOnDutyPersonList() {

        return null;

    }

    /**
     * Takes the current time as a parameter instead of reading the clock, and always returns null.
     */
    List<Long> getOnDuty(DateTime now) {
        return null;
    }


    public List<Long> getDutyShiftIdList() {
        return null;
    }

    public Long excuteDynamicFormInstance(String module,Map<String, Object> dataMap,String moduleId) {
        return null;
    }

    public void updateDynamicFormInstance(String module,Long id, Map<String, Object> dataMap) {

    }



    public void  saveDutyPersonShiftDetail(Long dutyId, List<DutyPersonShiftDto> list, String startDate) {

    }

    public  void insertPersonShift(Long dutyId,List<DutyPersonShiftDto> list) {

    }

    /**
     * DutyCarServiceImpl overrides this by position, so it receives queryStrategy as postTypeCode
     * and groupCode as queryStrategy.
     */
    public  Object getSchedulingDutyForSpecifyDate(String date,Long shiftId, String queryStrategy, String groupCode){
    return null;
    }

}
