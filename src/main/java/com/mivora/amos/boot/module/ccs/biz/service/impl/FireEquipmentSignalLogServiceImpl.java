/*
 * Service over the fire-equipment signal log table: it reads alarm-log lists through custom mapper
 * queries and writes log rows in batches. One list takes its filters from the body of the injected
 * current HTTP request, another builds a whole-day time window for one device, and the batch
 * writers skip null or empty input.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.ccs.api.mapper.FireEquipmentSignalLogMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireEquipmentSignalLogService;
import com.mivora.amos.boot.module.ccs.api.utils.RequestUtil;
import com.mivora.equipmanage.common.utils.DateUtils;
import org.apache.commons.collections4.CollectionUtils;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.entity.FireEquipmentSignalLog;
import com.mivora.amos.boot.module.ccs.api.dto.FireEquipmentSignalLogDto;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import java.text.ParseException;
import org.springframework.stereotype.Service;

@Service
public class FireEquipmentSignalLogServiceImpl extends BaseService<FireEquipmentSignalLogDto, FireEquipmentSignalLog, FireEquipmentSignalLogMapper> implements IFireEquipmentSignalLogService {

    /**
     * Injected so fireEquipmentAlarmLogList can parse its filters from the body of the call being
     * served instead of taking parameters.
     */
    @Autowired
    HttpServletRequest request;

    public List<FireEquipmentSignalLogDto> fireEquipmentAlarmLogList() {
        Map<String, Object> map = RequestUtil.resolveRequestBody(request);
        return this.getBaseMapper().fireEquipmentAlarmLogList(map);
    }

    public List<FireEquipmentSignalLogDto> todayAlarmLogList(String devId) throws ParseException {
        Map<String, Object> param = new HashMap<>();
        param.put("devId", devId);
        // The window covers the whole current day as text: today in DateUtils.DATE_PATTERN plus a
        // 00:00:00 start and a 23:59:59 end, sent with devId to the mapper.
        param.put("beginDate", DateUtils.dateFormat(new Date(), DateUtils.DATE_PATTERN) + " 00:00:00");
        param.put("endDate", DateUtils.dateFormat(new Date(), DateUtils.DATE_PATTERN) + " 23:59:59");
        return this.getBaseMapper().todayAlarmLogList(param);
    }

    public void saveBatchLog(List<FireEquipmentSignalLog> fireEquipmentSignalLogList) {
        // isNotEmpty is false for both null and empty lists, so no batch insert is issued for
        // them.
        if (CollectionUtils.isNotEmpty(fireEquipmentSignalLogList)) {
            this.saveBatch(fireEquipmentSignalLogList);
        }
    }

    public void updateBatchLog(List<FireEquipmentSignalLog> fireEquipmentSignalLogList) {
        // The same guard applies here: a null or empty list leaves the table untouched.
        if (CollectionUtils.isNotEmpty(fireEquipmentSignalLogList)) {
            this.updateBatchById(fireEquipmentSignalLogList);
        }
    }
}
