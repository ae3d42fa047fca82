package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.LochusStandard;

/**
 * <p>
 * 标准配置库表 服务类
 * </p>
 *
 */
public interface ILochusStandardService extends IService<LochusStandard> {

}
