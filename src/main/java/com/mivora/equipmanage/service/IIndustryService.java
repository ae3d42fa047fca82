package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.Industry;

/**
 * 行业 服务类
 *
 */
public interface IIndustryService extends IService<Industry> {

}
