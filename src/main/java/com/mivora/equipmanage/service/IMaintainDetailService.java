package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.MaintainDetail;

/**
 * 保养明细表 服务类
 * </p>
 *
 */
public interface IMaintainDetailService extends IService<MaintainDetail> {

}
