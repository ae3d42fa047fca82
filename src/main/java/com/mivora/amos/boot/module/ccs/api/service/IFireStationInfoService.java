package com.mivora.amos.boot.module.ccs.api.service;

import com.mivora.amos.boot.module.ccs.api.dto.FireStationInfoDto;

/**
 * 消防站信息 服务类
 */
public interface IFireStationInfoService {

    /**
     * 编码为 code 的站点及其告警数量；站点不存在时抛出异常
     */
    FireStationInfoDto getOneByCode(String code);
}
