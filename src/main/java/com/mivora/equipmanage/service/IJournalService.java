package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.Journal;

/**
 * 日志 服务类
 * </p>
 *
 */
public interface IJournalService extends IService<Journal> {

}
