package com.mivora.amos.boot.module.ccs.api.service;

/**
 * Service 接口
 *
 */
public interface IFireEquipmentSignalService {

}
