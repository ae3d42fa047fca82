package com.mivora.equipmanage.service;

/**
 * <p>
 * CAR-MAINTAIN-CHECKITEM 服务类
 * </p>
 *
 */
public interface IMaintianQueryService {
}
