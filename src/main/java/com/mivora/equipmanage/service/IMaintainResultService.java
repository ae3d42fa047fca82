package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.MaintainResult;

/**
 * 维保项目成果表 服务类
 * </p>
 *
 */
public interface IMaintainResultService extends IService<MaintainResult> {

}
