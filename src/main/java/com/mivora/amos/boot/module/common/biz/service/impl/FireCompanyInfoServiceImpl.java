package src.main.java.com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import unnamed.CompanyInfo;
import unnamed.FireCompanyInfoDto;
import unnamed.FireCompanyInfoMapper;
import unnamed.IFireCompanyInfoService;

/**
 * Adds no methods; all behaviour comes from the base service for the company info entity.
 */
@Service
public class FireCompanyInfoServiceImpl extends BaseService<FireCompanyInfoDto, CompanyInfo, FireCompanyInfoMapper> implements IFireCompanyInfoService {

}
