package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.WastageBillDetail;

/**
 * 报废申请单-审核内容表 服务类
 * </p>
 *
 */
public interface IWastageBillDetailService extends IService<WastageBillDetail> {

}
