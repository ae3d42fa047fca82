package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.dto.FireResourceStatsDTO;

/**
 * Fire-resource supervision: totals, normal and abnormal counts of fire systems, monitored
 * components and fire cars of a company.
 */
public interface IFireResourceSupervisionService {

    FireResourceStatsDTO getFireSystemStats(String companyId);

    FireResourceStatsDTO getMonitorComponentStats(String companyId);

    FireResourceStatsDTO getFireCarStats(String companyId);
}
