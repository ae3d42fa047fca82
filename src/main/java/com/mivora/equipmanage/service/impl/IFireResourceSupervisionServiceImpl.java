/*
 * Builds fire-resource statistics for one company, covering fire-fighting systems, monitor
 * components and fire cars. Each public method runs its own FireFightingSystemMapper query and
 * passes the returned row map to buildFireResourceStatsDTO, which copies the three counts and
 * works out the abnormal percentage.
 */
package com.mivora.equipmanage.service.impl;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.mivora.equipmanage.common.entity.dto.FireResourceStatsDTO;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.service.IFireResourceSupervisionService;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Service
public class IFireResourceSupervisionServiceImpl implements IFireResourceSupervisionService {

    @Autowired
    private FireFightingSystemMapper fireFightingSystemMapper;

    @Override
    public FireResourceStatsDTO getFireSystemStats(String companyId) {
        Map<String, Object> data = fireFightingSystemMapper.getFireSystemStats(companyId);
        return buildFireResourceStatsDTO(data);
    }

    @Override
    public FireResourceStatsDTO getMonitorComponentStats(String companyId) {
        Map<String, Object> data = fireFightingSystemMapper.getMonitorComponentStats(companyId);
        return buildFireResourceStatsDTO(data);
    }

    @Override
    public FireResourceStatsDTO getFireCarStats(String companyId) {
        Map<String, Object> data = fireFightingSystemMapper.getFireCarStats(companyId);
        return buildFireResourceStatsDTO(data);
    }

    FireResourceStatsDTO buildFireResourceStatsDTO(Map<String, Object> data) {
        FireResourceStatsDTO fireResourceStatsDTO = new FireResourceStatsDTO();
        // Each count key must be present and non-null, or toString throws NullPointerException.
        // Going through toString and parseLong accepts whatever numeric type the mapper returns,
        // as long as its text is a whole number.
        long totalCounts = Long.parseLong(data.get("totalCounts").toString());
        long normalCounts = Long.parseLong(data.get("normalCounts").toString());
        long abnormalCounts = Long.parseLong(data.get("abnormalCounts").toString());
        fireResourceStatsDTO.setTotalCounts(totalCounts);
        fireResourceStatsDTO.setNormalCounts(normalCounts);
        fireResourceStatsDTO.setAbnormalCounts(abnormalCounts);

        // share of abnormal items in percent, two decimals, rounded half up
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // A zero total yields 0.00 instead of dividing by zero. Otherwise, 1 abnormal out of 3
        // gives 33.333… and formats to 33.33.
        String abnormalRatio = decimalFormat.format(totalCounts == 0 ? 0 : (double) abnormalCounts / totalCounts * 100);
        // Parsing the formatted text back keeps the stored ratio at two decimals.
        fireResourceStatsDTO.setAbnormalRatio(Double.parseDouble(abnormalRatio));
        return fireResourceStatsDTO;
    }
}
