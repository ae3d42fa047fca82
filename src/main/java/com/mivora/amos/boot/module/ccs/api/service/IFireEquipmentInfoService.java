/*
 * Declares an empty interface that gives implementers no methods to provide.
 */
package com.mivora.amos.boot.module.ccs.api.service;

public interface IFireEquipmentInfoService {


}
