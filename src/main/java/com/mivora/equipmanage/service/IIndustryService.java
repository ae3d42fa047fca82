package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.Industry;

/**
 * 行业 服务类
 *
 */
public interface IIndustryService extends IService<Industry> {

}
