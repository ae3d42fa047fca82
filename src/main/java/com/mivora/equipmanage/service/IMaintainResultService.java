package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.MaintainResult;

/**
 * 维保项目成果表 服务类
 * </p>
 *
 */
public interface IMaintainResultService extends IService<MaintainResult> {

}
