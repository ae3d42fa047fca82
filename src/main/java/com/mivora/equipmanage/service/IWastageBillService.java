package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.WastageBill;

/**
 * 报废单表 服务类
 * </p>
 *
 */
public interface IWastageBillService extends IService<WastageBill> {

}
