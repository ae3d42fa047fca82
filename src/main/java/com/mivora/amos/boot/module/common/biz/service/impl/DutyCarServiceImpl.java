package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.dto.DutyCarDto;
import com.mivora.amos.boot.module.common.api.feign.EquipFeignClient;
import com.mivora.amos.boot.module.common.api.mapper.FirefightersMapper;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class DutyCarServiceImpl extends DutyCommonServiceImpl  {
    @Autowired
    FirefightersMapper firefightersMapper;
    @Autowired
    EquipFeignClient equipFeignClient;

    String driverPostTypeCode;

    @Autowired
    EquipFeignClient equipFeign;




    private static final String USERNAME="userName";
    private static final String POSTTYPENAME = "postTypeName";
    private static final String TEAMNAME = "teamName";
    private static final String CARNAME="carName";
    private static final String CARSTATUS="carStatus";
    private static final String CARID="carId";


    @Override
    public String getGroupCode() {
        return null;
    }

    public DutyCarDto save(DutyCarDto dutyCarDto) {
        return null;
    }

    public DutyCarDto update(Long id, DutyCarDto dto) {
        return null;
    }

    public JSONObject isFireCarDriver(){
        return null;
    }




    /**
     * Overrides the base method by parameter types alone: the third argument, named queryStrategy
     * in the base, arrives here as postTypeCode, and the base's groupCode arrives as
     * queryStrategy.
     */
    @Override
    public Object getSchedulingDutyForSpecifyDate(String date, Long shiftId, String postTypeCode, String queryStrategy) {
        return null;
    }

    /**
     * Always returns 0, for any orgCode including null.
     */
    public int getDutyCarCount(Long orgCode){
        return 0;
    }

    public List<Map<String, Object>> getDutyCaruser(Long orgCode){
        return null;
    }


    public List<Map<String, Object>> theCarDutyPerson(Long carDeviceId) {
        return null;
    }

}
