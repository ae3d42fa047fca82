package com.mivora.amos.boot.module.common.api.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.boot.module.common.api.entity.MaintenanceCompany;

/**
 * Service of the maintenance companies (维保单位) with their departments and persons (maintenance_company, typed by type).
 */
public interface IMaintenanceCompanyService extends IService<MaintenanceCompany> {
}
