package com.mivora.equipmanage.service.impl;

import org.springframework.scheduling.annotation.Async;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.Date;
import com.mivora.equipmanage.service.IPressurePumpService;
import com.mivora.equipmanage.common.vo.IotDataVO;
import com.mivora.equipmanage.fegin.IotFeign;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.common.dto.OrgUsrDto;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrMapper;
import com.mivora.equipmanage.common.vo.PressurePumpCountVo;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Service
public class PressurePumpServiceImpl implements IPressurePumpService{
    @Autowired
    private IotFeign iotFeign;

    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private OrgUsrMapper orgUsrMapper;

    private Resource nameKeyInfo;

    private String pressurePumpStart;

    private String pressurePumpPipePressure;

    /**
     * The lookups below return null, not an empty result, so callers must null-check before
     * iterating.
     */
    @Override
    public String getCompanyBizOrgCode(String companyId) {
        return null;
    }

    @Override
    @Async
    public void saveDataToRedis(List<IotDataVO> dataList, String deviceId, String key) {

    }

    @Override
    public List<IotDataVO> getDataToRedis(String key, String field, String seatNo, String dateType) {
        return null;
    }

    @Override
    public List<IotDataVO> getDataToRedisByDateBetween(String companyCode, String seatNo, String key, Date strDate, Date endDate, String field) {
        return null;
    }

    public List<PressurePumpCountVo> getCountDataToRedisByDateBetween(String companyCode, String seatNo, String key, String field, Date strDate, Date endDate, String dateType) {
        return null;
    }

    @Override
    public List<Map> getNameKeyInfoList(String bizOrgCode) {
        return null;
    }

    /**
     * Returns 0 whatever the lists and start time hold, so 0 is not a measured interval.
     */
    @Override
    public long getAllPressurePumpStartStopInterval(List<IotDataVO> resultList, List<IotDataVO> resultList2, List<IotDataVO> resultList3, String startTime) {
        return 0;
    }

    @Override
    public List<IotDataVO> getDataListFilter(List<IotDataVO> list, String field) {
        return null;
    }

    @Override
    public Map<String, List<IotDataVO>> getDataList(List<Map<String, Object>> list, String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type) {
        return null;
    }

    List<IotDataVO> getIotData(List<Map<String, Object>> list, String namespace, String type) {
        return null;
    }

    @Override
    public Object mapToObject(Map<String, String> map, Class<?> aClass, String orgCodeTm) throws IllegalAccessException, InstantiationException {
        return null;
    }

    @Override
    public Map<String, List<PressurePumpCountVo>> getDateRangeCountList(List<Map<String, Object>> list, String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type, long period, String equipStatus) {
        return null;
    }

    @Override
    public List<PressurePumpCountVo> getIotCountData(String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type, String sort, String key, long period, String field) {
        return null;
    }

    /**
     * Overloads the field-based filter. A literal null as the second argument matches both String
     * and Date and does not compile, so cast it.
     */
    List<IotDataVO> getDataListFilter(List<IotDataVO> list, Date date) {
        return null;
    }

    /**
     * Always 0 for any threshold, list and date.
     */
    @Override
    public int getAllPressurePumpStartFrequency(double v, List<IotDataVO> list, Date date) {
        return 0;
    }

    /**
     * Always 0, like the interval method.
     */
    @Override
    public long getAllPressurePumpStartStopDuration(List<IotDataVO> resultList, List<IotDataVO> resultList2, List<IotDataVO> resultList3, String startTime) {
        return 0;
    }

    /**
     * Always 0.0, so a zero difference does not show equal pressures.
     */
    @Override
    public double getAllPressurePumpPipePressureDiff(List<IotDataVO> resultList, List<IotDataVO> resultList2, String startTime) {
        return 0;
    }

    @Override
    public List<Map<String,String>> getIotTopSingleField(String namespace, String id,String orgBizCode,String companyCode,String type) {
        return null;
    }

    @Override
    public List<Map<String, String>> getIotCommonListData(String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type) {
        return null;
    }

    public List<OrgUsrDto> getOrgUsrDtoInfo(Map<String, String> params) {
       return null;
    }
}
