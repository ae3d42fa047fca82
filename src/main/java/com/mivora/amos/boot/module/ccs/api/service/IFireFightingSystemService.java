package com.mivora.amos.boot.module.ccs.api.service;

/**
 * <p>
 * 消防单位 服务类
 * </p>
 */
public interface IFireFightingSystemService {

}
